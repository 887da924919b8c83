/*
 * Shows a paged, searchable list of cargo orders and lets the user open an order, make an offer,
 * claim it after confirmation, or consult its publisher by phone. Refresh and load-more callbacks
 * from the list layout build the request maps for the presenter. The presenter's results come back
 * through the view callbacks, which update the list and its paging state. Two event-bus
 * subscriptions are opened when the view is created: one triggers a refresh, and one replaces the
 * search text and tab type before refreshing. Both are released in onDestroyView.
 */
package com.zalravo.dispatch.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoBulkDetailActivity;
import com.zalravo.dispatch.cargos.CargoBulkOfferActivity;
import com.zalravo.dispatch.cargos.CargoListAdapter;
import com.zalravo.dispatch.cargos.ToClaimActivity;
import com.zalravo.dispatch.util.PhoneUtilKt;
import com.zalravo.dispatch.wight.OrderConsultDialog;
import com.zalravo.dispatch.wight.OrderConsultDialogV2;
import com.zalravo.dispatch.wight.OrderConsultDialogV3;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.ReqCallVirtualTelephone;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;
import com.zalravo.util.UtilTool;
import com.zalravo.wisdom.ROilStation;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import rx.Subscription;

public class IMFragmnetDulk extends AbstractUIMVPFragment implements IPstImCargos.IPstCargosView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;


    /**
     * Page number last reported by the server, not the page requested; load-more always asks for
     * this value plus one.
     */
    private int nowPage = 1;
    CargoListAdapter cargosListAdapter;
    IPstImCargos iPstImCargos;
    /**
     * Hold the item last tapped through a child view and its order id; the claim confirmation
     * reads orderId from this field when it fires.
     */
    CargoBean cargosCuohe = new CargoBean();
    String searchString = "";
    String orderId = "";
    Subscription subscription;
    Subscription intentSubscription;
    /**
     * Starts as "1" until a search/tab event arrives; an empty or null value from the event
     * becomes "".
     */
    private String relationTabType = "1";

    public static IMFragmnetDulk newInstance() {
        return new IMFragmnetDulk();
    }

    @Override
    public IPresenter createPresenter() {
        // Built only once, so repeated calls return the same presenter that the rest of the
        // fragment uses through the field.
        if (iPstImCargos == null) {
            iPstImCargos = IPstImCargos.Builder.build();
        }
        return iPstImCargos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_im_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(CargoListAdapter.RxBusData.class, data -> {
            if (data == null) {
                return;
            }
            // Only the string "1" triggers a reload; any other value is ignored.
            if (data.getStr().equals("1")) {
                refreshMoreLayout.onAutoRefresh();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the list-event and search/tab-event registrations made in onCreateView.
        subscription.unsubscribe();
        intentSubscription.unsubscribe();
    }

    private void initView() {
        cargosListAdapter = new CargoListAdapter();
        refreshMoreLayout.setAdapter(cargosListAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        // The click and loading listeners are set before this first load starts.
        refreshMoreLayout.onAutoRefresh();
        refreshMoreLayout.setPadding(0, 0, 0, 0);
        intentSubscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstImCargos.RIntentData.class, data -> {
            if (data == null) {
                return;
            }
            // Null or empty values become "" so the request map never holds null for remark or
            // relationTabType.
            searchString = TextUtils.isEmpty(data.searchStr) ? "" : data.searchStr;
            relationTabType = TextUtils.isEmpty(data.relationTabType) ? "" : data.relationTabType;
            refreshMoreLayout.onAutoRefresh();
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CargoBean bean = (CargoBean) adapter.getItem(position);
        cargosCuohe = bean;
        orderId = bean.getOrderId();
        switch (view.getId()) {
            case R.id.ivAdvisory:
                handleAdvisory(bean);
                break;
            case R.id.toOffer:
                // The last argument is always "0" from this list.
                CargoBulkOfferActivity.startActivity(getActivity(), bean.getOrderId(), bean.getFreightType(), bean.getCargoCategory(),
                        bean.getHaveInvoice(), bean.getExpectId(), "0");
                break;
            case R.id.toRenling:
                // The claim page opens only from the dialog's right button; dismissing the dialog
                // does nothing.
                showDialog(new AlertTemple.Builder().setTitle("提示").setMessage("确认认领吗？").setRightClick((dialog1, which) -> {
                    dialog1.dismiss();
                    ToClaimActivity.startUI(getActivity(), orderId, bean);
                }).build(), true);
                break;
            default:
                break;
        }
    }

    /**
     * 咨询
     */
    private void handleAdvisory(CargoBean bean) {
        // The value decides the consult flow. "1" logs the consultation and dials the listed
        // number at once. "2" asks the server to connect through a virtual number. "3" logs the
        // consultation with a number the user confirms, then dials. Any other value does nothing.
        if (TextUtils.equals(bean.getDelistShowPhone(), "1")) {
            iPstImCargos.consultingOrder(bean.getOrderId());
            PhoneUtilKt.callPhone(getContext(), bean.getDelistShowPhoneNumber());
        } else if (TextUtils.equals(bean.getDelistShowPhone(), "2")) {
            String phoneN = "";
            try {
                phoneN = UtilTool.getNativePhoneNumber(getContext());
                // Normalises the device number to 11 digits, e.g. "+8612345678901" loses "+86" to
                // give "12345678901", and a longer string keeps only its last 11 characters.
                if (phoneN.startsWith("+86")) {
                    phoneN = phoneN.replaceFirst("\\+86", "");
                }
                if (phoneN.length() > 11) {
                    phoneN = phoneN.substring(phoneN.length() - 11);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both empty and null fall back to the cached login mobile.
            if (TextUtils.isEmpty(phoneN)) {
                phoneN = UserCacheData.getRLogin().getMobile();
                getConsultDialog(phoneN, bean);
            } else {
                getConsultDialog(phoneN, bean);
            }
        } else if (TextUtils.equals(bean.getDelistShowPhone(), "3")) {
            String finalPhoneN = "";
            try {
                // Same normalisation as above, but with no fallback: an empty or null device
                // number is passed to the dialog as it is.
                finalPhoneN = UtilTool.getNativePhoneNumber(getContext());
                if (finalPhoneN.startsWith("+86")) {
                    finalPhoneN = finalPhoneN.replaceFirst("\\+86", "");
                }
                if (finalPhoneN.length() > 11) {
                    finalPhoneN = finalPhoneN.substring(finalPhoneN.length() - 11);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            OrderConsultDialogV3 orderDialog = new OrderConsultDialogV3();
            orderDialog.setNum(finalPhoneN);
            orderDialog.setCommit(num -> {
                // Uses the number as committed in the dialog, not the prefilled one, for the
                // server call, then dials the order's listed number.
                iPstImCargos.consultingOrder(bean.getOrderId(), num);
                PhoneUtilKt.callPhone(getContext(), bean.getDelistShowPhoneNumber());
                return Unit.INSTANCE;
            }).show(this);
        }
    }

    /**
     * Shows the number to be called from. Calling sends the order id and number to the server,
     * whose answer arrives in onCallVirtualTelephone. Changing the number opens an entry dialog,
     * and its committed value reopens this method with the new number.
     */
    private void getConsultDialog(String phoneN, CargoBean bean) {
        OrderConsultDialogV2 orderDialog = new OrderConsultDialogV2();
        orderDialog.setNum(phoneN);
        orderDialog.setOnCall(() -> {
            iPstImCargos.callVirtualTelephone(new ReqCallVirtualTelephone(bean.getOrderId(), phoneN));
            return Unit.INSTANCE;
        });
        orderDialog.setOnChangeNum(() -> {
            OrderConsultDialog orderConsult = new OrderConsultDialog();
            orderConsult.setCommit((num) -> {
                getConsultDialog(num, bean);
                return Unit.INSTANCE;
            });
            orderConsult.show(this);
            return Unit.INSTANCE;
        });
        orderDialog.show(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CargoBean bean = (CargoBean) adapter.getItem(position);
        CargoBulkDetailActivity.startUI(getActivity(), bean);
    }


    @Override
    public void onSuccess(TRspBase<TPage<CargoBean>> result) {
        nowPage = result.getData().getNowPage();
        // The flag is true for any page after the first, so page 1 is passed with false and later
        // pages with true.
        refreshMoreLayout.onRefreshCompale(result.getData().getRootArray(), result.getData().getNowPage() != 1);
        // For example, with 3 total pages, a response for page 3 marks the list fully loaded.
        if (nowPage >= result.getData().getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onError(String msg) {
        // Called for any list failure, including a failed first refresh.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void needRefresh(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
        // The server message is shown first, then the list reloads from page 1.
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onCallVirtualTelephone(String num) {
        // Dials the number supplied in the virtual telephone response.
        PhoneUtilKt.callPhone(getContext(), num);
    }

    @Override
    public void onRefreshUI() {
        Map<String, String> map = new HashMap<>();
        // A refresh always restarts from page 1 with 10 items per page. orderType is fixed at "2".
        nowPage = 1;
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", "10");
        map.put("remark", searchString);
        map.put("relationTabType",relationTabType);
        map.put("orderType", "2");
        iPstImCargos.getCargoList(map);
    }

    @Override
    public void onLoadMoreUI() {
        Map<String, String> map = new HashMap<>();
        // nowPage is not advanced here; it changes only in onSuccess, so a failed load-more asks
        // for the same page again.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        map.put("remark", searchString);
        map.put("relationTabType",relationTabType);
        map.put("orderType", "2");
        iPstImCargos.getCargoList(map);
    }

    /**
     * This callback and the four below satisfy the view interface; their results are not used by
     * this list.
     */
    @Override
    public void onCancelSuccess(TRspBase result) {

    }

    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> result) {

    }

    @Override
    public void onCancelFail(String msg) {

    }

    @Override
    public void onCuoheSuccess(MatchResult result) {

    }

    @Override
    public void onOilSuccess(TRspBase<TPage<ROilStation>> result) {

    }
}
