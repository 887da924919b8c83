/*
 * Lists deposit entries for one order in a shared refreshing-list screen. onCreate reads the order
 * id and data type passed by the detail screen, then starts a refresh. onRefresh queries the
 * presenter with those values. The success or error callback then fills the adapter or shows a
 * toast, and calls complete() in either case.
 */
package com.zalravo.dispatch.wisdomold.trade.owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zalravo.dispatch.wisdomold.trade.ARefreshListActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.adapter.OwnerEnsureAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.trade.IPstEnsure;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public class OwnerEnsureActivity extends ARefreshListActivity<OwnerEnsureAdapter> implements IPstEnsure.IViewEnsure {

    public static void startUI(Context context){
        Intent intent = new Intent(context, OwnerEnsureActivity.class);
        context.startActivity(intent);
    }

    private IPstEnsure pstEnsure;
    private String orderId;
    private String dataType;

    @Override
    public void onRefresh() {
        // Always passes 0 as the second argument; orderId and dataType come from the intent extras
        // read in onCreate.
        pstEnsure.getEnsure(orderId,0,dataType);
    }

    @Override
    public OwnerEnsureAdapter createAdapter() {
        return new OwnerEnsureAdapter(this);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstEnsure == null){
            pstEnsure = IPstEnsure.Builder.build();
        }
        return pstEnsure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("保证金");

        try {
            orderId = getIntent().getStringExtra("detailId");
            dataType = getIntent().getStringExtra("dataType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the extras are read, so a refresh started from here already has the order
        // id and data type.
        autoRefresh();
    }

    @Override
    public void getEnsureError(String message) {
        showToast(message,Toast.LENGTH_SHORT);
        // Called on failure as well as on success, so a failed request ends the refresh the same
        // way.
        complete();
    }

    @Override
    public void getEnsureSucess(TPage<RWisdomBondMoney> data) {
        // Hands the page's root array to the adapter with true, then calls complete().
        getAdapter().addRefreshAll(data.getRootArray(),true);
        complete();
    }

}
