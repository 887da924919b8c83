/*
 * Screen for changing who carries an order. It reads the order id and the current ship owner id
 * from the intent and offers two rows, one to pick a new owner and one to pick a new ship. Both
 * rows open SelectAssignShipActivity with the current owner id and the order id, under request
 * codes 89 and 88 respectively.
 */
package com.zalravo.dispatch.order.assign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ChangeAssignShipActivity extends AbstractUIMVPActivity {
    public static final String DATA = "data";
    private String orderId = "";
    private String ownerId = "";

    private static final int REQUEST_CODE_SHIP_OWNER = 89;
    private static final int REQUEST_CODE_SHIP = 88;

    /**
     * No presenter is supplied, and nothing in this screen calls one.
     */
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;

    /**
     * The order id goes under DATA and the current owner under "shipOwnerId"; init reads both
     * back.
     */
    public static void startContentUI(Context parent, String data, String shipOwnerId) {
        Intent it = new Intent(parent, ChangeAssignShipActivity.class);
        it.putExtra(DATA, data);
        it.putExtra("shipOwnerId", shipOwnerId);
        parent.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.change_ship_owner_assign_activity);
        ButterKnife.bind(this);

        init();
    }

    private void init(){
        toolbar.setBackFinish();
        toolbar.setTitle("变更承运");
        // Read with the literal "data", which equals DATA.
        this.orderId = getIntent().getStringExtra("data");
        this.ownerId = getIntent().getStringExtra("shipOwnerId");
    }

    @OnClick({com.zalravo.dispatch.R.id.change_ship_owner_layout, com.zalravo.dispatch.R.id.change_ship_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zalravo.dispatch.R.id.change_ship_owner_layout: //变更船东
                // Same picker as the ship row, but with the flag true and the owner request code;
                // both calls seed it with the current owner id.
                SelectAssignShipActivity.startContentUI(ChangeAssignShipActivity.this, true, this.ownerId, REQUEST_CODE_SHIP_OWNER, this.orderId);
                break;
            case com.zalravo.dispatch.R.id.change_ship_layout: //变更承运船舶
                SelectAssignShipActivity.startContentUI(ChangeAssignShipActivity.this,  false, this.ownerId, REQUEST_CODE_SHIP, this.orderId);
                break;
        }
    }

}
