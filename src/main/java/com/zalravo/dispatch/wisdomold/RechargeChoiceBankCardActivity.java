/*
 * Opens a bank-card recharge page in a web view. The static starter passes balance and
 * subsidiaryId as extras, and onCreate reads them back and asks the presenter for a charge URL
 * with a fixed "1" argument. The presenter answers through bankChargeUrlSuccess, which loads the
 * URL, or bankChargeUrlError, which shows a toast. The inner client keeps http and https links in
 * the same web view, hands other schemes to the system, and copies each finished page's title into
 * the toolbar.
 */
package com.zalravo.dispatch.wisdomold;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.IPstWisdomBankRecharge;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.X5WebView;
import com.zalravo.ui.x5.X5WebViewClient;

public class RechargeChoiceBankCardActivity extends AbstractUIMVPActivity implements IPstWisdomBankRecharge.IVWisdomBankRechargeView {
    private IPstWisdomBankRecharge pstWisdomBankRecharge;
    @BindView(R.id.wisdom_recharge_wb)
    X5WebView wisdomRechargeWb;
    @BindView(R.id.activity_recharge_choice_bank_card)
    LinearLayout activityRechargeChoiceBankCard;
    @BindView(R.id.activity_recharge_tool_bar)
    BaseUIToolber activityRechargeToolBar;

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomBankRecharge == null) {
            pstWisdomBankRecharge = IPstWisdomBankRecharge.Builder.build();
        }
        return pstWisdomBankRecharge;
    }

    private String balance, subsidiaryId;

    /**
     * The extras are read back in onCreate under the same keys, "balance" and "subsidiaryId". A
     * missing extra comes back from getStringExtra as null.
     */
    public static void startContentUI(Context context, String balance, String subsidiaryId) {
        Intent intent = new Intent(context, RechargeChoiceBankCardActivity.class);
        intent.putExtra("balance", balance);
        intent.putExtra("subsidiaryId", subsidiaryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_activity_recharge_choice_bank_card);
        ButterKnife.bind(this);
        activityRechargeToolBar.setBackFinish();
        activityRechargeToolBar.getTvTitle().setSingleLine();
        balance = getIntent().getStringExtra("balance");
        subsidiaryId = getIntent().getStringExtra("subsidiaryId");
        // The client is set before any URL loads, so navigation from the first page already goes
        // through shouldOverrideUrlLoading.
        wisdomRechargeWb.setWebViewClient(new MyWebViewClient());
        wisdomRechargeWb.getTitle();
        pstWisdomBankRecharge.bankChargeUrl(balance, "1", subsidiaryId);

    }

    @Override
    public void bankChargeUrlSuccess(String url) {
        wisdomRechargeWb.loadUrl(url);
    }

    @Override
    public void bankChargeUrlError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    class MyWebViewClient extends X5WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if ((url.startsWith("http://") || url.startsWith("https://"))) {
                wisdomRechargeWb.loadUrl(url);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            activityRechargeToolBar.setTitle(view.getTitle());
        }
    }
}
