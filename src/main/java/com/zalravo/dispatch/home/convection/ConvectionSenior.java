/*
 * Shows a paged, searchable list of cargo orders for one route and type, and runs per-order
 * actions from its rows. Refreshes come from the swipe layout, from bus events and from onResume,
 * and each one ends in queryConvectionRouteOrderList on the presenter, whose results return
 * through onSuccess and onError. A tap on a row button stores the tapped cargo, its order id and a
 * dispatcher type in fields. The presenter's later callbacks read those fields to choose which
 * confirmation to show and which follow-up request to send, so they act on the most recently
 * tapped row.
 */
package com.zalravo.dispatch.home.convection;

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
import com.zalravo.pst.convection.IPstConvectionGoods;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.ReqCallVirtualTelephone;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;
import com.zalravo.util.UtilTool;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import rx.Subscription;
import rx.functions.Action1;

public class ConvectionSenior extends AbstractUIMVPFragment
        implements IPstConvectionGoods.IPstCargosView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;

    /**
     * Page number of the last loaded page, taken from the server response; a load-more asks for
     * the page after it and a refresh resets it to 1.
     */
    private int nowPage = 1;

    /**
     * Set on each row button tap and read by the presenter callbacks, which can arrive after a
     * later tap has overwritten them.
     */
    String orderId = "";
    /**
     * Picks the dialog in onCancelBzjSuccess: "2" gives the cancel prompt, "3" the confirm prompt,
     * and any other value (including "1" from the claim button) the money dialog.
     */
    String dispatcherType = "";
    CargoBean cargosCuohe = new CargoBean();
    /**
     * Search text sent as the remark parameter; it starts empty and the search event only ever
     * sets it to a non-empty string or "", so it is never null.
     */
    String searchString = "";
    /**
     * Read from the fragment arguments in onViewCreated and sent with every list request.
     */
    private String routeId;
    private int type = 0;

    CargoListAdapter cargosListAdapter;

    Subscription subscription;

    Subscription searchSubscription;

    /**
     * Created on first use by createPresenter; every request in this fragment goes through it.
     */
    IPstConvectionGoods iPstImCargos;

    /**
     * Build the fragment through this factory, because onViewCreated reads both arguments and
     * getArguments() is null for a fragment made with the bare constructor.
     */
    public static ConvectionSenior newInstance(String routeId, int type) {
        ConvectionSenior fragment = new ConvectionSenior();
        Bundle bundle = new Bundle();
        bundle.putString("routeId", routeId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ConvectionSenior() {
    }

    @Override
    public IPresenter createPresenter() {
        // Reuses an existing presenter, so repeated calls return the instance the fragment's
        // requests already use.
        if (iPstImCargos == null) {
            iPstImCargos = IPstConvectionGoods.Builder.build();
        }
        return iPstImCargos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_im_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();

        // Listens for list-change events; only a payload string of "1" forces a refresh, and null
        // events are ignored.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are read after onCreateView has already asked for its first auto-refresh; onResume
        // runs later and refreshes again once they are set.
        routeId = getArguments().getString("routeId");
        type = getArguments().getInt("type");
    }

    private void initView() {
        cargosListAdapter = new CargoListAdapter();
        refreshMoreLayout.setAdapter(cargosListAdapter, true);
        // Registers this fragment for row taps, row button taps and refresh/load-more callbacks
        // before the first refresh is requested.
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.onAutoRefresh();
        refreshMoreLayout.setPadding(0, 0, 0, 0);

        searchSubscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(
                IPstImCargos.RIntentData.class
                , data -> {
                    if (data == null) {
                        return;
                    }
                    // A null or empty search clears the filter; the refresh that follows uses the
                    // new text.
                    searchString = TextUtils.isEmpty(data.searchStr) ? "" : data.searchStr;
                    refreshMoreLayout.onAutoRefresh();
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the refresh and search subscriptions taken in onCreateView.
        subscription.unsubscribe();
        searchSubscription.unsubscribe();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped cargo and its order id are kept for the presenter callbacks that answer the
        // requests started below.
        final CargoBean cargos = (CargoBean) adapter.getItem(position);
        cargosCuohe = cargos;

        orderId = cargos.getOrderId();

        switch (view.getId()) {
            case R.id.toSelect:
                AssignActivity.startContentUI(getActivity(), AssignBean.getAssignBean(cargos));
                break;
            case R.id.cancleCuohe:
                // After the user confirms, this sends cancelCuoheBzj with dispatcherType "2"; the
                // answer arrives in onCancelBzjSuccess, which shows the release prompt and then
                // calls cancelCuohe.
                showDialog(new AlertTemple.Builder()
                        .setTitle("提示")
                        .setMessage("确认取消认领吗？")
                        .setRightClick((dialog, which) -> {
                            dialog.dismiss();
                            Map<String, String> mapCancle = new HashMap<>();
                            dispatcherType = "2";
                            mapCancle.put("orderId", orderId);
                            mapCancle.put("dispatcherType", dispatcherType);
                            iPstImCargos.cancelCuoheBzj(mapCancle);
                        })
                        .build(), true);
                break;
            case R.id.ivAdvisory:
                handleAdvisory(cargos);
                break;
            case R.id.toRenling:
                // The claim button sends the same request with dispatcherType "1" and sourceType
                // "0"; "1" is neither "2" nor "3", so onCancelBzjSuccess answers it with the money
                // dialog that leads to toCuohe.
                Map<String, String> map = new HashMap<>();
                dispatcherType = "1";
                map.put("orderId", orderId);
                map.put("dispatcherType", dispatcherType);

                map.put("sourceType", "0");

                iPstImCargos.cancelCuoheBzj(map);
                break;
            case R.id.toOffer:
                // The offer screen needs no presenter round-trip and takes the order id, freight
                // type and block money straight from the row.
                CargosOfferActivity.startActivity(getActivity(), cargos.getOrderId(), "",cargos.getFreightType(), cargos.getBlockMoney());
                break;
        }
    }

    /**
     * Chooses a consult flow from delistShowPhone: "1" records the consult and dials the listed
     * number at once, "2" offers a virtual call through getConsultDialog, "3" asks for a number
     * before recording and dialing, and any other value does nothing.
     */
    private void handleAdvisory(CargoBean cargos) {
        if (TextUtils.equals(cargos.getDelistShowPhone(), "1")) {
            iPstImCargos.consultingOrder(cargos.getOrderId());
            PhoneUtilKt.callPhone(getContext(), cargos.getDelistShowPhoneNumber());
        } else if (TextUtils.equals(cargos.getDelistShowPhone(), "2")) {
            String phone = "";
            try {
                // Normalises the device number: a leading +86 is stripped, then only the last 11
                // characters are kept, so "+8612345678901" and "0012345678901" both become
                // "12345678901".
                phone = UtilTool.getNativePhoneNumber(getContext());
                if (phone.startsWith("+86")) {
                    phone = phone.replaceFirst("\\+86", "");
                }
                if (phone.length() > 11) {
                    phone = phone.substring(phone.length() - 11);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no device number, the logged-in user's cached mobile is offered instead.
            if (TextUtils.isEmpty(phone)) {
                getConsultDialog(UserCacheData.getRLogin().getMobile(), cargos);
            } else {
                getConsultDialog(phone, cargos);
            }
        } else if ((TextUtils.equals(cargos.getDelistShowPhone(), "3"))) {
            String phone = "";
            try {
                phone = UtilTool.getNativePhoneNumber(getContext());
                if (phone.startsWith("+86")) {
                    phone = phone.replaceFirst("\\+86", "");
                }
                if (phone.length() > 11) {
                    phone = phone.substring(phone.length() - 11);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This flow has no fallback number: the dialog opens with the device number, possibly
            // empty, and the value it commits is sent with the consult record before the listed
            // number is dialed.
            OrderConsultDialogV3 dialogV3 = new OrderConsultDialogV3();
            dialogV3.setNum(phone);
            dialogV3.setCommit(s -> {
                iPstImCargos.consultingOrder(cargos.getOrderId(), s);
                PhoneUtilKt.callPhone(getContext(), cargos.getDelistShowPhoneNumber());
                return Unit.INSTANCE;
            }).show(this);
        }
    }

    /**
     * Shows the virtual-call dialog for a number. Calling requests a virtual line, whose number
     * arrives in onCallVirtualTelephone; changing the number opens an entry dialog whose commit
     * reopens this method with the new number.
     */
    private void getConsultDialog(String phone, CargoBean cargos) {
        OrderConsultDialogV2 orderConsultDialogV2 = new OrderConsultDialogV2();
        orderConsultDialogV2.setNum(phone);
        orderConsultDialogV2.setOnCall(() -> {
            ReqCallVirtualTelephone reqCallVirtualTelephone = new ReqCallVirtualTelephone(cargos.getOrderId(), phone);
            iPstImCargos.callVirtualTelephone(reqCallVirtualTelephone);
            return Unit.INSTANCE;
        });
        orderConsultDialogV2.setOnChangeNum(() -> {
            OrderConsultDialog orderConsultDialog = new OrderConsultDialog();
            orderConsultDialog.setCommit(s -> {
                getConsultDialog(s, cargos);
                return Unit.INSTANCE;
            });
            orderConsultDialog.show(this);
            return Unit.INSTANCE;
        });
        orderConsultDialogV2.show(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final CargoBean cargos = (CargoBean) adapter.getItem(position);
        // A plain row tap opens the detail screen and leaves the stored action fields untouched.
        CargoDetailActivity.startUI(getActivity(), cargos);
    }

    @Override
    public void onSuccess(TRspBase<TPage<CargoBean>> data) {
        // Relies on the server's page number: page 1 replaces the list and any other page is
        // appended. Once it reaches the total, for example page 3 of 3 or page 1 of 0, loading
        // more is switched off.
        nowPage = data.getData().getNowPage();
        refreshMoreLayout.onRefreshCompale(data.getData().getRootArray(), data.getData().getNowPage() != 1);
        if (nowPage >= data.getData().getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onError(String msg) {
        // Any list failure, a refresh included, is reported to the layout as a failed load-more.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> base) {
        // An unsuccessful response does nothing; only success builds a prompt.
        if (base.isSuccess()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Amount text, followed by a coloured line with the settlement days when isCycle is
            // "1"; only the "3" branch uses it.
            SpannableString span1 = new SpannableString("根据交易规则系统需要冻结您风险诚意金" + base.getData() + "元，确认继续吗？");

            if (TextUtils.equals(base.getIsCycle(), "1")) {
                SpannableString span2 = new SpannableString("\n此运单预计卸货完成后" + base.getCycle() + "天内结款");
                span2.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span1).append(span2);
            } else {
                builder.append(span1);
            }

            if (TextUtils.equals(dispatcherType, "2")) {
                //取消认领
                showDialog(new AlertTemple.Builder()
                        .setTitle("提示")
                        .setMessage("根据交易规则系统需要释放您风险诚意金" + base.getData() + "元，确认继续吗？")
                        .setRightClick((dialog, which) -> {
                            dialog.dismiss();
                            // Sends the stored order id and dispatch id, with a missing dispatch
                            // id sent as an empty string; onCancelSuccess then shows a toast and
                            // refreshes.
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
                            iPstImCargos.cancelCuohe(map);
                        })
                        .build(), true);
            } else if (TextUtils.equals(dispatcherType, "3")) {
                //确认认领
                showDialog(new AlertTemple.Builder()
                        .setTitle("温馨提示")
                        .setMessage(builder.toString())
                        .setRightClick((dialog, which) -> {
                            dialog.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
                            iPstImCargos.toRenling(map);
                        })
                        .build(), true);
            } else {
                //撮合
                SpannableStringBuilder builder1 = new SpannableStringBuilder();
                // Same layout as above, but it starts with the server message instead of the
                // amount text.
                SpannableString spanA = new SpannableString(base.getMsg());
                if (TextUtils.equals(base.getIsCycle(), "1")) {
                    SpannableString spanB = new SpannableString("\n此运单预计卸货完成后" + base.getCycle() + "天内结款");
                    spanB.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0, spanB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder1.append(spanA).append(spanB);
                } else {
                    builder1.append(spanA);
                }
                CargosQueryMoneyDialog dialog = new CargosQueryMoneyDialog(getActivity(), builder1.toString(), base.getHyperlinks());
                // Submitting sends toCuohe with the amount from this response; onCuoheSuccess then
                // opens the assign screen.
                dialog.setSubmitClickedListener(() -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId()) ? "" : cargosCuohe.getDispatchId());
                    map.put("money", String.valueOf(base.getData()));
                    iPstImCargos.toCuohe(map);
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onCancelSuccess(TRspBase base) {
        // Shows the server message and reloads the list from page 1.
        showToast(base.getMsg(), Toast.LENGTH_LONG);
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onCuoheSuccess(MatchResult base) {
        // A null result still opens the assign screen, using the stored cargo with its match flag
        // unchanged.
        if (base != null) {
            cargosCuohe.setDispatcherMatch(base.isDispatcherMatch);
        }
        AssignActivity.startContentUI(getActivity(), AssignBean.getAssignBean(cargosCuohe));
    }

    @Override
    public void onCancelFail(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void onCallVirtualTelephone(String telephone) {
        // Dials the number returned for the virtual line requested in getConsultDialog.
        PhoneUtilKt.callPhone(getContext(), telephone);
    }

    @Override
    public void onRefreshUI() {
        // Each list request also fetches the server time, without waiting for it; see initTime.
        initTime();
        Map<String, String> map = new HashMap<>();
        // Resets to page 1 so onSuccess replaces the list; pageSize 10 and mobileFlag 1 are fixed
        // values.
        nowPage = 1;
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", "10");
        map.put("routeId", routeId);
        map.put("type", String.valueOf(type));
        map.put("mobileFlag", "1");
        map.put("remark", searchString);
        iPstImCargos.queryConvectionRouteOrderList(map);
    }

    @Override
    public void onLoadMoreUI() {
        initTime();
        Map<String, String> map = new HashMap<>();
        // Asks for the page after the last one loaded without changing nowPage; onSuccess updates
        // it from the response, so a failed load retries the same page.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        map.put("routeId", routeId);
        map.put("type", String.valueOf(type));
        map.put("mobileFlag", "1");
        map.put("remark", searchString);
        iPstImCargos.queryConvectionRouteOrderList(map);
    }

    private void initTime() {
        // On success this only redraws the current rows; an unsuccessful response shows its
        // message and a transport error is ignored.
        ICacheServer.Builder.build().getTime(new IHttpResponseListener<TRspBase<Long>>() {
            @Override
            public void onSuccess(TRspBase<Long> data) throws Exception {
                if (data.isSuccess()) {
                    cargosListAdapter.notifyDataSetChanged();
                } else {
                    showToast(data.getMsg(), Toast.LENGTH_LONG);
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
        // The layout is null until the binding sets it, and the refresh is skipped in that case.
        if (refreshMoreLayout != null) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

}
