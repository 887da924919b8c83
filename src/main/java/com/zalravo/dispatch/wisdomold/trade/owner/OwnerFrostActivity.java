/*
 * Lists frozen-amount entries for one order, following the same flow as the deposit list. onCreate
 * reads the order id, sets a divider height and starts a refresh, and onRefresh queries the
 * presenter. Each callback fills the adapter or shows a toast, then calls complete().
 */
package com.zalravo.dispatch.wisdomold.trade.owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zalravo.dispatch.wisdomold.trade.ARefreshListActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.adapter.OwnerFrostAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.trade.IPstFrost;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public class OwnerFrostActivity extends ARefreshListActivity<OwnerFrostAdapter> implements IPstFrost.IViewFrost {

    public static void startUI(Context context){
        Intent intent = new Intent(context, OwnerFrostActivity.class);
        context.startActivity(intent);
    }

    private IPstFrost pstFrost;
    private String orderId;

    @Override
    public void onRefresh() {
        // Sends 0 and an empty string along with the order id; the dataType extra sent by the
        // detail screen is not read in this class.
        pstFrost.getFrost(orderId,0,"");
    }

    @Override
    public OwnerFrostAdapter createAdapter() {
        return new OwnerFrostAdapter(this);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstFrost == null){
            pstFrost = IPstFrost.Builder.build();
        }
        return pstFrost;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("冻结金额");
        orderId = getIntent().getStringExtra("detailId");

        // Sets a divider height of 1 between rows before the first refresh starts.
        getLvRefresh().setDividerHeight(1);
        autoRefresh();
    }

    @Override
    public void getFrostError(String message) {
        showToast(message,Toast.LENGTH_SHORT);
        // complete() follows the toast, so a failed request ends the refresh just as a successful
        // one does.
        complete();
    }

    @Override
    public void getFrostSucess(TPage<RWisdomBondMoney> data) {
        // Hands the page's root array to the adapter with true, then calls complete().
        getAdapter().addRefreshAll(data.getRootArray(),true);
        complete();
    }
}
