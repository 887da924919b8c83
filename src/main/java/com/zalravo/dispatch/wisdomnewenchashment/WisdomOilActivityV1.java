/*
 * Shows a paged, pull-to-refresh list of oil-reward records, fetched through an IPstWisdomOil
 * presenter and shown in a SwipeRefreshMoreLayout. The layout's refresh and load-more callbacks
 * ask for a page. The presenter answers through serverMoneySuccess or serverMoneyError, which
 * update the layout and track the current page. Tapping a row opens the V2 screen with that row's
 * reward time and invoice flag. The screen also listens for the active-reward RxbusReward event,
 * so one event with a true flag reloads this list too.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomOilAdapterV1;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomActiveReward;
import com.zalravo.pst.pstwisdom.IPstWisdomOil;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomOilV1;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.List;

public class WisdomOilActivityV1 extends AbstractUIMVPActivity implements IPstWisdomOil.IVWisdomOil, SwipeRefreshMoreLayout.OnLoadingListener {

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomOilActivityV1.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;
    private WisdomOilAdapterV1 mAdapter;

    /**
     * Created lazily by createPresenter. The refresh and load-more callbacks use it without a null
     * check.
     */
    private IPstWisdomOil pstWisdomOil;

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomOil == null) {
            pstWisdomOil = IPstWisdomOil.Builder.build();
        }
        return pstWisdomOil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_oil_activity_v1);
        // Binding must come after setContentView and before initView, which uses the bound views
        // at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar.setTitle("油品奖励结算");
        toolbar.setBackFinish();
        mAdapter = new WisdomOilAdapterV1();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.addItemDecoration(com.zalravo.dispatch.R.dimen.x2);
        wisdomServerSml.setOnItemClickListener((adapter, view, position) -> {
            // Items are cast to RWisdomOilV1, so the adapter must hold only that type.
            RWisdomOilV1 data = (RWisdomOilV1) adapter.getData().get(position);
            // Both the reward time and whether the row has an invoice are passed on to the next
            // screen.
            WisdomOilActivityV2.startContentUI(this, data.getRewardTime(), data.isHaveInvoice());
        });
        wisdomServerSml.setOnLoadingListener(this);
        wisdomServerSml.onAutoRefresh();

        // Listens on the same event class as the active-reward list, so one event can refresh both
        // screens. Null events and a false flag are ignored.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstWisdomActiveReward.RxbusReward.class, rxbusReward -> {
            if (rxbusReward == null) return;
            if (rxbusReward.flag) {
                wisdomServerSml.onAutoRefresh();
            }
        });
    }

    /**
     * Last page the server confirmed. It starts at 1 and goes back to 1 on each refresh.
     */
    private int nowPage = 1;

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomOil.serverMoneyList(nowPage);
    }

    @Override
    public void onLoadMoreUI() {
        // nowPage is not advanced until the page arrives. From page 2 this asks for 3, and after a
        // failure it asks for 3 again.
        pstWisdomOil.serverMoneyList(nowPage + 1);
    }

    @Override
    public void serverMoneySuccess(TPage<RWisdomOilV1> data) {
        nowPage = data.getNowPage();
        List<RWisdomOilV1> wisdomOilVS = data.getRootArray();
        // A page number above 1 marks the rows as a later page, not the first page.
        wisdomServerSml.onRefreshCompale(wisdomOilVS, data.getNowPage() > 1);
        // Reaching the last page ends loading. For example, page 2 of 2 does this, and so does an
        // empty result with totalPage 0.
        if (nowPage >= data.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void serverMoneyError(String errMsg) {
        showToast(errMsg, Toast.LENGTH_SHORT);
        // The same call ends the spinner after both failed refreshes and failed load-mores.
        wisdomServerSml.onLoadMoreFail();
    }
}
