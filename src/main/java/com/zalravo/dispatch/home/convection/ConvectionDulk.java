/*
 * Shows a paged, searchable list of bulk cargo orders for one route and route type, loaded through
 * the IPstConvectionGoods presenter. Refresh and load-more from the SwipeRefreshMoreLayout build a
 * query map, and the presenter answers through onSuccess or onError, which hand the page data back
 * to the layout. Two RxBus subscriptions, one for an adapter event and one for changed search
 * text, trigger a new refresh, and both are released in onDestroyView. Item taps open detail,
 * offer or claim screens, and the advisory button picks one of three contact flows by the cargo's
 * delistShowPhone value.
 */
package com.zalravo.dispatch.home.convection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zalravo.pst.convection.IPstConvectionGoods;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.ReqCallVirtualTelephone;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;
import com.zalravo.util.UtilTool;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import rx.Subscription;

/**
 * 大宗散货-货源
 */
public class ConvectionDulk extends AbstractUIMVPFragment implements
        IPstConvectionGoods.IPstCargosView, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;
    /**
     * Created in onCreateView and unsubscribed in onDestroyView; searchSubscription is created in
     * initView and released at the same point.
     */
    Subscription subscription;
    Subscription searchSubscription;

    IPstConvectionGoods iPstImCargos;

    /**
     * Last page number reported by the server; onRefreshUI resets it to 1 and onLoadMoreUI asks
     * for nowPage + 1.
     */
    private int nowPage = 1;
    CargoListAdapter cargosListAdapter;
    private String routeId;   //大宗散货的路线id
    private int type;     //大宗散货的路线类型

    /**
     * Route id and type travel in the arguments Bundle so they are restored with the fragment;
     * onViewCreated reads them back into the fields.
     */
    public static ConvectionDulk newInstance(String routeId,int type) {
        ConvectionDulk phone = new ConvectionDulk();
        Bundle bundle = new Bundle();
        bundle.putString("routeId",routeId);
        bundle.putInt("type",type);
        phone.setArguments(bundle);
        return phone;
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once and keeps it in iPstImCargos, which the list and advisory
        // calls use directly.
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
        // Only an adapter event whose string is "1" triggers a refresh; null events and any other
        // string are ignored.
        subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(CargoListAdapter.RxBusData.class, data -> {
            if (data == null) {
                return;
            }
            switch (data.getStr()) {
                case "1":
                    refreshMoreLayout.onAutoRefresh();
                    break;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here, after onCreateView; onRefreshUI and onLoadMoreUI put these fields into every
        // query.
        routeId = getArguments().getString("routeId");
        type = getArguments().getInt("type");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscription.unsubscribe();
        searchSubscription.unsubscribe();
    }

    private void initView() {
        cargosListAdapter = new CargoListAdapter();
        refreshMoreLayout.setAdapter(cargosListAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.onAutoRefresh();
        refreshMoreLayout.setPadding(0,0,0,0);

        searchSubscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstImCargos.RIntentData.class, data -> {
            //搜索条件变更
            if (data == null) {
                return;
            }
            // Null or empty search text becomes "", so the remark parameter always holds a string;
            // any change then triggers a refresh.
            searchString = TextUtils.isEmpty(data.searchStr)?"":data.searchStr;
            refreshMoreLayout.onAutoRefresh();
        });
    }

    /**
     * The last tapped cargo and its order id, replaced on each child click; the claim dialog reads
     * orderId when its button is pressed.
     */
    CargoBean cargosCuohe = new CargoBean();
    String searchString = "";
    String orderId = "";

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CargoBean cargo = (CargoBean) adapter.getItem(position);
        cargosCuohe = cargo;
        orderId = cargosCuohe.getOrderId();
        switch (view.getId()) {
            case R.id.ivAdvisory:
                //货源询问
                handleAdvisory(cargo);
                break;
            case R.id.toOffer:
                CargoBulkOfferActivity.startActivity(getActivity(),cargo.getOrderId(),cargo.getFreightType(),cargo.getCargoCategory(),
                        cargo.getHaveInvoice(),cargo.getExpectId(),"0");
                break;
            case R.id.toRenling:
                // The claim needs confirmation: only the right-hand button dismisses the dialog
                // and starts ToClaimActivity with the stored orderId.
                showDialog(new AlertTemple.Builder()
                                .setTitle("提示")
                                .setMessage("确认认领吗？")
                                .setRightClick((dialog, which) -> {
                                    dialog.dismiss();
                                    ToClaimActivity.startUI(getActivity(), orderId,cargo);
                                }).build()
                        , true);
                break;
        }
    }



    private void handleAdvisory(CargoBean cargo) {
        final String advisoryOrder = "1";//调用后端咨询接口
        final String callHotLine = "2";//获取客户手机号码
        final String callVirtualTelephone = "3";//输入客户手机号或使用当前手机号连接虚拟
        // Mode "1": notify the backend of the enquiry, then dial the cargo's delistShowPhoneNumber
        // directly.
        if (TextUtils.equals(cargo.getDelistShowPhone(), advisoryOrder)) {
            //调用后端咨询接口
            iPstImCargos.consultingOrder(cargo.getOrderId());
            //拨打热线电话
            PhoneUtilKt.callPhone(getContext(),cargo.getDelistShowPhoneNumber());
        } else if (TextUtils.equals(cargo.getDelistShowPhone(), callHotLine)) {
            //获取客户手机号码
            String phone = "";
            // Reads the device's own number, strips a leading "+86" and keeps at most the last 11
            // characters; for example, "+86" followed by 11 digits becomes those 11 digits.
            // Failures are only logged, and the branch goes on with whatever phone holds.
            try {
                phone = UtilTool.getNativePhoneNumber(getContext());
                phone = phone.startsWith("+86") ? phone.replaceFirst("\\+86", "") : phone;
                if (phone.length() > 11) {
                    phone = phone.substring(phone.length() - 11);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // An empty or null result falls back to the login mobile number.
            if (TextUtils.isEmpty(phone)) {
                // 使用登录手机号弹框
                getConsultDialog(UserCacheData.getRLogin().getMobile(),cargo);
            } else {
                // 弹出获取到的手机号弹框
                getConsultDialog(phone,cargo);
            }
        } else if (TextUtils.equals(cargo.getDelistShowPhone(), callVirtualTelephone)) {
            //输入客户手机号或使用当前手机号连接虚拟电话
            String phone = "";
            // Same number clean-up as mode "2"; here the result only pre-fills the input dialog,
            // which may start empty.
            try {
                phone = UtilTool.getNativePhoneNumber(getContext());
                phone = phone.startsWith("+86") ? phone.replaceFirst("\\+86", "") : phone;
                if (phone.length() > 11) {
                    phone = phone.substring(phone.length() - 11);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            OrderConsultDialogV3 consultDialog = new OrderConsultDialogV3();
            consultDialog.setNum(phone);
            // On commit, sends the entered number with the enquiry, then dials the cargo's hotline
            // number.
            consultDialog.setCommit(num -> {
                iPstImCargos.consultingOrder(cargo.getOrderId(), num);
                //拨打热线电话
                PhoneUtilKt.callPhone(getContext(), cargo.getDelistShowPhoneNumber());
                return Unit.INSTANCE;
            }).show(this);
        }
    }

    /**
     * Offers the given number for a virtual call; choosing call asks the presenter to connect, and
     * onCallVirtualTelephone dials the number it returns. Changing the number opens an input
     * dialog whose commit calls this method again with the new number, so the dialogs can repeat
     * any number of times.
     */
    private void getConsultDialog(String phone,CargoBean cargo) {

        OrderConsultDialogV2 consultDialog = new OrderConsultDialogV2();
        consultDialog.setNum(phone);
        consultDialog.setOnCall(() -> {
            iPstImCargos.callVirtualTelephone(new ReqCallVirtualTelephone(cargo.getOrderId(), phone));
            return Unit.INSTANCE;
        });
        consultDialog.setOnChangeNum(() -> {
            final OrderConsultDialog orderConsultDialog = new OrderConsultDialog();
            orderConsultDialog.setCommit(num -> {
                // 返回弹出弹框
                getConsultDialog(num,cargo);
                return Unit.INSTANCE;
            });
            orderConsultDialog.show(this);
            return Unit.INSTANCE;
        });
        consultDialog.show(this);
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CargoBean cargo = (CargoBean) adapter.getItem(position);
        CargoBulkDetailActivity.startUI(getActivity(), cargo);
    }

    /* 获取货源列表数据回调*/
    @Override
    public void onSuccess(TRspBase<TPage<CargoBean>> body) {
        // Page 1 replaces the list and later pages are appended. Once nowPage reaches totalPage
        // the layout is told everything is loaded; for example, page 3 of 3 is appended and
        // load-more stops.
        nowPage = body.getData().getNowPage();
        refreshMoreLayout.onRefreshCompale(body.getData().getRootArray(), body.getData().getNowPage() != 1);
        if(nowPage>=body.getData().getTotalPage()){
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onError(String msg) {
        // Failures of both refresh and load-more requests arrive here and are passed on through
        // onLoadMoreFail.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onCancelSuccess(TRspBase body) {

    }

    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> result) {

    }

    @Override
    public void onCancelFail(String msg) {

    }

    @Override
    public void onCuoheSuccess(MatchResult body) {

    }

    @Override
    public void onCallVirtualTelephone(String phoneNumber) {
        PhoneUtilKt.callPhone(this.getContext(),phoneNumber);
    }

    @Override
    public void onRefreshUI() {
        // Always asks for the first page of 10 rows for this route; mobileFlag is fixed at "1" and
        // remark carries the current search text.
        Map<String, String> map = new HashMap<>();
        nowPage = 1;
        map.put("nowPage", String.valueOf(1));
        map.put("pageSize", "10");
        map.put("routeId",routeId);
        map.put("type",String.valueOf(type));
        map.put("mobileFlag", "1");
        map.put("remark", searchString);
        iPstImCargos.queryHugeConvectionRouteOrderList(map);
    }

    @Override
    public void onLoadMoreUI() {
        Map<String, String> map = new HashMap<>();
        // Asks for the page after the last one received; nowPage itself only advances when
        // onSuccess reports the returned page.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        map.put("routeId",routeId);
        map.put("type",String.valueOf(type));
        map.put("mobileFlag", "1");
        map.put("remark", searchString);
        iPstImCargos.queryHugeConvectionRouteOrderList(map);
    }

}
