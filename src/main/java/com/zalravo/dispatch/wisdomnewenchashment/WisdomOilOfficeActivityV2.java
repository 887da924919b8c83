/*
 * Shows one month's reward records with an apply button in each row, using the same presenter
 * interface as WisdomOilActivityV2 but always sending "1" as the invoice flag. The month string
 * comes from the "mthStr" extra set by startContentUI and is sent with every queryDetail call.
 * Taps on a row's tvApply view call apply for that row, and a successful apply opens the money
 * detail result screen. Paging keeps nowPage as the last page the server confirmed.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomOilOfficeAdapterV2;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomOilV2;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomActiveRewardDetail;
import com.zalravo.req.RWisdomOilV2;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomOilOfficeActivityV2 extends AbstractUIMVPActivity implements IPstWisdomOilV2.IVWisdomOilV2, SwipeRefreshMoreLayout.OnLoadingListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;

    /**
     * Month string read in initView and sent with each queryDetail request.
     */
    private String mthStr;
    private WisdomOilOfficeAdapterV2 mAdapter;
    private IPstWisdomOilV2 pstWisdomOilV2;
    /**
     * Last page confirmed by the server; load-more asks for nowPage + 1.
     */
    private int nowPage = 1;

    public static void startContentUI(Context context, String mthStr) {
        Intent intent = new Intent(context, WisdomOilOfficeActivityV2.class);
        intent.putExtra("mthStr", mthStr);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Built once, so the row handler and the paging callbacks share this presenter.
        if (pstWisdomOilV2 == null)
            pstWisdomOilV2 = IPstWisdomOilV2.Builder.build();
        return pstWisdomOilV2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_oil_office_activity_v2);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mthStr = getIntent().getStringExtra("mthStr");
        toolbar.setTitle("油品奖励结算");
        toolbar.setBackFinish();
        mAdapter = new WisdomOilOfficeAdapterV2();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.setOnLoadingListener(this);
        // Clicks on child views inside rows are delivered to onItemChildClick.
        wisdomServerSml.setOnItemChildClickListener(this);
        wisdomServerSml.onAutoRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the tvApply view reacts; clicks on other child views in the row are ignored.
        if (view.getId() == com.zalravo.dispatch.R.id.tvApply) {
            Object o = baseQuickAdapter.getData().get(i);
            // Items of any other type are skipped.
            if (o instanceof RWisdomOilV2) {
                RWisdomOilV2 detail = (RWisdomOilV2) o;
                // Rows whose apply state is anything other than 1 or 3, including null, ignore the
                // tap.
                if (TextUtils.equals(detail.getApplyState(), "1") || TextUtils.equals(detail.getApplyState(), "3")) {
                    //申请状态(1.未申请，2审核中，3申请不通过可继续申请)
                    pstWisdomOilV2.apply(detail.getRewardId(), detail.getRewardTime(), detail.getImei(), detail.getSubsidiaryId(), "1");
                }
            }
        }
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomOilV2.queryDetail(nowPage, mthStr, "1");
    }

    @Override
    public void onLoadMoreUI() {
        // Requests the next page; the server's page number replaces nowPage on success.
        pstWisdomOilV2.queryDetail(nowPage + 1, mthStr, "1");
    }

    @Override
    public void queryDetailSuccess(TPage<RWisdomOilV2> rTPageBase) {
        // The server's page number replaces the local one, so the flag below is false for page 1
        // and true for later pages.
        nowPage = rTPageBase.getNowPage();
        wisdomServerSml.onRefreshCompale(rTPageBase.getRootArray(), rTPageBase.getNowPage() > 1);
        if (nowPage >= rTPageBase.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void queryDetailError(String error) {
        showToast(error, Toast.LENGTH_SHORT);
        // nowPage is untouched, so retrying load-more asks for the same page.
        wisdomServerSml.onLoadMoreFail();
    }

    @Override
    public void applySuccess(String msg) {
        WisdomServerMoneyDetailResultActivity.startContentUI(this);
    }
}
