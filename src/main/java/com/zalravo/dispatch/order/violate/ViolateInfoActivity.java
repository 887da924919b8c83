/*
 * Detail screen for one breach order. startContentUI carries an identifier in the "DATA" extra,
 * and init reads it back and, if a network is available, asks the presenter to query it. The
 * presenter answers through onShowInfo, which hands the result to ViolateInfoAdapter to render as
 * label/value rows in the RecyclerView. ViolateListFragment opens this screen with a row's breach
 * apply number.
 */
package com.zalravo.dispatch.order.violate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.RViolateOrderInfo;
import com.zalravo.pst.order.violate.IPstViolateInfo;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ViolateInfoActivity extends AbstractUIMVPActivity implements IPstViolateInfo.IVInfo {

    @BindView(R.id.toolber)
    BaseUIToolber violateToolber;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;

    /**
     * Assigned only by createPresenter; init calls queryInfo on it, so that method must have run
     * before init.
     */
    IPstViolateInfo pstViolate;
    ViolateInfoAdapter adapter;

    public static void startContentUI(Context context, String yundan) {
        Intent intent = new Intent(context, ViolateInfoActivity.class);
        intent.putExtra("DATA", yundan);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstViolate == null)
            pstViolate = IPstViolateInfo.Builder.build();
        return pstViolate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.violate_info_activity);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        violateToolber.setTitle("违约单详情");
        violateToolber.setBackFinish();

        // Row spacing comes from the x3 dimension, converted to whole pixels.
        rlContent.addItemDecoration(new SwipeRefreshMoreLayout.SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x3)));
        rlContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ViolateInfoAdapter();
        rlContent.setAdapter(adapter);

        // Null if the activity was started without the extra; the value goes to the query as it
        // is.
        String yundan = getIntent().getStringExtra("DATA");

        // With no network the query is skipped and the list stays empty.
        if (isNoNetwork()) {
            return;
        }
        pstViolate.queryInfo(yundan);
    }

    @Override
    public void onShowInfo(RViolateOrderInfo rViolateOrderInfo) {
        adapter.setInfo(rViolateOrderInfo);
    }
}
