/*
 * Shows cargo search results for the filter passed in the launch intent, pages them through a
 * pull-to-refresh list, and handles taps on rows and row buttons. initData copies the filter into
 * fields once, and every refresh and load-more request sent through the IPstImCargos presenter
 * reuses them; the presenter's results come back through the view callbacks here. Row buttons
 * store the tapped bean, its order id and a dispatcherType code in shared fields. The
 * onCancelBzjSuccess callback later reads dispatcherType to choose which confirmation dialog to
 * show and which follow-up request to send. Orders of type "1" and "2" take separate button paths.
 */
package com.zalravo.dispatch.cargos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.dispatch.util.PhoneUtilKt;
import com.zalravo.dispatch.wight.OrderConsultDialog;
import com.zalravo.dispatch.wight.OrderConsultDialogV2;
import com.zalravo.dispatch.wight.OrderConsultDialogV3;
import com.zalravo.home.HighFilterReq;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.pst.R;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.ReqCallVirtualTelephone;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilTool;
import com.zalravo.wisdom.ROilStation;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class SearchCargoActivity extends AbstractUIMVPActivity implements IPstImCargos.IPstCargosView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(com.zalravo.dispatch.R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;
    /**
     * Presenter built lazily in createPresenter and used for every network request on this screen;
     * its results arrive through the IPstCargosView callbacks below.
     */
    IPstImCargos iPstImCargos;
    CargoListAdapter cargosListAdapter = new CargoListAdapter();

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    /**
     * Both are set from the last tapped row and the last confirmed claim action: dispatcherType
     * "1" marks a claim and "2" a cancel, and onCancelBzjSuccess branches on it once the deposit
     * query returns.
     */
    String orderId = "", dispatcherType = "";
    /**
     * Filter values copied from HighFilterReq in initData; every one except relationTabType is
     * turned into "" when empty, so the request maps carry an empty string rather than null.
     */
    private String goodsName;
    private String orderType;
    private String createdTimeEnd;
    private String timeType;
    private String createdTimeStart;
    private String deliverPro;
    private String deliverCity;
    private String desPro;
    private String desCity;
    private String orderPresetFlag;
    private String relationTabType;

    /**
     * Bean of the last row whose button was tapped; later callbacks read its dispatch id from here
     * and pass it to the assign screen.
     */
    CargoBean cargosCuohe = new CargoBean();
    /**
     * Last page number reported by the server; load-more asks for the page after it, and it
     * changes only on a successful response or a full refresh, so a failed load-more asks for the
     * same page again.
     */
    private int nowPage = 1;


    /**
     * Stores the filter under the "highFilterReq" extra, the same key initData reads back, so the
     * two keys must stay equal.
     */
    public static void start(Context context, HighFilterReq highFilterReq) {
        Intent intent = new Intent(context, SearchCargoActivity.class);
        intent.putExtra("highFilterReq", highFilterReq);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.search_cargo_activity);
        ButterKnife.bind(this);
        toolbar.setTitle("搜索结果");
        toolbar.setBackFinish();
        refreshMoreLayout.setAdapter(cargosListAdapter, true);
        refreshMoreLayout.setPadding(0, 0, 0, 0);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.onAutoRefresh();
        initData();
    }

    private void initData(){
        HighFilterReq highFilterReq = (HighFilterReq) getIntent().getSerializableExtra("highFilterReq");

        goodsName = highFilterReq.getGoodsName();
        if (TextUtils.isEmpty(goodsName)) {
            goodsName = "";
        }
        orderType = highFilterReq.getOrderType();
        if (TextUtils.isEmpty(orderType)) {
            orderType = "";
        }
        createdTimeEnd = highFilterReq.getCreatedTimeEnd();
        if (TextUtils.isEmpty(createdTimeEnd)) {
            createdTimeEnd = "";
        }
        createdTimeStart = highFilterReq.getCreatedTimeStart();
        if (TextUtils.isEmpty(createdTimeStart)) {
            createdTimeStart = "";
        }
        timeType = highFilterReq.getTimeType();
        if (TextUtils.isEmpty(timeType)) {
            timeType = "";
        }
        orderPresetFlag = highFilterReq.getOrderPresetFlag();
        if (TextUtils.isEmpty(orderPresetFlag)) {
            orderPresetFlag = "";
        }
        deliverPro = highFilterReq.getDeliverPro();
        // Location filters also treat the nationwide value "全国" as no filter and send "", so the
        // search is not limited to a region.
        if (TextUtils.isEmpty(deliverPro) || "全国".equals(deliverPro)) {
            deliverPro = "";
        }
        deliverCity = highFilterReq.getDeliverCity();
        if (TextUtils.isEmpty(deliverCity) || "全国".equals(deliverCity)) {
            deliverCity = "";
        }
        desPro = highFilterReq.getDespatchPro();
        if (TextUtils.isEmpty(desPro) || "全国".equals(desPro)) {
            desPro = "";
        }
        desCity = highFilterReq.getDespatchCity();
        if (TextUtils.isEmpty(desCity) || "全国".equals(desCity)) {
            desCity = "";
        }
        relationTabType = highFilterReq.getRelationTabType();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean and order id are kept in fields because the dialog lambdas and the later
        // presenter callbacks read them after this method returns.
        CargoBean bean = (CargoBean) adapter.getItem(position);
        cargosCuohe = bean;
        orderId = bean.getOrderId();
        // Order type "1" (whole vehicle) and "2" (bulk) use different offer and claim flows; a row
        // of any other type ignores button taps.
        if (TextUtils.equals(bean.getOrderType(), String.valueOf(1))) {
            //整车
            switch (view.getId()) {
                //咨询
                case com.zalravo.dispatch.R.id.ivAdvisory:
                    handleAdvisory(bean);
                    break;
                //报价
                case com.zalravo.dispatch.R.id.toOffer:
                    CargosOfferActivity.startActivity(this, bean.getOrderId()
                            , "", bean.getFreightType(),
                            bean.getBlockMoney());
                    break;
                //认领
                case com.zalravo.dispatch.R.id.toRenling:
                    showDialog(new AlertTemple.Builder()
                            .setTitle("提示")
                            .setMessage("确认认领吗？")
                            .setRightClick((alert, which) -> {
                                alert.dismiss();
                                Map<String, String> map = new HashMap<>();
                                // A whole-vehicle claim first queries the deposit through
                                // cancelCuoheBzj with dispatcherType "1" and sourceType "0"; the
                                // reply arrives in onCancelBzjSuccess, which shows the deposit
                                // dialog.
                                dispatcherType = "1";
                                map.put("orderId", orderId);
                                map.put("dispatcherType", dispatcherType);
                                map.put("sourceType", "0");
                                iPstImCargos.cancelCuoheBzj(map);
                            })
                            .build(), true);
                    break;
                //取消
                case com.zalravo.dispatch.R.id.cancleCuohe:
                    showDialog(new AlertTemple.Builder()
                            .setTitle("提示")
                            .setMessage("确认取消认领吗？")
                            .setRightClick((alert, which) -> {
                                alert.dismiss();
                                Map<String, String> map = new HashMap<>();
                                // Sends the same deposit query as a claim, but dispatcherType "2"
                                // makes onCancelBzjSuccess show the release dialog and then call
                                // cancelCuohe.
                                dispatcherType = "2";
                                map.put("orderId", orderId);
                                map.put("dispatcherType", dispatcherType);
                                iPstImCargos.cancelCuoheBzj(map);
                            })
                            .build(), true);
                    break;
                default:
                    break;
            }
        } else if (TextUtils.equals(bean.getOrderType(), String.valueOf(2))) {
            //大宗
            switch (view.getId()) {
                case com.zalravo.dispatch.R.id.ivAdvisory:
                    handleAdvisory(bean);
                    break;
                case com.zalravo.dispatch.R.id.toOffer:
                    CargoBulkOfferActivity.startActivity(this, bean.getOrderId(),
                            bean.getFreightType(),
                            bean.getCargoCategory(),
                            bean.getHaveInvoice(),
                            bean.getExpectId(),
                            "0");
                    break;
                case com.zalravo.dispatch.R.id.toRenling:
                    showDialog(new AlertTemple.Builder()
                            .setTitle("提示")
                            .setMessage("确认认领吗？")
                            .setRightClick((alert, which) -> {
                                alert.dismiss();
                                // Bulk claims skip the deposit query and open a separate claim
                                // screen with the order id and the bean.
                                ToClaimActivity.startUI(this, orderId, bean);
                            })
                            .build(), true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 处理咨询逻辑
     */
    private void handleAdvisory(CargoBean bean) {
        //是否允许货主展示货源信息上的联系电话1 展示；非1、2、3均为不展示
        if (TextUtils.equals(bean.getDelistShowPhone(), "1")) {
            // Code "1": records the consultation and directly dials the number shown on the cargo.
            iPstImCargos.consultingOrder(bean.getOrderId());
            PhoneUtilKt.callPhone(this,bean.getDelistShowPhoneNumber());
        } else if (TextUtils.equals(bean.getDelistShowPhone(), "2")) {
            // Code "2": reads the device's own number, reduces it to a plain mobile number and
            // shows a dialog that offers a virtual-number call.
            String num = "";
            try {
                num = UtilTool.getNativePhoneNumber(this);
                // Strips a leading "+86" and then keeps only the last 11 characters; for example,
                // "0086" followed by 11 digits is 15 characters and reduces to those 11 digits.
                if (num.startsWith("+86")) {
                    num = num.replaceFirst("\\+86", "");
                }
                if (num.length() > 11) {
                    num = num.substring(num.length() - 11);
                }
            } catch (Exception e) {
                // If reading or trimming the number throws, num is left empty or null, and the
                // check below treats it as missing.
                e.printStackTrace();
            }
            // Falls back to the mobile number of the cached login when the device gives none.
            if (TextUtils.isEmpty(num)) {
                num = UserCacheData.getRLogin().getMobile();
            }
            getConsultDialog(num, bean);
        } else if (TextUtils.equals(bean.getDelistShowPhone(), "3")) {
            // Code "3": applies the same trimming but has no login fallback; the dialog lets the
            // user confirm a number, which is sent with the consultation before the cargo's shown
            // number is dialled. Any other code does nothing.
            String num = "";
            try {
                num = UtilTool.getNativePhoneNumber(this);
                if (num.startsWith("+86")) {
                    num = num.replaceFirst("\\+86", "");
                }
                if (num.length() > 11) {
                    num = num.substring(num.length() - 11);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            OrderConsultDialogV3 dialogV3 = new OrderConsultDialogV3();
            dialogV3.setNum(num);
            dialogV3.setCommit(num1 -> {
                iPstImCargos.consultingOrder(bean.getOrderId(), num1);
                PhoneUtilKt.callPhone(this,bean.getDelistShowPhoneNumber());
                return Unit.INSTANCE;
            }).show(this);
        }
    }

    /**
     * Calling asks the presenter for a virtual number, and onCallVirtualTelephone dials it.
     * Changing the number opens an input dialog, and the committed value reopens this dialog with
     * the new number, so the two dialogs can alternate any number of times.
     */
    private void getConsultDialog(String num, CargoBean bean) {
        OrderConsultDialogV2 dialogV2 = new OrderConsultDialogV2();
        dialogV2.setNum(num);
        dialogV2.setOnCall(() -> {
            //拨号
            iPstImCargos.callVirtualTelephone(new ReqCallVirtualTelephone(bean.getOrderId(), num));

            return Unit.INSTANCE;
        });
        dialogV2.setOnChangeNum(() -> {
            OrderConsultDialog dialog = new OrderConsultDialog();
            dialog.setCommit(num1 -> {
                getConsultDialog(num1, bean);
                return Unit.INSTANCE;
            });
            dialog.show(this);
            return Unit.INSTANCE;
        });
        dialogV2.show(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type "1" opens the whole-vehicle detail; every other type, including a null type, opens
        // the bulk detail.
        CargoBean bean = (CargoBean) adapter.getItem(position);
        if (TextUtils.equals(bean.getOrderType(), "1")) {
            CargoDetailActivity.startUI(this, bean);
        } else {
            CargoBulkDetailActivity.startUI(this, bean);
        }
    }


    @Override
    public void onSuccess(TRspBase<TPage<CargoBean>> rspBase) {
        // The flag is true for any page after the first, so only page 1 is treated as a fresh
        // list; when nowPage reaches totalPage, for example page 3 of 3, the layout is told that
        // everything has loaded.
        nowPage = rspBase.getData().getNowPage();
        refreshMoreLayout.onRefreshCompale(rspBase.getData().getRootArray(), rspBase.getData().getNowPage() != 1);
        if (nowPage >= rspBase.getData().getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onError(String message) {
        // Any list error marks the load-more as failed; nowPage is not touched, so the next
        // load-more requests the same page.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> rspTQueryMoney) {

        // A failed query shows nothing. The freeze message carries the amount from getData, plus a
        // colored settlement line with the cycle days when isCycle is "1".
        if (rspTQueryMoney.isSuccess()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString attentionSS = new SpannableString("根据交易规则系统需要冻结您风险诚意金" + rspTQueryMoney.getData() + "元，确认继续吗？");
            if (TextUtils.equals(rspTQueryMoney.getIsCycle(), "1")) {
                SpannableString settlementSS = new SpannableString("\n此运单预计卸货完成后" + rspTQueryMoney.getCycle() + "天内结款");
                settlementSS.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0, settlementSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(attentionSS).append(settlementSS);
            } else {
                ssb.append(attentionSS);
            }

            // Cancel ("2"): asks to release the deposit, then calls cancelCuohe with the order id
            // and the remembered bean's dispatch id, or "" when it has none.
            if (TextUtils.equals(dispatcherType, "2")) {
                showDialog(new AlertTemple.Builder()
                        .setTitle("提示")
                        .setMessage("根据交易规则系统需要释放您风险诚意金" + rspTQueryMoney.getData() + "元，确认继续吗？")
                        .setRightClick((alert, which) -> {
                            alert.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId())?"":cargosCuohe.getDispatchId());
                            iPstImCargos.cancelCuohe(map);
                        })
                        .build(), true);
            } else if (TextUtils.equals(dispatcherType, "3")) {
                // Code "3": shows the freeze message built above and, once confirmed, calls
                // toRenling.
                showDialog(new AlertTemple.Builder()
                        .setTitle("温馨提示")
                        .setMessage(ssb.toString())
                        .setRightClick((alert, which) -> {
                            alert.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId())?"":cargosCuohe.getDispatchId());
                            iPstImCargos.toRenling(map);
                        })
                        .build(), true);
            } else {
                // Any other code, including the "1" set by a claim, shows the server message and
                // the optional settlement line in a money dialog with the server's hyperlinks;
                // submitting sends toCuohe with the deposit amount as a string.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString messageSS = new SpannableString(rspTQueryMoney.getMsg());
                if (TextUtils.equals(rspTQueryMoney.getIsCycle(), "1")) {
                    SpannableString settlementSS = new SpannableString("\n此运单预计卸货完成后" + rspTQueryMoney.getCycle() + "天内结款");
                    settlementSS.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0, settlementSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(messageSS).append(settlementSS);
                } else {
                    builder.append(messageSS);
                }
                CargosQueryMoneyDialog moneyDialog = new CargosQueryMoneyDialog(this,
                        builder.toString(), rspTQueryMoney.getHyperlinks());
                moneyDialog.setSubmitClickedListener(() -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("dispatchId", TextUtils.isEmpty(cargosCuohe.getDispatchId())?"":cargosCuohe.getDispatchId());
                    map.put("money", String.valueOf(rspTQueryMoney.getData()));
                    iPstImCargos.toCuohe(map);
                });
                moneyDialog.show();
            }
        }
    }

    @Override
    public void onCancelSuccess(TRspBase rsp) {
        // Reloads from page 1 so the list shows the changed claim state.
        showToast(rsp.getMsg(), Toast.LENGTH_LONG);
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onCuoheSuccess(MatchResult rspBase) {
        // Copies the match flag onto the remembered bean when a result exists; the assign screen
        // opens for that bean even when the result is null.
        if (rspBase != null) {
            cargosCuohe.setDispatcherMatch(rspBase.isDispatcherMatch);
        }
        AssignActivity.startContentUI(this, AssignBean.getAssignBean(cargosCuohe));
    }

    @Override
    public void onCancelFail(String msg) {
        showToast(msg,Toast.LENGTH_LONG);
    }

    @Override
    public void onCallVirtualTelephone(String number) {
        PhoneUtilKt.callPhone(this,number);
    }

    @Override
    public void onRefreshUI() {
        // Each reload also fetches the server time, which redraws the rows already shown.
        initTime();
        Map<String, String> map = new HashMap<>();
        // Resets paging so that onSuccess treats the reply as a fresh first page; pages hold 10
        // rows.
        nowPage = 1;
        map.put("nowPage", String.valueOf(1));
        map.put("pageSize", "10");
        map.put("remark", "");
        map.put("orderType", orderType);
        map.put("createdTimeStart", createdTimeStart);
        map.put("createdTimeEnd", createdTimeEnd);//结束时间
        map.put("timeType", timeType);
        map.put("goodsName", goodsName);
        map.put("deliverPro", deliverPro);
        map.put("deliverCity", deliverCity);
        map.put("despatchPro", desPro);
        map.put("despatchCity", desCity);
        map.put("orderPresetFlag", orderPresetFlag);
        map.put("relationTabType", relationTabType);
        iPstImCargos.getCargoList(map);
    }

    @Override
    public void onLoadMoreUI() {
        initTime();
        Map<String, String> map = new HashMap<>();
        // Asks for the page after the last one that loaded; for example, after page 2 succeeded
        // this requests "3".
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        map.put("remark", "");
        map.put("orderType", orderType);
        map.put("createdTimeStart", createdTimeStart);
        map.put("createdTimeEnd", createdTimeEnd);
        map.put("timeType", timeType);
        map.put("goodsName", goodsName);
        map.put("deliverPro", deliverPro);
        map.put("deliverCity", deliverCity);
        map.put("despatchPro", desPro);
        map.put("despatchCity", desCity);
        map.put("orderPresetFlag", orderPresetFlag);
        map.put("relationTabType", relationTabType);
        iPstImCargos.getCargoList(map);
    }

    private void initTime() {
        // On a successful reply this only redraws the current rows and does not read the returned
        // time; a non-success reply shows its message, and a transport error is ignored.
        ICacheServer.Builder.build().getTime(new IHttpResponseListener<TRspBase<Long>>() {
            @Override
            public void onSuccess(TRspBase<Long> rsp) throws Exception {
                if (rsp.isSuccess()) {
                    cargosListAdapter.notifyDataSetChanged();
                } else {
                    showToast(rsp.getMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {

            }
        });
    }

    @Override
    public void onOilSuccess(TRspBase<TPage<ROilStation>> rspBase) {

    }

    @Override
    public void needRefresh(String orderId) {
    }

    @Override
    public IPresenter createPresenter() {
        // Built once and kept in the field, so repeated calls return the same presenter that the
        // requests in this class use.
        if (iPstImCargos == null) {
            iPstImCargos = IPstImCargos.Builder.build();
        }
        return iPstImCargos;
    }
}
