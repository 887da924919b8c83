/*
 * Shows the details of a bulk cargo order in an X5 web page and turns the page's alert messages
 * into native actions. The launching intent carries a CargoBean under "cargos". init reads it,
 * asks CargoDetailModel for the full order by its id and loads the page at once; when the details
 * arrive, it merges them into the same bean and loads the page again. The page URL carries login
 * credentials, the order and dispatch ids, and the API root. Page scripts talk back by calling
 * alert with a JSON string, which onJsAlert decodes and routes by its OP value, consuming every
 * alert.
 */
package com.zalravo.dispatch.cargos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zalravo.http.HttpApplication;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.imgoods.ETCGoodsDetail;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.X5WebChromeClient;
import com.zalravo.ui.x5.X5WebView;
import com.zalravo.wisdom.ROilStation;

import org.json.JSONObject;

public class CargoBulkDetailActivity extends AbstractUIMVPActivity implements IPstImCargos.IPstCargosView {

    IPstImCargos iPstImCargos;

    @BindView(R.id.webLayout)
    X5WebView mAgentWeb;

    CargoDetailModel viewModel;

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;

    /**
     * Path below HttpApplication.config.api; loadUrl joins the two to form the page address.
     */
    private static String CARGODETAILURL = "WebRoot/EGoodsSourceDetail/EBatchGoodsSourceDetail.html";

    /**
     * Replaced in init by the intent's bean and later extended with fetched details; the claim and
     * offer actions read it.
     */
    CargoBean cargos = new CargoBean();

    public static void startUI(Context context, CargoBean cargoBean) {
        Intent intent = new Intent(context, CargoBulkDetailActivity.class);
        intent.putExtra("cargos", cargoBean);
        context.startActivity(intent);
    }

    /**
     * Builds a bean that holds only the two ids; the rest is filled in when the detail query
     * returns.
     */
    public static void startUI(Context context,String orderId, String dispatchId) {
        Intent intent = new Intent(context, CargoBulkDetailActivity.class);
        CargoBean cargoBean = new CargoBean();
        cargoBean.setOrderId(orderId);
        cargoBean.setDispatchId(dispatchId);
        intent.putExtra("cargos", cargoBean);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Built on the first call and reused after that.
        if (iPstImCargos == null) {
            iPstImCargos = IPstImCargos.Builder.build();
        }
        return iPstImCargos;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.activity_cargo_bulk_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        toolbar.setTitle("货源详情");
        toolbar.setBackFinish();

        try {
            cargos = getIntent().getParcelableExtra("cargos");
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewModel = new ViewModelProvider(this).get(CargoDetailModel.class);
        // The observers are tied to this activity's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        viewModel.getDetail().observe(this,
                cargoBean -> queryDispatcherOrderDataSuccess(cargoBean));
        viewModel.getError().observe(this,
                error -> showToast(error.getMessage(), Toast.LENGTH_SHORT));
        viewModel.queryDispatcherOrderData(new CargoDetailReq(cargos.getOrderId()));
        // The page loads now with the ids from the intent, and again in
        // queryDispatcherOrderDataSuccess once the details arrive.
        loadUrl();

    }

    private void loadUrl() {
        String url = HttpApplication.config.api + CARGODETAILURL;
        // Values are joined as plain text; for order id A and dispatch id B the URL ends
        // "&orderId=A&rootURL=<api>&dispatchId=B".
        url = url + "?userId=" + UserCacheData.getRLogin().getUserId();
        url = url + "&ssoTokenId=" + UserCacheData.getRLogin().getSsoTokenId();
        url = url + "&mac=" + UserCacheData.getRLogin().getMac();
        url = url + "&orderId=" + cargos.getOrderId();
        url = url + "&rootURL=" + HttpApplication.config.api;
        url = url + "&dispatchId=" + cargos.getDispatchId();
        Log.i("EBatchGoodsSourceDetail", HttpApplication.config.api + CARGODETAILURL);
        // The chrome client is set before loading, so the page's first alerts reach onJsAlert.
        mAgentWeb.setChromeClient(mWebChromeClient);
        mAgentWeb.loadUrl(url);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first; the null check covers a web view that was never bound.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
    }


    private void queryDispatcherOrderDataSuccess(CargoBean cargoBean) {
        // Fetched details are folded into the existing bean through combine, and the page is
        // reloaded with its ids.
        cargos.combine(cargoBean);
        loadUrl();
    }


    private X5WebChromeClient mWebChromeClient = new X5WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView webView, String s, String msg, final JsResult jsResult) {
            try {
                // msg must be a JSON object whose "ETCBatchGoodsDetail" member maps onto
                // ETCGoodsDetail; anything else throws and goes to the catch.
                JSONObject object = new JSONObject(msg);
                Log.i("EBatchGoodsSourceDetail", msg);
                ETCGoodsDetail etcDetail = new Gson().fromJson(object.get("ETCBatchGoodsDetail").toString(), ETCGoodsDetail.class);
                if (TextUtils.equals(etcDetail.getOP(), "showStationDetail")) {
                    //加油站信息
                    OilStationListActivity.startUI(CargoBulkDetailActivity.this);
                    jsResult.cancel();
                    return true;
                } else if (TextUtils.equals(etcDetail.getOP(), "toClaimClick")) {
                    //认领货源
                    IAlertTemple alertDialog = new AlertTemple.Builder()
                            .setTitle("提示")
                            .setMessage("确认认领吗？")
                            .setRightClick((dialog,which) -> {
                                dialog.dismiss();
                                ToClaimActivity.startUI(CargoBulkDetailActivity.this, etcDetail.getOrderId(), cargos);
                            })
                            .build();
                    showDialog(alertDialog,true);
                    jsResult.cancel();
                    return true;
                } else if (TextUtils.equals(etcDetail.getOP(), "finishLoad")) {
                    //页面加载结束
                    jsResult.cancel();
                    return true;
                } else if (TextUtils.equals(etcDetail.getOP(), "alertReLoginFlag")) {
                    //弹出信息
                    showToast(etcDetail.getMsg(), Toast.LENGTH_SHORT);
                    jsResult.cancel();
                    return true;
                } else if (TextUtils.equals(etcDetail.getOP(), "bulkBaoJiaClick")) {
                    //跳转报价界面
                    CargoBulkOfferActivity.startActivity(CargoBulkDetailActivity.this, etcDetail.getOrderId(), cargos.getFreightType(),
                            cargos.getCargoCategory(),cargos.getHaveInvoice(),cargos.getExpectId(), "0");
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A return inside finally overrides every earlier return and discards any
                // exception. Every alert, including unknown OP values and bad JSON, is therefore
                // cancelled and reported as handled, and no native alert dialog appears.
                jsResult.cancel();
                return true;
            }
        }
    };

    /**
     * The presenter callbacks here are left empty; this screen gets its data through
     * CargoDetailModel.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(TRspBase<TPage<CargoBean>> cargoBeanTPage) {

    }

    @Override
    public void needRefresh(String msg) {

        // The only presenter callback with an effect here: it shows the message as a toast.
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancelSuccess(TRspBase base) {

    }

    @Override
    public void onCuoheSuccess(MatchResult matchResult) {

    }

    @Override
    public void onOilSuccess(TRspBase<TPage<ROilStation>> tPageTRspBase) {

    }

    @Override
    public void onCancelFail(String msg) {

    }

    @Override
    public void onCallVirtualTelephone(final String linkPhone) {


    }



    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> s) {
    }
}
