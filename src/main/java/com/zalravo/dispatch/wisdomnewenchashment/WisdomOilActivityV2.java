/*
 * Lists one month's reward records page by page through the presenter and lets the user apply for
 * them with one button. startContentUI passes the month string and invoice flag as extras, which
 * are then sent with each queryDetail call made from the swipe layout's refresh and load-more
 * callbacks. queryDetailSuccess and queryDetailError update nowPage, the list and the button, and
 * a successful apply opens the result screen. The button's text and enabled state follow the audit
 * state of the first record alone.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomOilAdapterV2;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomOilV2;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomOilV2;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.List;

public class WisdomOilActivityV2 extends AbstractUIMVPActivity implements IPstWisdomOilV2.IVWisdomOilV2, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;

    @BindView(com.zalravo.dispatch.R.id.tv_apply_cash)
    TextView tvApplyCash;

    /**
     * Month string read from the "mthStr" extra in initView and passed unchanged to every
     * queryDetail call.
     */
    private String mthStr;
    private WisdomOilAdapterV2 mAdapter;
    private IPstWisdomOilV2 pstWisdomOilV2;
    /**
     * Page number of the last requested or loaded page, starting at 1; refresh resets it to 1.
     */
    private int nowPage = 1;
    /**
     * Read from the "isHaveInvoice" extra in onCreate after initView returns, then passed to
     * queryDetail.
     */
    private String isHaveInvoice;

    /**
     * Both values travel as string extras under the same keys that initView and onCreate read
     * back.
     */
    public static void startContentUI(Context context, String mthStr,String isHaveInvoice) {
        Intent intent = new Intent(context, WisdomOilActivityV2.class);
        intent.putExtra("mthStr", mthStr);
        intent.putExtra("isHaveInvoice", isHaveInvoice);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // The presenter is built once and kept in the field, so the callbacks and the click
        // handler use the same instance that is returned here.
        if (pstWisdomOilV2 == null)
            pstWisdomOilV2 = IPstWisdomOilV2.Builder.build();
        return pstWisdomOilV2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_oil_activity_v2);
        ButterKnife.bind(this);
        initView();
        isHaveInvoice = getIntent().getStringExtra("isHaveInvoice");
    }

    private void initView() {
        mthStr = getIntent().getStringExtra("mthStr");
        toolbar.setTitle("油品奖励申请");
        toolbar.setBackFinish();
        mAdapter = new WisdomOilAdapterV2();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.setOnLoadingListener(this);
        wisdomServerSml.onAutoRefresh();
        // Applies with the fields of the first record only, including that record's own invoice
        // flag rather than the screen's extra; with an empty list the click does nothing.
        tvApplyCash.setOnClickListener(v->{
            List<RWisdomOilV2> list= mAdapter.getData();
            if (list.size()>0){
                RWisdomOilV2 rWisdomOilV2=list.get(0);
                pstWisdomOilV2.apply(rWisdomOilV2.getRewardId(),rWisdomOilV2.getSettleTime(),rWisdomOilV2.getImei(),rWisdomOilV2.getSubsidiaryId(),rWisdomOilV2.isHaveInvoice());
            }
        });
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomOilV2.queryDetail(nowPage, mthStr,isHaveInvoice);
    }

    @Override
    public void onLoadMoreUI() {
        // nowPage moves forward before the request, and queryDetailError steps it back so the same
        // page is asked for again; from page 2, load-more asks for 3, and on failure nowPage
        // returns to 2.
        nowPage += 1;
        pstWisdomOilV2.queryDetail(nowPage, mthStr,isHaveInvoice);
    }

    @Override
    public void queryDetailSuccess(TPage<RWisdomOilV2> rTPageBase) {
        // A null page leaves the list, the button and nowPage untouched.
        if (rTPageBase == null){
            return;
        }
        List<RWisdomOilV2> list = rTPageBase.getRootArray();
        // The button is shown and updated only when the page has records, so an empty page keeps
        // its previous state; any audit state other than 1, 2 or 3, including null, disables it.
        if (list!=null&&list.size()>0){
            tvApplyCash.setVisibility(View.VISIBLE);
            String auditState= list.get(0).getAuditState();
            if (TextUtils.equals(auditState,"1")){    //1未申请
                tvApplyCash.setText("申请");
                tvApplyCash.setEnabled(true);
            }else if (TextUtils.equals(auditState,"2")){//2审核不通过
                tvApplyCash.setEnabled(true);
                tvApplyCash.setText("重新申请");
            }else if (TextUtils.equals(auditState,"3")){//3审核中
                tvApplyCash.setEnabled(false);
                tvApplyCash.setText("审核中");
            }else {
                tvApplyCash.setEnabled(false);
                tvApplyCash.setText("完成");
            }
        }
        // The server's page number replaces the local one, so the flag passed below is false for
        // page 1 and true for later pages, e.g. page 3 gives true.
        nowPage = rTPageBase.getNowPage();
        wisdomServerSml.onRefreshCompale(list, rTPageBase.getNowPage() > 1);
        // Once the current page reaches the total, e.g. page 3 of 3, the layout is told everything
        // is loaded.
        if (nowPage >= rTPageBase.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void queryDetailError(String error) {
        showToast(error, Toast.LENGTH_SHORT);
        // Undoes the increment from onLoadMoreUI; a failed refresh leaves nowPage at 1.
        if (nowPage > 1) nowPage -= 1;
        wisdomServerSml.onLoadMoreFail();
    }

    @Override
    public void applySuccess(String msg) {
        WisdomServerMoneyDetailResultActivity.startContentUI(this);
    }
}
