/*
 * Shows the offline-zone cargo list with pull-to-refresh and paging, filtered by search text
 * received over the rx bus, and drives the claim actions on each row. A row button stores the
 * chosen cargo and its order id in fields, then asks the presenter for a money check. The reply
 * arrives in onCancelBzjSuccess, which reads those fields and the dispatcherType set by the click
 * to choose a confirmation dialog and a follow-up request. nowPage is reset to 1 on refresh and is
 * otherwise set only from list responses. Two rx bus subscriptions open with each view and are
 * released in onDestroyView.
 */
package com.zalravo.dispatch.offlinezone;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoListAdapter;
import com.zalravo.dispatch.cargos.CargosQueryMoneyDialog;
import com.zalravo.dispatch.cargos.OfflineCargosListAdapter;
import com.zalravo.dispatch.offlinezone.event.OfflineZoneSearchEvent;
import com.zalravo.dispatch.order.assign.AssignActivity;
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
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;
import com.zalravo.wisdom.ROilStation;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as its own presenter view, row and child-click listener and loading listener, so the
 * layout and the presenter call back into the methods below.
 */
public class OfflineZoneSourceFragment extends AbstractUIMVPFragment implements IPstImCargos.IPstCargosView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {


    @BindView(R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;
    /**
     * Presenter created lazily by createPresenter. Every request in this fragment goes through it,
     * so it must exist before any click or refresh.
     */
    IPstImCargos iPstImCargos;
    Subscription subscription;
    Subscription searchSubscription;
    /**
     * Page number of the last page the server returned; load-more asks for the page after it.
     */
    private int nowPage = 1;
    String orderId = "";
    String dispatcherType = "";//3转认领  2 取消认领
    /**
     * Cargo from the most recent row-button click. onCancelBzjSuccess and onCuoheSuccess read it
     * later, so a newer click changes the target of any pending dialog.
     */
    CargoBean cargosCuohe = new CargoBean();
    OfflineCargosListAdapter cargosListAdapter;
    /**
     * Sent as the remark parameter on every list request. It is set from search events and kept
     * across refreshes until the next search.
     */
    String searchString = "";
    public static OfflineZoneSourceFragment newInstance() {
        return new OfflineZoneSourceFragment();
    }

    @Override
    public IPresenter createPresenter() {
        // Built once and then reused, so repeated calls return the same presenter.
        if (iPstImCargos == null) {
            iPstImCargos = IPstImCargos.Builder.build();
        }
        return iPstImCargos;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_im_fragment, container, false);
        ButterKnife.bind(this, rootView);
        initView();

        // Listens for CargoListAdapter.RxBusData messages; only a message whose text is "1"
        // triggers a reload.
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
        return rootView;
    }

    @Override
    public void needRefresh(String str) {

    }

    private void initView() {
        cargosListAdapter = new OfflineCargosListAdapter(getActivity());
        refreshMoreLayout.setAdapter(cargosListAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        // Starts the first load as soon as the view is built, before any search event can arrive,
        // so that load uses the empty search text.
        refreshMoreLayout.onAutoRefresh();

        refreshMoreLayout.setPadding(0, 0, 0, 0);

        searchSubscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(OfflineZoneSearchEvent.class, event -> {
            if (event == null) {
                return;
            }
            // A null or empty search text is stored as "", so the request map never holds null for
            // remark.
            searchString = TextUtils.isEmpty(event.searchStr) ? "" : event.searchStr;
            refreshMoreLayout.onAutoRefresh();

        });
    }

//    拨打电话
    @Override
    public void onCallVirtualTelephone(String tel) {

    }

//    获取油站列表
    @Override
    public void onOilSuccess(TRspBase<TPage<ROilStation>> result) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions are opened in onCreateView, so releasing them here keeps each view
        // instance to one pair of listeners.
        subscription.unsubscribe();
        searchSubscription.unsubscribe();
    }


//    列表点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CargoBean cargos = (CargoBean) adapter.getItem(position);
        // Stored before the switch because the server replies for these buttons arrive later, in
        // callbacks that only see fields.
        cargosCuohe = cargos;
        orderId = cargos.getOrderId();
        int id = view.getId();
        switch (id) {
            //取消认领
            case R.id.cancleCuohe:
                AlertTemple alertTemple = new AlertTemple.Builder().setTitle("提示").setMessage("确认取消认领吗？")
                        .setRightClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Map<String, String> map = new HashMap<>();
                                // Set inside the confirm callback, so dispatcherType changes to
                                // "2" only after the user confirms.
                                dispatcherType = "2";
                                map.put("orderId", orderId);
                                map.put("dispatcherType", dispatcherType);
                                iPstImCargos.cancelCuoheBzj(map);
                            }
                        }).build();
                showDialog(alertTemple, true);
                break;
            //转认领
            case R.id.toRenling:
                Map<String, String> map = new HashMap<>();
                // The value "1" matches neither "2" nor "3" in onCancelBzjSuccess, so that reply
                // is handled by its last branch: the money dialog that leads to toCuohe.
                dispatcherType = "1";
                map.put("orderId", orderId);
                map.put("dispatcherType", dispatcherType);
                map.put("sourceType", "0");
                iPstImCargos.cancelCuoheBzj(map);
                break;

            //选择
            case R.id.toSelect:
                // Opens assignment directly, with no server check first.
                AssignActivity.startContentUI(getActivity(), AssignBean.getAssignBean(cargos));
                break;
                //报价
            case R.id.toOffer:
                OfflineCargosOfferActivity.startContentUI(getContext(), cargos.getOrderId(), cargos.getFreightType() , cargos.getBlockMoney());
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CargoBean cargos = (CargoBean) adapter.getItem(position);
        OfflineCargoDetailActivity.startUI(getActivity(), cargos);

    }



//    获取列表数据
    @Override
    public void onSuccess(TRspBase<TPage<CargoBean>> result) {
        // nowPage follows the response, not the request, so after a failed load-more the next
        // attempt asks for the same page again.
        nowPage = result.getData().getNowPage();
        // The flag is true for any page after the first, so page 1 is handled as a fresh list and
        // later pages as additions.
        refreshMoreLayout.onRefreshCompale(result.getData().getRootArray(), result.getData().getNowPage() != 1);
        // Example: page 3 of 3 marks the list as fully loaded. An empty result with page 1 and
        // totalPage 0 does too, since 1 >= 0.
        if (nowPage >= result.getData().getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onError(String msg) {
        // Reports any list failure to the layout as a failed load-more.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> rspTQueryMoney) {
        // A failed check ends here with no message and no further request.
        if (!rspTQueryMoney.isSuccess()) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Example: data 200 with isCycle "1" and cycle 7 gives the amount line with 200, followed
        // by a second line with 7 as the day count, coloured #ff602e.
        SpannableString spannableString = new SpannableString("根据交易规则系统需要冻结您风险诚意金" + rspTQueryMoney.getData() + "元，确认继续吗？");
        if (TextUtils.equals(rspTQueryMoney.getIsCycle(), "1")) {
            SpannableString spannableStringTime = new SpannableString("\n此运单预计卸货完成后" + rspTQueryMoney.getCycle() + "天内结款");
            spannableStringTime.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0,
                    spannableStringTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString).append(spannableStringTime);
        } else {
            spannableStringBuilder.append(spannableString);
        }
        // dispatcherType still holds the value set by the last row click. Any value other than "2"
        // or "3", including the initial "", goes to the last branch.
        if (TextUtils.equals(dispatcherType, "2")) {//取消认领
            AlertTemple alertTemple = new AlertTemple.Builder().setTitle("提示").setMessage("根据交易规则系统需要释放您风险诚意金" + rspTQueryMoney.getData() + "元，确认继续吗？")
                    .setRightClick((dialog, which) -> {
                        dialog.dismiss();
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId", orderId);
                        // A null or empty dispatchId is sent as "".
                        map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
                        iPstImCargos.cancelCuohe(map);
                    }).build();
            showDialog(alertTemple, true);
        } else if (TextUtils.equals(dispatcherType, "3")) {//转认领：弹出提示弹窗
            AlertTemple alertTemple = new AlertTemple.Builder().setTitle("温馨提示").setMessage(spannableStringBuilder.toString())
                    .setRightClick((dialog, which) -> {
                        dialog.dismiss();
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("orderId", orderId);
                        map1.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
                        iPstImCargos.toRenling(map1);
                    }).build();
            showDialog(alertTemple, true);

        } else {//撮合
            // Built from the server's own message rather than the amount text above, which only
            // the "3" branch uses.
            SpannableStringBuilder spannableStringBuilderQuery = new SpannableStringBuilder();
            SpannableString spannableStringQuery = new SpannableString(rspTQueryMoney.getMsg());
            if (TextUtils.equals(rspTQueryMoney.getIsCycle(), "1")) {
                SpannableString spannableStringQueryTime = new SpannableString("\n此运单预计卸货完成后" + rspTQueryMoney.getCycle() + "天内结款");
                spannableStringQueryTime.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0,
                        spannableStringQueryTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilderQuery.append(spannableStringQuery).append(spannableStringQueryTime);
            } else {
                spannableStringBuilderQuery.append(spannableStringQuery);
            }
            CargosQueryMoneyDialog cargosQueryMoneyDialog = new CargosQueryMoneyDialog(getActivity(), spannableStringBuilderQuery.toString(), rspTQueryMoney.getHyperlinks());
            cargosQueryMoneyDialog.setSubmitClickedListener(() -> {
                Map<String, String> map2 = new HashMap<>();
                map2.put("orderId", orderId);
                map2.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
                // Sends the same amount the server reported in getData, converted to a string.
                map2.put("money", String.valueOf(rspTQueryMoney.getData()));
                iPstImCargos.toCuohe(map2);
            });
            cargosQueryMoneyDialog.show();

        }
    }


    @Override
    public void onCancelSuccess(TRspBase rspBase) {
        // After a successful cancel the list reloads, so the row shows its new state.
        showToast((rspBase.getMsg()), Toast.LENGTH_LONG);
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onCuoheSuccess(MatchResult rspBase) {
        // A null result still opens assignment, just without updating isDispatcherMatch.
        if (rspBase != null) {
            cargosCuohe.setDispatcherMatch(rspBase.isDispatcherMatch);
        }
        AssignActivity.startContentUI(getActivity(), AssignBean.getAssignBean(cargosCuohe));
    }

    @Override
    public void onCancelFail(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void onRefreshUI() {
        initTime();
        Map<String, String> cargosNormalRequest = new HashMap<>();
        // Resetting to 1 makes every refresh start again from the first page, whatever had been
        // loaded before.
        nowPage = 1;
        cargosNormalRequest.put("nowPage", String.valueOf(nowPage));
        cargosNormalRequest.put( "pageSize", String.valueOf(10));
        cargosNormalRequest.put("remark" , searchString);

        iPstImCargos.getOfflineZoneCargoList(cargosNormalRequest);
    }

    @Override
    public void onLoadMoreUI() {
        initTime();
        Map<String, String> cargosNormalRequest = new HashMap<>();
        // Example: with nowPage 2 this asks for page "3". nowPage itself is left for onSuccess to
        // update.
        cargosNormalRequest.put("nowPage", String.valueOf(nowPage + 1));
        cargosNormalRequest.put("pageSize", String.valueOf(10));
        cargosNormalRequest.put("remark" , searchString);
        iPstImCargos.getOfflineZoneCargoList(cargosNormalRequest);
    }

    private void initTime() {
        // Fetches the server time. A successful response redraws every row of the list, a failed
        // response shows its message, and a transport error is dropped.
        ICacheServer.Builder.build().getTime(new IHttpResponseListener<TRspBase<Long>>() {
            @Override
            public void onSuccess(TRspBase<Long> result) throws Exception {
                if (result.isSuccess()) {
                    cargosListAdapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException responeHandleException) {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment comes back to the foreground; the null check
        // covers a call while no view is bound.
        if (refreshMoreLayout != null) {
            refreshMoreLayout.onAutoRefresh();
        }

    }
}
