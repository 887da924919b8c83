/*
 * Lists unpaid unloading amounts for one order, using the same list-screen flow as the deposit and
 * frozen lists. onCreate reads "detailId", sets a divider height and starts a refresh, and
 * onRefresh queries the presenter with that id. Each callback fills the adapter or shows a toast
 * before calling complete(). The class is marked @Deprecated.
 */
package com.zalravo.dispatch.wisdomold.trade.owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zalravo.dispatch.wisdomold.trade.ARefreshListActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.adapter.OwnerUnCargoAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.trade.IPstUnCargo;
import com.zalravo.pst.pstwisdom.trade.PstUnCargo;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

/**
 * 货主未付卸货金额明细
 */

@Deprecated //暂时不用
public class OwnerUnCargoActivity extends ARefreshListActivity<OwnerUnCargoAdapter> implements IPstUnCargo.IViewUnCargo {

    /**
     * Starts the screen without the "detailId" extra, so orderId is null for screens opened this
     * way.
     */
    public static void startContentUI(Context context){
        Intent intent = new Intent(context, OwnerUnCargoActivity.class);
        context.startActivity(intent);
    }

    private IPstUnCargo pstUnCargo;
    private String orderId;
    private PstUnCargo pstTrade;

    @Override
    public void onRefresh() {
        // Passes 0 and an empty string along with the order id, as the frozen-amount list does.
        pstUnCargo.getUnCargo(orderId,0,"");
    }

    @Override
    public OwnerUnCargoAdapter createAdapter() {
        return new OwnerUnCargoAdapter(this);
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter on the first call only; onRefresh uses this same instance.
        if (pstUnCargo == null){
            pstUnCargo = IPstUnCargo.Builder.build();
        }
        return pstUnCargo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("未付卸货金额");
        orderId = getIntent().getStringExtra("detailId");

        // Divider height is set before autoRefresh so the first rows already use it.
        getLvRefresh().setDividerHeight(1);
        autoRefresh();
    }

    @Override
    public void getUnCargoError(String message) {
        showToast(message,Toast.LENGTH_SHORT);
        complete();
    }

    @Override
    public void getUnCargoSucess(TPage<RWisdomBondMoney> data) {
        // Both callbacks end with complete(); only a success changes the list contents.
        getAdapter().addRefreshAll(data.getRootArray(),true);
        complete();
    }
}
