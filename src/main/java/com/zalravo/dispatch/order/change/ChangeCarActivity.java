/*
 * Lets the user pick a replacement vehicle for an order and save it. A chosen car arrives as an
 * RxCarRefre event on the application's Rx bus, which sets mCar, mCarId and the plate text.
 * Tapping OK first asks the presenter to check the vehicle type. The reply in
 * onQuerryVertifyCarType then either saves at once or waits for a confirmation dialog. A
 * successful save shows the result, opens the home screen and closes this one.
 */
package com.zalravo.dispatch.order.change;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.http.base.TPage;
import com.zalravo.match.RCar;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.order.change.IPstChangeCar;
import com.zalravo.pst.order.match.IPstCar;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.VertifyCarTypeResp;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 选择车
 */

public class ChangeCarActivity extends AbstractUIMVPActivity implements IPstChangeCar.IVChangeCar {

    public static final String DATA = "data";
    /**
     * This is the whole car object passed to saveChange, while only its vehicle id goes into the
     * type check.
     */
    RCar mCar;
    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.tvCar)
    TextView tvCar;
    String orderId;
    private String carrierUserId;
    private String consignorUserId;

    public static void startContentUI(Context context, String orderId,String carrierUserId,String consignorUserId) {
        Intent intent = new Intent(context, ChangeCarActivity.class);
        intent.putExtra(DATA, orderId);
        intent.putExtra("carrierUserId", carrierUserId);
        intent.putExtra("consignorUserId", consignorUserId);
        context.startActivity(intent);
    }

    IPstChangeCar pstChangeCar;

    @Override
    public IPresenter createPresenter() {
        // Built once and reused, so later calls return the same presenter that the click handler
        // and continueLogic reach through pstChangeCar.
        if (pstChangeCar == null)
            pstChangeCar = IPstChangeCar.Builder.build();
        return pstChangeCar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.change_car_activity);
        ButterKnife.bind(this);
        toolbar.setBackFinish();
        toolbar.setTitle("变更承运");
        orderId = getIntent().getStringExtra(DATA);
        carrierUserId = getIntent().getStringExtra("carrierUserId");
        consignorUserId = getIntent().getStringExtra("consignorUserId");
        // Registered in onCreate, before any tap can open SelectCarActivity, so a car published
        // from there is received here. The subscription is kept through presenter.putSubscribe
        // rather than in a field.
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstCar.RxCarRefre.class
                , new Action1<IPstCar.RxCarRefre>() {
                    @Override
                    public void call(IPstCar.RxCarRefre rxCarRefre) {
                        mCarId = rxCarRefre.car.getVehicleId();
                        mCar = rxCarRefre.car;
                        // A null or empty plate number is shown as an empty string.
                        tvCar.setText(TextUtils.isEmpty(rxCarRefre.car.getPlateNumber()) ? "" : rxCarRefre.car.getPlateNumber());
                    }
                });
        presenter.putSubscribe(290, subscription);
    }

    /**
     * Only the bus handler writes mCarId and mCar, so both always describe the most recently
     * published car.
     */
    private String mCarId;

    @Override
    public void onChangeSuccess(String result) {
        showToast(result,Toast.LENGTH_SHORT);
        // The home screen is opened and this one finished only after the presenter reports a
        // successful save.
        HomeActivity.startContentUI(this);
        finish();
    }

    @Override
    public void onQuerryVertifyCarType(VertifyCarTypeResp result) {
        // When checkVehicleType is "2", the server's resultMsg is shown and saving waits for the
        // right-hand button. Any other value saves straight away.
        if (result.checkVehicleType.equals("2")) {
            showDialog(new AlertTemple.Builder().setTitle("提示")
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setMessage(result.resultMsg).setRightClick((dialog, which) -> {
                                continueLogic();
                                dialog.dismiss();
                            }
                    ).build(), false);
        } else {
            continueLogic();
        }
    }

    /**
     * 保存车辆变更
     */
    private void continueLogic() {
        // Saves with the car object and the consignor id. The carrier id goes only into the
        // earlier type check.
        pstChangeCar.saveChange(orderId, mCar, consignorUserId);
    }

    @OnClick({com.zalravo.dispatch.R.id.tvCar, com.zalravo.dispatch.R.id.btCancle, com.zalravo.dispatch.R.id.btOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zalravo.dispatch.R.id.tvCar: {
                // Nothing is read back here. The chosen car reaches this screen only through the
                // RxCarRefre subscription set up in onCreate.
                SelectCarActivity.startContentUI(this, orderId,carrierUserId);
                break;
            }
            case com.zalravo.dispatch.R.id.btCancle: {
                // Asks for confirmation before leaving. The right-hand button closes both the
                // dialog and the screen.
                showDialog(new AlertTemple.Builder()
                        .setMessage("取消变更吗?")
                        .setRightClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).build(), true);
                break;
            }
            case com.zalravo.dispatch.R.id.btOK: {
                // Returns before any request is built when there is no network.
                if(isNoNetwork()) return;
                VertifyCarTypeReq req = new VertifyCarTypeReq();
                req.orderId = orderId;
                req.vehicleId = mCarId;
                req.driverUserId = carrierUserId;
                // This only starts the check. Saving happens later, from onQuerryVertifyCarType.
                pstChangeCar.queryVertifyCarType(req);
                break;
            }
        }
    }

    @Override
    public void onCarSuccess(TPage<RCar> result) {

    }

    @Override
    public void onCarError(String code, String msg) {

    }
}
