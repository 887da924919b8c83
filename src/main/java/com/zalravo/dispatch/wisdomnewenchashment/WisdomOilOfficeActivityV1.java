/*
 * Shows a paged list of reward settlement entries; tapping an entry opens
 * WisdomOilOfficeActivityV2 with that entry's reward time as its month string. Refresh and
 * load-more from the swipe layout call serverMoneyList with a page number, and serverMoneySuccess
 * or serverMoneyError feed the result back into the layout. It also listens on the app's event bus
 * for reward events and reloads the list when an event's flag is true, as
 * WisdomRewardResultActivity posts when its button is tapped.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomOilOfficeAdapterV1;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomActiveReward;
import com.zalravo.pst.pstwisdom.IPstWisdomOil;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomOilV1;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomOilOfficeActivityV1 extends AbstractUIMVPActivity implements IPstWisdomOil.IVWisdomOil, SwipeRefreshMoreLayout.OnLoadingListener {

    /**
     * No extras are passed, so the list is not limited to one month.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomOilOfficeActivityV1.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;

    private WisdomOilOfficeAdapterV1 mAdapter;
    private IPstWisdomOil pstWisdomOil;
    /**
     * Last page the server confirmed; load-more asks for the page after it.
     */
    private int nowPage = 1;

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomOil == null)
            pstWisdomOil = IPstWisdomOil.Builder.build();
        return pstWisdomOil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_oil_office_activity_v1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar.setTitle("油品奖励结算");
        toolbar.setBackFinish();
        mAdapter = new WisdomOilOfficeAdapterV1();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.addItemDecoration(com.zalravo.dispatch.R.dimen.x2);
        wisdomServerSml.setOnItemClickListener((adapter, view, position) -> {
            // The item is cast to RWisdomOilV1, so the adapter must hold only that type.
            RWisdomOilV1 item = (RWisdomOilV1) adapter.getData().get(position);
            WisdomOilOfficeActivityV2.startContentUI(this, item.getRewardTime());
        });
        wisdomServerSml.setOnLoadingListener(this);
        wisdomServerSml.onAutoRefresh();
        //监听页面刷新
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstWisdomActiveReward.RxbusReward.class, rxbusReward -> {
            // Null events are ignored, and only events with flag true start a reload.
            if (rxbusReward == null) {
                return;
            }
            if (rxbusReward.flag) {
                wisdomServerSml.onAutoRefresh();
            }
        });
    }

    @Override
    public void onRefreshUI() {
        // A refresh always starts again from page 1.
        nowPage = 1;
        pstWisdomOil.serverMoneyList(nowPage);
    }

    @Override
    public void onLoadMoreUI() {
        // Requests the next page; the server's page number replaces nowPage on success.
        pstWisdomOil.serverMoneyList(nowPage + 1);
    }

    @Override
    public void serverMoneySuccess(TPage<RWisdomOilV1> rTPageBase) {
        // nowPage changes only here, so a failed load-more leaves it as it was and the next
        // attempt asks for the same page.
        nowPage = rTPageBase.getNowPage();
        wisdomServerSml.onRefreshCompale(rTPageBase.getRootArray(), rTPageBase.getNowPage() > 1);
        if (nowPage >= rTPageBase.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void serverMoneyError(String error) {
        showToast(error, Toast.LENGTH_SHORT);
        // This also runs for failed refreshes; nowPage is not changed.
        wisdomServerSml.onLoadMoreFail();
    }
}
