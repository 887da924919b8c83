/*
 * Shows the details of one cargo order. It reads a CargoBean from the intent and asks
 * CargoDetailModel for the server copy, which is merged into that same bean. It also loads an HTML
 * detail page in the web view, with the login values and the order id in the query string. The
 * page sends actions back through alert() calls whose JSON names an operation, and the chrome
 * client turns each one into a new screen or a confirmation dialog. Confirmed dialogs call the
 * presenter, and its callbacks carry the flow on, guided by the dispatcherType that the last
 * confirmation set.
 */
package com.zalravo.dispatch.cargos;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.R;
import com.zalravo.dispatch.cargos.bean.CargoDetailReq;
import com.zalravo.dispatch.cargos.model.CargoDetailModel;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.imgoods.ETCGoodsDetail;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.X5WebChromeClient;
import com.zalravo.ui.x5.X5WebView;
import com.zalravo.wisdom.ROilStation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CargoDetailActivity extends AbstractUIMVPActivity implements IPstImCargos.IPstCargosView {

    /**
     * Holds the claim step the user last confirmed: "1" for claim, "2" for cancelling the claim.
     * onCancelBzjSuccess reads it to pick the follow-up dialog, so it is set before cancelCuoheBzj
     * is called.
     */
    String dispatcherType = "";

    /**
     * Passes the whole bean under the "cargos" key, which initWebView reads back.
     */
    public static void startUI(Context context, CargoBean cargoBean) {
        Intent intent = new Intent(context, CargoDetailActivity.class);
        intent.putExtra("cargos", cargoBean);
        context.startActivity(intent);
    }

    /**
     * Passes a bean holding only the order id; its other fields are filled once the detail query
     * answers and combine merges the result.
     */
    public static void startUI(Context context, String orderId) {
        Intent intent = new Intent(context, CargoDetailActivity.class);
        CargoBean cargoBean = new CargoBean();
        cargoBean.setOrderId(orderId);
        intent.putExtra("cargos", cargoBean);
        context.startActivity(intent);
    }

    @BindView(R.id.webLayout)
    X5WebView mAgentWeb;
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    IPstImCargos iPstImCargos;

    /**
     * Builds the presenter only on the first call and keeps it in iPstImCargos, which the dialog
     * callbacks later use directly.
     */
    @Override
    public IPresenter createPresenter() {
        if (iPstImCargos == null)
            iPstImCargos = IPstImCargos.Builder.build();
        return iPstImCargos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.activity_cargo_detail);
        // Binding has to follow setContentView so the views exist, and it has to come before
        // initWebView, which uses mAgentWeb.
        ButterKnife.bind(this);


        toolbar.setTitle("货源详情");
        toolbar.setBackFinish();
        initWebView();
    }

    CargoDetailModel viewModel;
    /**
     * If reading the intent extra throws, this empty bean stays in place; otherwise it is replaced
     * by the bean from the intent.
     */
    CargoBean cargos = new CargoBean();

    private void initWebView() {
        try {
            CargoBean object = getIntent().getParcelableExtra("cargos");
            cargos = object;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Detail results are merged into cargos and errors are shown as a short toast; both arrive
        // later through these observers.
        viewModel = new ViewModelProvider(this).get(CargoDetailModel.class);
        viewModel.getDetail().observe(this, v -> {
            queryDispatcherOrderDataSuccess(v);
        });
        viewModel.getError().observe(this, error -> showToast(error.getMessage(), Toast.LENGTH_SHORT));
        // Until this query answers, cargos may hold little more than the order id. Actions that
        // read its other fields, such as appointCuoHeClick or the dispatchId parameter, depend on
        // the merge having happened first.
        viewModel.queryDispatcherOrderData(new CargoDetailReq(cargos.getOrderId()));


        StringBuilder urlBuilder = new StringBuilder();
        // The URL is the api base, then the page path, then userId, ssoTokenId, mac, orderId and
        // rootURL, which repeats the api base. For example, order id "A1" gives
        // "...&orderId=A1&rootURL=" followed by the base.
        urlBuilder.append(HttpApplication.config.api)
                .append("WebRoot/EGoodsSourceDetail/EGoodsSourceDetail.html")
                .append("?userId=" + UserCacheData.getRLogin().getUserId())
                .append("&ssoTokenId=" + UserCacheData.getRLogin().getSsoTokenId())
                .append("&mac=" + UserCacheData.getRLogin().getMac())
                .append("&orderId=" + cargos.getOrderId())
                .append("&rootURL=").append(HttpApplication.config.api);
        String url = urlBuilder.toString();
        Log.i("EGoodsSourceDetail", "orderId=" + cargos.getOrderId());
        // The client is set before loadUrl so that alerts raised during the first load already
        // reach mWebChromeClient.
        mAgentWeb.setChromeClient(mWebChromeClient);
        mAgentWeb.loadUrl(url);
    }

    private void queryDispatcherOrderDataSuccess(CargoBean v) {
        // Merges into the existing object instead of replacing it, so the dialogs and callbacks
        // that read cargos see the new fields.
        cargos.combine(v);
    }

    // Handles the page's alert() calls, which carry the JSON actions of the detail page
    private X5WebChromeClient mWebChromeClient = new X5WebChromeClient() {
        // Parses the alert text as JSON, reads the "ETCGoodsDetail" object into ETCGoodsDetail and
        // branches on its OP. For example, {"ETCGoodsDetail":{"OP":"baoJiaClick"}} opens the offer
        // screen. An unknown OP or a parse failure falls through to the final cancel, and true is
        // returned in every path, so no native alert box appears.
        @Override
        public boolean onJsAlert(WebView view, String url, final String message, final JsResult jsResult) {
            try {
                JSONObject jo = new JSONObject(message);
                Log.i("EGoodsSourceDetail", message);
                Gson gson = new Gson();
                // If the key is missing, jo.get throws and control goes to the catch block.
                final ETCGoodsDetail rModel = gson.fromJson(jo.get("ETCGoodsDetail").toString(), ETCGoodsDetail.class);
                if (TextUtils.equals(rModel.getOP(), "showStationDetail")) {
                    OilStationListActivity.startUI(CargoDetailActivity.this);
                    jsResult.cancel();
                    return true;
                }
                // Claim: confirming sets dispatcherType to "1" and sends sourceType "0" along with
                // the order id.
                if (TextUtils.equals(rModel.getOP(), "cuoHeClickAction")) {
                    IAlertTemple alertTemple = new AlertTemple.Builder()
                            .setTitle("提示")
                            .setMessage("确认认领吗？")
                            .setRightClick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Map<String, String> param = new HashMap<>();
                                    dispatcherType = "1";
                                    // Prefers the order id sent by the page; when that is empty it
                                    // falls back to the id this screen was opened with.
                                    param.put("orderId", TextUtils.isEmpty(rModel.getOrderId()) ? cargos.getOrderId() : rModel.getOrderId());
                                    param.put("dispatcherType", dispatcherType);
                                    param.put("sourceType", "0");
                                    iPstImCargos.cancelCuoheBzj(param);
                                }
                            }).build();
                    showDialog(alertTemple, true);
                    jsResult.cancel();
                    return true;
                }
                // Cancel claim: confirming sets dispatcherType to "2", and this request carries no
                // sourceType.
                if (TextUtils.equals(rModel.getOP(), "canceCuoHeClickAction")) {
                    IAlertTemple alertTemple = new AlertTemple.Builder()
                            .setTitle("提示")
                            .setMessage("确认取消认领吗？")
                            .setRightClick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Map<String, String> param = new HashMap<>();
                                    dispatcherType = "2";
                                    param.put("orderId", TextUtils.isEmpty(rModel.getOrderId()) ? cargos.getOrderId() : rModel.getOrderId());
                                    param.put("dispatcherType", dispatcherType);
                                    iPstImCargos.cancelCuoheBzj(param);
                                }
                            }).build();
                    showDialog(alertTemple, true);
                    jsResult.cancel();
                    return true;
                }
                if (TextUtils.equals(rModel.getOP(), "baoJiaClick")) {
                    // Opens the offer screen with the page's order id, a fixed "1", and the
                    // freight type and amount taken from the page.
                    CargosOfferActivity.startActivity(CargoDetailActivity.this, rModel.getOrderId(), "1", rModel.getFreightType(), rModel.getBlockMoney());
                    jsResult.cancel();
                    return true;
                }
                if (TextUtils.equals(rModel.getOP(), "appointCuoHeClick")) {
                    // Builds the assignment from cargos rather than from the page data, so it
                    // relies on the detail merge having completed.
                    AssignActivity.startContentUI(CargoDetailActivity.this, AssignBean.getAssignBean(cargos));
                    jsResult.cancel();
                    return true;
                }
                // The page reports that it has finished loading; the alert is only acknowledged.
                if (TextUtils.equals(rModel.getOP(), "finishLoad")) {
                    jsResult.cancel();
                    return true;
                }
                if (TextUtils.equals(rModel.getOP(), "alertReLoginFlag")) {
                    showToast(rModel.getMsg(), Toast.LENGTH_SHORT);
                    jsResult.cancel();
                    return true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                jsResult.cancel();
            }
            jsResult.cancel();
            return true;
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mAgentWeb)
            mAgentWeb.destroy();
    }

    @Override
    public void needRefresh(String message) {

    }

    /**
     * Called after cancelCuoheBzj returns. For type "2" it asks the user to confirm releasing the
     * amount in info.getData(), then calls cancelCuohe. Otherwise it shows the server message in a
     * dialog, and submitting that dialog calls toCuohe with the amount. Missing order or dispatch
     * ids are sent as empty strings.
     */
    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> info) {
        if (info.isSuccess()) {
            if (TextUtils.equals(dispatcherType, "2")) {
                IAlertTemple temple = new AlertTemple.Builder()
                        .setTitle("提示")
                        .setMessage("根据交易规则系统需要释放您风险诚意金" + info.getData() + "元，确认继续吗？")
                        .setRightClick((dialog, which) -> {
                            dialog.dismiss();
                            Map<String, String> param = new HashMap<>();
                            param.put("orderId", TextUtils.isEmpty(cargos.getOrderId()) ? "" : cargos.getOrderId());
                            param.put("dispatchId", !TextUtils.isEmpty(cargos.getDispatchId()) ? cargos.getDispatchId() : "");
                            iPstImCargos.cancelCuohe(param);
                        }).build();
                showDialog(temple, true);
            } else {
                SpannableStringBuilder context = new SpannableStringBuilder();
                SpannableString subString = new SpannableString(info.getMsg());
                context.append(subString);
                // When isCycle is "1", adds a second line with the settlement day count from
                // getCycle, coloured with a span; a cycle of 7, for example, puts 7 into that
                // sentence.
                if (TextUtils.equals(info.getIsCycle(), "1")) {
                    SpannableString spannableString = new SpannableString("\n此运单预计卸货完成后" + info.getCycle() + "天内结款");
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")),0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    context.append(spannableString);
                }
                CargosQueryMoneyDialog dialog = new CargosQueryMoneyDialog(this, context.toString(), info.getHyperlinks());
                dialog.setSubmitClickedListener(() -> {
                    Map<String, String> param = new HashMap<>();
                    param.put("orderId", TextUtils.isEmpty(cargos.getOrderId()) ? "" : cargos.getOrderId());
                    param.put("money", String.valueOf(info.getData()));
                    param.put("dispatchId", !TextUtils.isEmpty(cargos.getDispatchId()) ? cargos.getDispatchId() : "");
                    iPstImCargos.toCuohe(param);
                });
                dialog.show();
            }
        }

    }

    @Override
    public void onSuccess(TRspBase<TPage<CargoBean>> info) {

    }

    @Override
    public void onOilSuccess(TRspBase<TPage<ROilStation>> info) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onCallVirtualTelephone(String telePhoneNumber) {

    }

    /**
     * Shows the server message, then reloads the page so it reflects the cancelled claim.
     */
    @Override
    public void onCancelSuccess(TRspBase info) {
        showToast(info.getMsg(), Toast.LENGTH_LONG);
        if (null != mAgentWeb)
            mAgentWeb.reload();
    }

    /**
     * Reloads the page, copies the match flag into cargos when a result is present, and then opens
     * assignment with the updated bean.
     */
    @Override
    public void onCuoheSuccess(MatchResult info) {
        if (null != mAgentWeb)
            mAgentWeb.reload();
        if (info != null)
            cargos.setDispatcherMatch(info.isDispatcherMatch);
        AssignActivity.startContentUI(this, AssignBean.getAssignBean(cargos));
    }

    @Override
    public void onCancelFail(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }
}
