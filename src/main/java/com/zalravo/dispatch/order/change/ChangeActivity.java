/*
 * Entry screen for changing an order's carrier. It reads the order id, the carrier and consignor
 * user ids, and the carrier type from the launching intent. It then offers up to three change
 * options, and each one opens a further screen with part of those values. The vehicle option is
 * hidden when the carrier type is "10". The screen only routes and makes no server calls.
 */
package com.zalravo.dispatch.order.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 变更承运界面
 */

public class ChangeActivity extends AbstractUIMVPActivity {

    /**
     * Intent key for the order id only. The other extras use literal keys, and these must match
     * the reads in onCreate.
     */
    public static final String DATA = "data";
    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.tvCar)
    TextView tvCar;
    String orderId;

    /**
     * @param context
     * @param orderId
     * @param carrierUserId  承运人id
     * @param consignorUserId  发货人用户
     * @param carrierUserType  承运人类型
     */
    public static void startContentUI(Context context, String orderId,String carrierUserId,String consignorUserId,String carrierUserType) {
        Intent intent = new Intent(context, ChangeActivity.class);
        intent.putExtra(DATA, orderId);
        intent.putExtra("carrierUserId", carrierUserId);
        intent.putExtra("consignorUserId", consignorUserId);
        intent.putExtra("carrierUserType", carrierUserType);
        context.startActivity(intent);
    }
    /**
     * Filled only from the intent and forwarded only to the person-change screen.
     */
    private String carrierUserType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.change_activity);
        ButterKnife.bind(this);
        toolbar.setBackFinish();
        toolbar.setTitle("变更承运");
        // getStringExtra returns null for any extra that was not put. Each value, including null,
        // is forwarded unchanged.
        orderId = getIntent().getStringExtra(DATA);
        carrierUserId = getIntent().getStringExtra("carrierUserId");
        consignorUserId = getIntent().getStringExtra("consignorUserId");
        carrierUserType = getIntent().getStringExtra("carrierUserType");
        // TextUtils.equals accepts null, so a missing type falls to the else branch and the
        // vehicle option stays visible.
        if(TextUtils.equals("10",carrierUserType)){//自然人 不显示变更车辆
            tvCar.setVisibility(View.GONE);
        }else{
            tvCar.setVisibility(View.VISIBLE);
        }
    }
    /**
     * These ids are declared after onCreate but are assigned there, before any click can reach
     * onViewClicked.
     */
    private String carrierUserId;
    private String consignorUserId;

    /**
     * Each option forwards only the ids that its target screen takes: vehicle gets the carrier and
     * consignor, person gets the carrier and its type, and person-plus-vehicle gets the consignor.
     */
    @OnClick({com.zalravo.dispatch.R.id.tvCar, com.zalravo.dispatch.R.id.tvPerson, com.zalravo.dispatch.R.id.tvPersonCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zalravo.dispatch.R.id.tvCar:
                ChangeCarActivity.startContentUI(this, orderId,carrierUserId,consignorUserId);
                break;
            case com.zalravo.dispatch.R.id.tvPerson:
                ChangePersonActivity.startContentUI(this, orderId,carrierUserId,carrierUserType);
                break;
            case com.zalravo.dispatch.R.id.tvPersonCar:
                ChangeCarPersonActivity.startContentUI(this, orderId,consignorUserId);
                break;
        }
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is supplied, since this screen only starts other activities.
        return null;
    }
}
