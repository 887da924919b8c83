/*
 * Lists actual receipt confirmation counts per plate for one order, using the base pull-to-refresh
 * list. A pull down asks the presenter for the receipts of orderId, and both result callbacks end
 * the refresh indicator through complete.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.trade.IPstReceipt;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

/**
 * 实际回单确认从
 */
public class ReceiptActivity extends ARefreshListActivity<ReceiptAdapter> implements IPstReceipt.IViewReceipt{

    private String orderId;
    private IPstReceipt pstReceipt;

    public static void startUI(Context context) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {

        // Every refresh sends the same arguments, so this screen has no paging; a pull up reaches
        // the base onLoadMore, which does nothing.
        pstReceipt.getReceipt(orderId,0,"");

    }
    @Override
    public ReceiptAdapter createAdapter() {
        return new ReceiptAdapter(this);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstReceipt==null) pstReceipt = IPstReceipt.Builder.build();
        return pstReceipt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.setTitle resolves to ARefreshListActivity's override, so the text goes to the
        // toolbar.
        super.setTitle("实际回单确认量");
        try {
            // orderId stays null when the starting intent has no detailId extra, as with startUI.
            orderId = getIntent().getStringExtra("detailId");
        }catch (Exception e){
            e.printStackTrace();
        }
        getLvRefresh().setDividerHeight(1);
    }

    @Override
    public void getReceiptSucess(TPage<RWisdomBondMoney> result) {
        getAdapter().addRefreshAll(result.getRootArray(), true);
        complete();
    }

    @Override
    public void getReceiptError(String errorMsg) {
        // On failure only the indicator is ended; nothing is shown to the user.
        complete();

    }
}
