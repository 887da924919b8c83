/*
 * Shows a waybill's details by loading a server-hosted HTML page in an X5 web view, then acting on
 * commands that the page sends through JavaScript alerts. Launch values arrive as intent extras;
 * onCreate copies them into fields, and they are passed both into the page URL and into later
 * actions. Each alert carries JSON whose OP value picks a branch: a confirm dialog that calls the
 * order presenter, or a jump to the assignment, oil-station or offer screens. Presenter results
 * come back through the IVOrder callbacks, which show toasts or dialogs, reload the page or finish
 * the activity. The re-quote flow reads rModel as the last alert left it.
 */
package com.zalravo.dispatch.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoBulkOfferActivity;
import com.zalravo.dispatch.cargos.CargosOfferActivity;
import com.zalravo.dispatch.cargos.OilStationListActivity;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.order.EyundanDetail;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.order.IPstOrder;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.X5WebChromeClient;
import com.zalravo.ui.x5.X5WebView;
import com.zalravo.ui.x5.X5WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyWayBillDetailActivity extends AbstractUIMVPActivity implements IPstOrder.IVOrder {

    @BindView(R.id.toolbar_mywaybill)
    BaseUIToolber toolbarMywaybill;
    @BindView(R.id.web_layout_mywaybill)
    X5WebView webLayoutMywaybill;
    /**
     * Order presenter, created once in createPresenter and used by the dialog callbacks and the
     * re-quote branch.
     */
    IPstOrder iPstOrder;
    /**
     * Names the breach application that the agree and refuse actions decide on; null when the
     * activity was started through the three-argument startUI.
     */
    private String breachApplyId;
    private String orderModel;
    /**
     * Last command parsed from the page; the re-quote and cancel-quote paths read its order id,
     * expect id, freight type and getBlockMoney value after the alert that set it has returned.
     */
    private EyundanDetail rModel;
    private String consignorUserId;
    /**
     * When empty, the assign action derives the order type from the order id; when "1", a
     * continued quote opens CargosOfferActivity instead of the bulk offer screen.
     */
    private String orderType;
    private String cargoCategory;
    private String haveInvoice;

    /**
     * Stores every launch value as an extra keyed by its parameter name; onCreate and initWebView
     * read them back under the same keys.
     */
    public static void startUI(Context context, String breachApplyId, String orderId, String type, String dispatchId, String orderModel,
                               String consignorUserId, String orderType, String cargoCategory, String haveInvoice) {
        Intent intent = new Intent(context, MyWayBillDetailActivity.class);
        intent.putExtra("breachApplyId", breachApplyId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("dispatchId", dispatchId);
        intent.putExtra("orderModel", orderModel);
        intent.putExtra("consignorUserId", consignorUserId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("cargoCategory", cargoCategory);
        intent.putExtra("haveInvoice", haveInvoice);
        context.startActivity(intent);
    }

    /**
     * Shorter launch path with type fixed to "2" and orderModel to "1", so the toolbar shows the
     * grab icon; every other extra is absent and reads as null.
     */
    public static void startUI(Context context, String orderId, String dispatchId) {
        Intent intent = new Intent(context, MyWayBillDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", "2");
        intent.putExtra("dispatchId", dispatchId);
        intent.putExtra("orderModel", "1");
        context.startActivity(intent);
    }

    /**
     * Builds the presenter only on the first call and returns that same instance afterwards, so
     * the field and the framework share one object.
     */
    @Override
    public IPresenter createPresenter() {
        if (iPstOrder == null) {
            iPstOrder = IPstOrder.Builder.build();
        }
        return iPstOrder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallbilldetail);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing key, so absent extras leave their fields null.
        try {
            breachApplyId = getIntent().getStringExtra("breachApplyId");
            orderModel = getIntent().getStringExtra("orderModel");
            consignorUserId = getIntent().getStringExtra("consignorUserId");
            orderType = getIntent().getStringExtra("orderType");
            cargoCategory = getIntent().getStringExtra("cargoCategory");
            haveInvoice = getIntent().getStringExtra("haveInvoice");
        } catch (Exception e) {
        }
        //抢单
        if (TextUtils.equals(orderModel, "1")) {
            toolbarMywaybill.setTitle("运单详情", R.mipmap.icon_rob_white, 1);
        }
        //竞价
        else if (TextUtils.equals(orderModel, "0")) {
            toolbarMywaybill.setTitle("运单详情", R.mipmap.icon_bidding_white, 1);
        } else {
            // Any other or missing orderModel gets the plain title with no icon.
            toolbarMywaybill.setTitle("运单详情");
        }
        toolbarMywaybill.setBackFinish();
        // The web view is set up only after the fields are filled, because its alert handler reads
        // them.
        initWebView();
    }

    /**
     * Builds the page URL from the configured API root, the logged-in user's id, SSO token and
     * mac, and the order extras. Both clients are installed before loading, so the first page
     * already routes its links and alerts through them.
     */
    private void initWebView() {
        String webUrl = HttpApplication.config.api + "WebRoot/EOrderDetail/EOrderDetail.html";
        webUrl += "?userId=" + UserCacheData.getRLogin().getUserId();
        webUrl += "&ssoTokenId=" + UserCacheData.getRLogin().getSsoTokenId();
        webUrl += "&mac=" + UserCacheData.getRLogin().getMac();
        webUrl += "&orderId=" + getIntent().getStringExtra("orderId");
        webUrl += "&rootURL=" + HttpApplication.config.api;
        webUrl += "&type=" + getIntent().getStringExtra("type");
        webUrl += "&dispatchId=" + getIntent().getStringExtra("dispatchId");
        webUrl += "&orderModel=" + getIntent().getStringExtra("orderModel");
        webLayoutMywaybill.setChromeClient(mWebChromeClient);
        webLayoutMywaybill.setWebViewClient(mWebViewClient);
        webLayoutMywaybill.loadUrl(webUrl);
    }

    /**
     * Returns true for every URL, so the web view never navigates on its own: tel links go to the
     * system dialer through an ACTION_VIEW intent, http and https links are loaded into the same
     * view, and any other scheme is dropped.
     */
    private X5WebViewClient mWebViewClient = new X5WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }
            return true;
        }
    };


    /**
     * The page talks to the app through alert(): the message is a JSON object whose ETCOrderDetail
     * entry is parsed into rModel and dispatched on its OP value. Returning true suppresses the
     * native alert box. The finally block cancels the JsResult on every path, including parse
     * failures and unknown OP values.
     */
    private X5WebChromeClient mWebChromeClient = new X5WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                rModel = new Gson().fromJson(jsonObject.get("ETCOrderDetail").toString(), EyundanDetail.class);
                // Agree and refuse send the same request, type "1" for agreement and "2" for
                // refusal, each with the stored breachApplyId, and only after the user confirms
                // the dialog.
                if (TextUtils.equals(rModel.getOP(), "agreeBtnAction")) {
                    showDialog(new AlertTemple.Builder().setTitle("提示").setMessage("确认同意违约吗？").setRightClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("type", "1");
                            map.put("breachApplyId", breachApplyId);
                            iPstOrder.isdecidebrachapply(map);
                        }
                    }).build(), true);
                    result.cancel();
                    return true;
                } else if (TextUtils.equals(rModel.getOP(), "refuseBtnAction")) {
                    showDialog(new AlertTemple.Builder().setTitle("提示").setMessage("确认取消违约吗？").setRightClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("type", "2");
                            map.put("breachApplyId", breachApplyId);
                            iPstOrder.isdecidebrachapply(map);
                        }
                    }).build(), true);
                    result.cancel();
                    return true;
                } else if (TextUtils.equals(rModel.getOP(), "assignAction")) {
                    CargoBean cargoBean = new CargoBean();
                    cargoBean.setOrderId(getIntent().getStringExtra("orderId"));
                    cargoBean.setDispatchId(getIntent().getStringExtra("dispatchId"));
                    // Example: with no orderType extra, an order id "90017" yields order type "2"
                    // and "10017" yields "1".
                    if (TextUtils.isEmpty(orderType)) {
                        cargoBean.setOrderType(cargoBean.getOrderId().startsWith("9") ? "2" : "1");
                    } else {
                        cargoBean.setOrderType(orderType);
                    }
                    cargoBean.setConsignorUserId(consignorUserId);
                    cargoBean.setOrderModel(orderModel);
                    AssignActivity.startContentUI(MyWayBillDetailActivity.this, AssignBean.getAssignBean(cargoBean));
                    result.cancel();
                    return true;
                } else if (TextUtils.equals(rModel.getOP(), "showStationDetail")) {
                    OilStationListActivity.startUI(MyWayBillDetailActivity.this);
                    result.cancel();
                    return true;
                } else if (TextUtils.equals(rModel.getOP(), "finishLoad")) {
                    result.cancel();
                    return true;
                } else if (TextUtils.equals(rModel.getOP(), "reBaoJiaAction")) {
                    // The answer arrives in onQueryOrderBiddingRecordSuccess, which reads the
                    // rModel set by this alert.
                    iPstOrder.queryOrderBiddingRecords(rModel.getOrderId());
                    result.cancel();
                    return true;
                } else if (TextUtils.equals(rModel.getOP(), "alertReLoginFlag")) {
                    // Shows the page's message as a short toast; no other action follows.
                    showToast(rModel.getMsg(), Toast.LENGTH_SHORT);
                    result.cancel();
                    return true;
                } else if (TextUtils.equals(rModel.getOP(), "cancelBaoJiaAction")) {
                    // The left button finishes the activity; the right one sends the expect id to
                    // the presenter, whose success callback confirms and then finishes. This
                    // branch leaves cancelling the alert to the finally block.
                    showDialog(new AlertTemple.Builder().setTitle("提示").setLeftText("返回").setRightText("取消报价")
                            .setMessage("取消报价后将不能再对此单报价请您确认是否取消报价").setRightClick((dialog, which) -> {
                                Map<String, String> map = new HashMap<>();
                                map.put("expectId", rModel.getExpectId());
                                iPstOrder.dispatcherCancelOrderBidding(map);
                                dialog.dismiss();
                            }).setLeftClick((dialog, which) -> {
                                MyWayBillDetailActivity.this.finish();
                                dialog.dismiss();
                            }).build(), true);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                result.cancel();
            }
            return true;
        }
    };

    /**
     * Paged order results and errors from the presenter are not used by this screen.
     */
    @Override
    public void onSuccess(TPage<OrderBean> t) {

    }

    @Override
    public void onError(String msg, String code) {

    }

    /**
     * Handles the re-quote check. State "1" offers to continue quoting: order type "1" opens
     * CargosOfferActivity, and any other type opens CargoBulkOfferActivity with the category and
     * invoice values. State "2" shows the server message with the left button hidden. Other states
     * show nothing.
     */
    @Override
    public void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> data) {
        if (data == null) {
            return;
        }
        if (TextUtils.equals(data.getData().getExpectState(), "1")) {
            showDialog(new AlertTemple.Builder().setMessage(data.getMsg()).setRightText("继续报价").setRightClick((dialog, which) -> {
                if (TextUtils.equals(orderType, "1")) {
                    CargosOfferActivity.startUI(this, rModel.getOrderId(), rModel.getExpectId(), "1", rModel.getFreightType(), rModel.getBlockMoney());
                } else {
                    CargoBulkOfferActivity.startActivity(this, rModel.getOrderId(), rModel.getFreightType(), cargoCategory, haveInvoice, rModel.getExpectId(), "1");
                }
                dialog.dismiss();
            }).build(), true);
        } else if (TextUtils.equals(data.getData().getExpectState(), "2")) {
            showDialog(new AlertTemple.Builder().setMessage(data.getMsg()).setLeft(false).setRightClick((dialog, which) -> {
                dialog.dismiss();
            }).build(), true);
        }
    }

    /**
     * Reloads the page after a breach decision so it shows the new state; the null check covers
     * the web view field after unbind has cleared it.
     */
    @Override
    public void onDecideBrachSuccess(TRspBase<String> data) {
        showToast(data.getMsg(), Toast.LENGTH_SHORT);
        if (webLayoutMywaybill != null) {
            webLayoutMywaybill.reload();
        }
    }

    @Override
    public void onDecideBrachFailed(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * Confirming the success dialog closes the detail screen.
     */
    @Override
    public void onDispatcherCancelSuccess(String message) {
        showDialog(new AlertTemple.Builder().setTitle("提示").setMessage("取消报价成功!").setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyWayBillDetailActivity.this.finish();
                dialog.dismiss();
            }
        }).build(), true);
    }

    /**
     * Not used by this screen.
     */
    @Override
    public void OncancelDispatcherMatchOrderSuccess(String message) {

    }
}
