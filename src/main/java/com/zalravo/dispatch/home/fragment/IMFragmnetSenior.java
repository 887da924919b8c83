/*
 * Shows a paged, searchable list of cargo orders in a pull-to-refresh layout, and handles the
 * claim, cancel-claim, quote, assign and phone-consult actions for each row through the
 * IPstImCargos presenter. Refresh and load-more build the same query map, and the presenter
 * answers through onSuccess or onError. Claim and cancel-claim store orderId, dispatcherType and
 * cargosCuohe before calling cancelCuoheBzj. onCancelBzjSuccess later reads those fields to choose
 * its confirmation dialog, so they must be set before the request goes out. Two event-bus
 * subscriptions made in onCreateView trigger refreshes and are released together in onDestroyView.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoDetailActivity;
import com.zalravo.dispatch.cargos.CargoListAdapter;
import com.zalravo.dispatch.cargos.CargosOfferActivity;
import com.zalravo.dispatch.cargos.CargosQueryMoneyDialog;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.dispatch.util.PhoneUtilKt;
import com.zalravo.dispatch.wight.OrderConsultDialog;
import com.zalravo.dispatch.wight.OrderConsultDialogV2;
import com.zalravo.dispatch.wight.OrderConsultDialogV3;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.ReqCallVirtualTelephone;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;
import com.zalravo.util.UtilTool;
import com.zalravo.wisdom.ROilStation;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the presenter's view, the adapter's row and child-view click listener, and the refresh
 * layout's loading listener, so all list events come back to this class.
 */
public class IMFragmnetSenior extends AbstractUIMVPFragment implements IPstImCargos.IPstCargosView
	, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener
		, SwipeRefreshMoreLayout.OnLoadingListener{
	@BindView(R.id.refreshMoreLayout)
	SwipeRefreshMoreLayout refreshMoreLayout;
	/**
	 * Created lazily in createPresenter and used for every list and order request.
	 */
	IPstImCargos iPstImCargos;
	CargoListAdapter cargosListAdapter;
	Subscription subscription;
	/**
	 * Event-bus subscription for search text and tab changes; it is released together with the
	 * adapter subscription in onDestroyView.
	 */
	private Subscription intentSubscription;
	/**
	 * Last page number reported by the server. Load-more asks for nowPage + 1, and nowPage only
	 * advances in onSuccess, so a failed load-more asks for the same page again.
	 */
	private int nowPage = 1;
	String orderId = "";
	/**
	 * Tells onCancelBzjSuccess which flow its response belongs to: "1" is set for a claim and "2"
	 * for a cancel.
	 */
	String dispatcherType = "";
	/**
	 * Row of the last child click. Its dispatch id goes into follow-up requests, and
	 * onCuoheSuccess opens the assign screen for it.
	 */
	CargoBean cargosCuohe = new CargoBean();
	String searchString = "";
	/**
	 * Search text and relation tab are sent with every list request. RIntentData events replace
	 * them, and a missing value becomes an empty string rather than the default "1".
	 */
	private String relationTabType = "1";

	public static IMFragmnetSenior newInstance(){
		return new IMFragmnetSenior();
	}

	@Override
	public IPresenter createPresenter() {
		// Builds the presenter only once, so repeated calls share the same instance.
		if (iPstImCargos == null) {
			iPstImCargos = IPstImCargos.Builder.build();
		}
		return iPstImCargos;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_im_fragment, container, false);
		ButterKnife.bind(this, view);
		initView();

		// An adapter event whose string is "1" reloads the list from page 1; events with other
		// strings are ignored.
		subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(CargoListAdapter.RxBusData.class, new Action1<CargoListAdapter.RxBusData>() {
			@Override
			public void call(CargoListAdapter.RxBusData rxBusData) {
				if (rxBusData == null) {
					return;
				}
				if (rxBusData.getStr().equals("1")) {
					refreshMoreLayout.onAutoRefresh();
				}
			}
		});
		return view;
	}

	private void initView() {
		cargosListAdapter = new CargoListAdapter();
		// Listeners are registered before the first automatic refresh so that onRefreshUI can
		// receive it.
		refreshMoreLayout.setAdapter(cargosListAdapter, true);
		refreshMoreLayout.setOnItemClickListener(this);
		refreshMoreLayout.setOnItemChildClickListener(this);
		refreshMoreLayout.setOnLoadingListener(this);
		refreshMoreLayout.onAutoRefresh();
		refreshMoreLayout.setPadding(0, 0, 0, 0);

		// A new search string or tab replaces the current filter and reloads the list from page 1.
		intentSubscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstImCargos.RIntentData.class, rIntentData -> {
			if (rIntentData == null) {
				return;
			}
			searchString = TextUtils.isEmpty(rIntentData.searchStr) ? "" : rIntentData.searchStr;
			relationTabType = TextUtils.isEmpty(rIntentData.relationTabType) ? "" : rIntentData.relationTabType;
			refreshMoreLayout.onAutoRefresh();		
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unsubscribing stops bus events from reaching a fragment whose views are gone.
		subscription.unsubscribe();
		intentSubscription.unsubscribe();
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Keeps the clicked row and its order id in fields, because the confirmation dialog and
		// the later presenter callbacks read them after this method returns.
		CargoBean dataBean = (CargoBean) adapter.getItem(position);
		cargosCuohe = dataBean;
		orderId = dataBean.getOrderId();
		switch (view.getId()) {
			case R.id.cancleCuohe:
				// Cancel-claim asks for confirmation first. Only after confirming is
				// dispatcherType set to "2" and the deposit query sent.
				showDialog(new AlertTemple.Builder().setTitle("提示").setMessage("确认取消认领吗？").setRightClick((DialogInterface di, int r) -> {
					di.dismiss();
					Map<String, String> map = new HashMap<>();
					dispatcherType = "2";
					map.put("orderId", orderId);
					map.put("dispatcherType", dispatcherType);
					iPstImCargos.cancelCuoheBzj(map);
				}).build(), true);
				break;
			case R.id.toSelect:
				AssignActivity.startContentUI(getActivity(), AssignBean.getAssignBean(dataBean));
				break;
			case R.id.ivAdvisory:
				handleAdvisory(dataBean);
				break;
			case R.id.toOffer:
				CargosOfferActivity.startActivity(getActivity(),dataBean.getOrderId()
						,"",dataBean.getFreightType(),dataBean.getBlockMoney());
				break;
			case R.id.toRenling:
				Map<String, String> map = new HashMap<>();
				// Claim sends the deposit query at once with dispatcherType "1" and sourceType
				// "0". The answer arrives in onCancelBzjSuccess, which asks for confirmation
				// before toCuohe is sent.
				dispatcherType = "1";
				map.put("orderId", orderId);
				map.put("dispatcherType", dispatcherType);
				map.put("sourceType", "0");
				iPstImCargos.cancelCuoheBzj(map);
				break;
		}
	}

	/**
	 * Chooses the consult flow from getDelistShowPhone. "1" records the consult and dials the
	 * listed number directly, "2" opens the virtual-call dialog, and "3" asks the user for a
	 * number before recording and dialing. Any other value does nothing.
	 */
	private void handleAdvisory(CargoBean dataBean) {
		if (TextUtils.equals(dataBean.getDelistShowPhone(),"1")){
			iPstImCargos.consultingOrder(dataBean.getOrderId());
			PhoneUtilKt.callPhone(getContext(),dataBean.getDelistShowPhoneNumber());
		} else if (TextUtils.equals(dataBean.getDelistShowPhone(),"2")){
			String num = "";
			try {
				// Removes a leading +86 and keeps only the last 11 characters, so a 14-character
				// "+86" number becomes 11 characters and a 13-character number loses its first 2.
				// If getNativePhoneNumber returns null, startsWith throws and the catch leaves num
				// null. isEmpty then falls back to the logged-in user's mobile.
				num = UtilTool.getNativePhoneNumber(getContext());
				num = num.startsWith("+86") ? num.replaceFirst("\\+86","") : num;
				num = (num.length() > 11) ? num.substring(num.length()-11) : num;
			} catch (Exception e){
				e.printStackTrace();
			}
			if (TextUtils.isEmpty(num)) {
				getConsultDialog(UserCacheData.getRLogin().getMobile(),dataBean);
			} else {
				getConsultDialog(num,dataBean);
			}
		} else if (TextUtils.equals(dataBean.getDelistShowPhone(),"3")){
			String num = "";
			try {
				num = UtilTool.getNativePhoneNumber(getContext());
				num = num.startsWith("+86") ? num.replaceFirst("\\+86","") : num;
				num = (num.length() > 11) ? num.substring(num.length()-11) : num;
			} catch (Exception e){
				e.printStackTrace();
			}
			// The number given to this dialog may be empty or null. The dialog's commit callback
			// supplies the number that is actually sent with consultingOrder.
			OrderConsultDialogV3 consultDialog = new OrderConsultDialogV3();
			consultDialog.setNum(num);
			consultDialog.setCommit(n -> {
				iPstImCargos.consultingOrder(dataBean.getOrderId(),n);
				PhoneUtilKt.callPhone(getContext(),dataBean.getDelistShowPhoneNumber());
				return Unit.INSTANCE;
			}).show(this);
		}
	}

	/**
	 * Shows the virtual-call dialog for num. Changing the number opens an entry dialog whose
	 * commit calls this method again with the new number, building a fresh dialog that holds it.
	 * The call button sends num and the order id to callVirtualTelephone.
	 */
	private void getConsultDialog(String num,CargoBean dataBean) {
		OrderConsultDialogV2 consultDialog = new OrderConsultDialogV2();
		consultDialog.setNum(num);
		consultDialog.setOnCall(() -> {
							iPstImCargos.callVirtualTelephone(new ReqCallVirtualTelephone(dataBean.getOrderId(),num));
							return Unit.INSTANCE;
				});
		consultDialog.setOnChangeNum(() -> {
					OrderConsultDialog orderConsultDialog = new OrderConsultDialog();
					orderConsultDialog.setCommit(s -> {
						getConsultDialog(s,dataBean);
						return Unit.INSTANCE;
					});
					orderConsultDialog.show(this);
					return Unit.INSTANCE;
				});
		consultDialog.show(this);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		CargoBean cargoBean = (CargoBean) adapter.getItem(position);
		CargoDetailActivity.startUI(getActivity(), cargoBean);
	}

	@Override
	public void onSuccess(TRspBase<TPage<CargoBean>> data) {
		// Takes the page number from the response: page 1 replaces the list and later pages append
		// to it. When nowPage reaches totalPage, for example page 3 of 3, load-more is switched
		// off.
		nowPage = data.getData().getNowPage();
		refreshMoreLayout.onRefreshCompale(data.getData().getRootArray(), data.getData().getNowPage() != 1);
		if (nowPage >= data.getData().getTotalPage()) {
			refreshMoreLayout.onLoadAllCompale();
		}
	}

	@Override
	public void onError(String msg) {
		// Any list failure is reported to the layout as a failed load-more, and no message is
		// shown.
		refreshMoreLayout.onLoadMoreFail();
	}

	@Override
	public void onCancelBzjSuccess(RspTQueryMoney<String> moneyRspTQueryMoney) {
		// Handles the deposit answer for both claim and cancel; nothing happens when the response
		// is not successful.
		if (moneyRspTQueryMoney.isSuccess()) {
			// Builds the freeze message with the amount. When getIsCycle is "1", it adds a colored
			// line giving the settlement days.
			SpannableStringBuilder spannableStringBuild = new SpannableStringBuilder();
			String string = "根据交易规则系统需要冻结您风险诚意金" + moneyRspTQueryMoney.getData() + "元，确认继续吗？";
			SpannableString value = new SpannableString(string);
			if (android.text.TextUtils.equals(moneyRspTQueryMoney.getIsCycle(), "1")) {
				SpannableString result = new SpannableString("\n" + "此运单预计卸货完成后" + moneyRspTQueryMoney.getCycle() + "天内结款");
				result.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableStringBuild.append(value).append(result);
			} else {
				spannableStringBuild.append(value);
			}
			// For a cancel, shows the release amount and, on confirm, sends cancelCuohe with the
			// order id and the dispatch id (an empty string when the row has none).
			if (TextUtils.equals(dispatcherType, "2")) {
				showDialog(new AlertTemple.Builder().setTitle("提示").setMessage("根据交易规则系统需要释放您风险诚意金" + moneyRspTQueryMoney.getData() + "元，确认继续吗？").setRightClick((di, r) -> {
					di.dismiss();
					Map<String, String> map = new HashMap<>();
					map.put("orderId", orderId);
					map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
					iPstImCargos.cancelCuohe(map);
				}).build(), true);
			} else if (TextUtils.equals(dispatcherType, "3")) {
				showDialog(new AlertTemple.Builder().setTitle("温馨提示").setMessage(spannableStringBuild.toString()).setRightClick((di, r) -> {
					di.dismiss();
					Map<String, String> map = new HashMap<>();
					map.put("orderId", orderId);
					map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
					iPstImCargos.toRenling(map);
				}).build(), true);
			} else {
				SpannableStringBuilder spannableStringBuild2 = new SpannableStringBuilder();
				SpannableString value2 = new SpannableString(moneyRspTQueryMoney.getMsg());
				if (android.text.TextUtils.equals(moneyRspTQueryMoney.getIsCycle(), "1")) {
					SpannableString result2 = new SpannableString("\n" + "此运单预计卸货完成后" + moneyRspTQueryMoney.getCycle() + "天内结款");
					result2.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0, result2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannableStringBuild2.append(value2).append(result2);
				} else {
					spannableStringBuild2.append(value2);
				}
				CargosQueryMoneyDialog cargosQueryMoneyDialog = new CargosQueryMoneyDialog(getActivity(), spannableStringBuild2.toString(),moneyRspTQueryMoney.getHyperlinks());
				cargosQueryMoneyDialog.setSubmitClickedListener(() -> {
					Map<String, String> map = new HashMap<>();
					map.put("orderId", orderId);
					map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
					map.put("money", String.valueOf(moneyRspTQueryMoney.getData()));
					iPstImCargos.toCuohe(map);
				});
				cargosQueryMoneyDialog.show();
			}
		}
	}

	@Override
	public void onCancelSuccess(TRspBase tRspBase) {
		showToast(tRspBase.getMsg(), Toast.LENGTH_LONG);
		// Shows the server message and reloads the list from page 1.
		refreshMoreLayout.onAutoRefresh();
	}

	@Override
	public void onCuoheSuccess(MatchResult dataModelObjectBase) {
		// Copies the match flag onto the stored row before opening the assign screen. A null
		// result skips the copy but still opens the screen.
		if (dataModelObjectBase != null) {
			cargosCuohe.setDispatcherMatch(dataModelObjectBase.isDispatcherMatch);
		}
		AssignActivity.startContentUI(getActivity(), AssignBean.getAssignBean(cargosCuohe));
	}

	@Override
	public void onCancelFail(String msg) {
		showToast(msg, Toast.LENGTH_LONG);
	}

	@Override
	public void onCallVirtualTelephone(String orderId) {
		// Dials the string the presenter passes in.
		PhoneUtilKt.callPhone(getContext(),orderId);
	}

	@Override
	public void onOilSuccess(TRspBase<TPage<ROilStation>> data) {
	}

	@Override
	public void needRefresh(String needRefresh) {

	}

	@Override
	public void onRefreshUI() {
		initTime();
		Map<String, String> map = new HashMap<>();
		// Resets to page 1 before building the query. The page size is fixed at 10 and orderType
		// at "1".
		nowPage = 1;
		map.put("nowPage", String.valueOf(nowPage));
		map.put("pageSize", "10");
		map.put("remark", searchString);
		map.put("relationTabType", relationTabType);
		map.put("orderType", "1");
		iPstImCargos.getCargoList(map);
	}

	@Override
	public void onLoadMoreUI() {
		initTime();
		Map<String, String> map = new HashMap<>();
		// Requests the page after the last one loaded, for example page 3 after nowPage 2.
		map.put("nowPage", String.valueOf(nowPage + 1));
		map.put("pageSize", "10");
		map.put("remark", searchString);
		map.put("relationTabType", relationTabType);
		map.put("orderType", "1");
		iPstImCargos.getCargoList(map);
	}

	private void initTime() {
		// Runs on each refresh and load-more. A successful time answer redraws the existing rows,
		// a failed one shows its message, and network errors are ignored.
		ICacheServer.Builder.build().getTime(new IHttpResponseListener<TRspBase<Long>>() {
			@Override
			public void onSuccess(TRspBase<Long> tRspBase) throws Exception {
				if (tRspBase.isSuccess()) {
					cargosListAdapter.notifyDataSetChanged();
				} else {
					showToast(tRspBase.getMsg(), Toast.LENGTH_LONG);
				}
			}

			@Override
			public void onError(ResponeHandleException e) {

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads from page 1 each time the fragment resumes. The null check skips this while the
		// layout field is unbound.
		if (refreshMoreLayout != null) {
			refreshMoreLayout.onAutoRefresh();
		}
	}
}
