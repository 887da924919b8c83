/*
 * Lets a user reassign the driver and vehicle on an existing order, optionally adding a cargo
 * protection service, and submit the change through the presenter. onCreate reads the order id and
 * consignor user id from the launch intent. It subscribes to driver and car refresh events that
 * fill the shared person field, and it fires two queries whose callbacks set the fee text and the
 * protection mode held in isBuySecurityServer. Pressing OK checks the network and the protection
 * choice, then asks the presenter to verify the vehicle type. onQuerryVertifyCarType either asks
 * the user to confirm or goes straight to continueLogic, which saves the change.
 */
package com.zalravo.dispatch.order.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.match.MatchCarActivity;
import com.zalravo.dispatch.order.match.MatchDriverActivity;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.order.change.IPstChangePersonCar;
import com.zalravo.pst.order.match.IPstCar;
import com.zalravo.pst.order.match.IPstDriver;
import com.zalravo.req.SecurityServerAmtReq;
import com.zalravo.req.SecurityServerIsShowReq;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.SecurityServerAmtResp;
import com.zalravo.rsp.SecurityServerIsShowResp;
import com.zalravo.rsp.VertifyCarTypeResp;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;

import rx.Subscription;

public class ChangeCarPersonActivity extends AbstractUIMVPActivity implements IPstChangePersonCar.IVChangePersonCar {


    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;

    /**
     * Intent extra key for the order id; the consignor user id travels under the literal key
     * consignorUserId instead.
     */
    public static final String DATA = "data";
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvCar)
    TextView tvCar;
    @BindView(R.id.btCancle)
    Button btCancle;
    @BindView(R.id.btOK)
    Button btOK;
    @BindView(R.id.rlPerson)
    RelativeLayout rlPerson;
    @BindView(R.id.rlCar)
    RelativeLayout rlCar;
    IPstChangePersonCar pstChangePersonCar;
    /**
     * Driver chosen for the order and the object that gets saved: the driver refresh event
     * replaces it, and the car refresh event updates its vehicle. It stays null until a driver is
     * picked.
     */
    RDriver person;
    @BindView(R.id.buy_protect_fee)
    ImageView mImgBugSecurityServer;
    @BindView(R.id.not_buy_protect_fee)
    ImageView mImgNotBugSecurityServer;
    @BindView(R.id.protect_fee)
    TextView mTvSecurityServerAmt;
    @BindView(R.id.security_server_layout)
    LinearLayout security_server_layout;

    String orderId;
    private String consignorUserId;
    /**
     * Protection choice sent as the carrier policy flag: "1" buy, "0" not buy and the starting
     * value, "" section shown but nothing chosen yet, and "2" section hidden. An empty value
     * blocks both OK and continueLogic.
     */
    private String isBuySecurityServer = "0";


    /**
     * Both extras must be supplied, because onCreate reads them back and every request built later
     * carries them.
     */
    public static void startContentUI(Context context, String data, String consignorUserId) {
        Intent intent = new Intent(context, ChangeCarPersonActivity.class);
        intent.putExtra(DATA, data);
        intent.putExtra("consignorUserId", consignorUserId);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once and keeps it in pstChangePersonCar. The request helpers and
        // click handlers call that field directly, so they rely on this having run first.
        if (pstChangePersonCar == null) {
            pstChangePersonCar = IPstChangePersonCar.Builder.build();
        }
        return pstChangePersonCar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_person_car_activity);
        // Binding must come before any use of the views, including the toolbar calls just below
        // and the event handlers that write into tvPerson and tvCar.
        ButterKnife.bind(this);
        toolbar.setBackFinish();
        toolbar.setTitle("变更承运");

        orderId = getIntent().getStringExtra(DATA);
        consignorUserId = getIntent().getStringExtra("consignorUserId");
        // A driver chosen elsewhere replaces person outright and shows its name and plate, with
        // empty text standing in for a missing value.
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstDriver.RxDriverRefre.class, rxDriverRefre -> {
            person = null;
            person = rxDriverRefre.driver;
            tvPerson.setText(TextUtils.isEmpty(rxDriverRefre.driver.getUserName()) ? "" : rxDriverRefre.driver.getUserName());
            tvCar.setText(TextUtils.isEmpty(rxDriverRefre.driver.getPlateNumber()) ? "" : rxDriverRefre.driver.getPlateNumber());
        });
        // Subscriptions are handed to the presenter rather than kept here, so the activity holds
        // no reference to them.
        presenter.putSubscribe(289, subscription);
        // A car chosen elsewhere only changes the plate, vehicle id and length on the current
        // person, so a driver must already be chosen; rlCar enforces this by refusing to open the
        // car picker without one.
        Subscription subscription2 = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstCar.RxCarRefre.class, rxCarRefre -> {
            person.setPlateNumber(rxCarRefre.car.getPlateNumber());
            person.setVehicleId(rxCarRefre.car.getVehicleId());
            person.setVehicleLength(rxCarRefre.car.getVehicleLength());
            tvCar.setText(TextUtils.isEmpty(rxCarRefre.car.getPlateNumber()) ? "" : rxCarRefre.car.getPlateNumber());
        });
        presenter.putSubscribe(290, subscription2);
        // Both queries run on every creation; their answers arrive in onGetSecurityServerAmt and
        // onIsShowSecurityServer.
        serverAmt();
        isShowSecurityServer();
    }


    /**
     * Asks for the protection fee on this order, sending the consignor user id as the carrier user
     * id.
     */
    private void serverAmt() {
        SecurityServerAmtReq req = new SecurityServerAmtReq();
        req.carrierUserId = consignorUserId;

        req.orderId = orderId;
        pstChangePersonCar.querySecurityServerAmt(req);
    }

    private void isShowSecurityServer() {
        SecurityServerIsShowReq req = new SecurityServerIsShowReq();
        req.orderId = orderId;
        pstChangePersonCar.querySecurityServerIsShow(req);
    }

    @Override
    public void onChangeSuccess(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
        HomeActivity.startContentUI(this);
        finish();
    }

    @Override
    public void onGetSecurityServerAmt(SecurityServerAmtResp resp) {
        // Puts the estimated fee and the insured cargo value from the response into one sentence,
        // both inserted as strings.
        mTvSecurityServerAmt.setText(String.format("此运单预计扣除%s元货物保障服务费, 保障货值%s元", resp.guaranteeFee, resp.cargoMoney));
    }

    @OnClick({R.id.rlPerson, R.id.rlCar, R.id.btCancle, R.id.btOK, R.id.buy_protect_fee, R.id.not_buy_protect_fee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCancle:
                // Cancel asks for confirmation first; only the dialog's right button leaves the
                // screen, and nothing is saved.
                showDialog(new AlertTemple.Builder().setMessage("取消变更吗?").setRightClick((dialog, which) -> {

                    dialog.dismiss();
                    finish();
                }).build(), true);
                break;
            case R.id.btOK:
                // With no network the tap is ignored. Otherwise an empty choice means the section
                // is shown but the user has picked neither buy nor not buy.
                if(isNoNetwork()){
                    return;
                }else{
                    //如果是否购买货物保障服务显示，判断用户是的选择，为空则不能继续操作
                    if(TextUtils.isEmpty(isBuySecurityServer)){
                        showToast("请选择是否购买货物保障服务!", Toast.LENGTH_SHORT);
                        return;
                    }
                }

                // Without a chosen driver, the request goes out without the order, vehicle or
                // driver ids, and continueLogic stops at its own driver check.
                VertifyCarTypeReq req = new VertifyCarTypeReq();
                if (person != null) {
                    req.orderId = orderId;
                    req.vehicleId = person.getVehicleId();
                    req.driverUserId = person.getUserId();
                }
                pstChangePersonCar.queryVertifyCarType(req);
                break;
            case R.id.rlPerson:
                MatchDriverActivity.startContentUI(this);
                break;
            case R.id.rlCar:
                // The car picker is opened with the current driver, so a driver has to be chosen
                // first.
                if (person == null) {
                    showDialog(new AlertTemple.Builder().setMessage("请选择司机").setLeft(false).build(), true);
                    return;
                }
                MatchCarActivity.startContentUI(this, person);
                break;
            // The two images act as a radio pair: each tap sets both icons, the flag and whether
            // the fee text is shown.
            case R.id.buy_protect_fee:
                mImgBugSecurityServer.setImageResource(R.mipmap.base_check_select);
                mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
                isBuySecurityServer = "1";
                mTvSecurityServerAmt.setVisibility(View.VISIBLE);
                break;
            case R.id.not_buy_protect_fee:
                mImgBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
                mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_select);
                isBuySecurityServer = "0";
                mTvSecurityServerAmt.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onIsShowSecurityServer(SecurityServerIsShowResp resp) {

        //有一项为是，则显示货物保障
        if ((!TextUtils.isEmpty(resp.compulsoryCarrierPolicy) && "1".equals(resp.compulsoryCarrierPolicy))) {
            isBuySecurityServer = "1";
            security_server_layout.setVisibility(View.VISIBLE);
            mImgBugSecurityServer.setClickable(false);
            mImgNotBugSecurityServer.setClickable(false);
            mImgBugSecurityServer.setImageResource(R.mipmap.base_check_selected);
            mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);

        } else if ("1".equals(resp.isCarrierPolicy)) {
            Log.i("onIsShowSecurityServer", "显示保障服务费");
            security_server_layout.setVisibility(View.VISIBLE);
            isBuySecurityServer = "";
        } else {
            Log.i("onIsShowSecurityServer", "不显示保障服务费");
            isBuySecurityServer = "2";
            security_server_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQuerryVertifyCarType(VertifyCarTypeResp resp) {
        // Check code "2" shows the server's message and continues only if the user confirms; any
        // other code continues at once.
        if (resp.checkVehicleType.equals("2")) {
            showDialog(new AlertTemple.Builder().setTitle("提示").setLeftText("取消").setRightText("确定").setMessage(resp.resultMsg).setRightClick((dialog, which) -> {

                continueLogic();
                dialog.dismiss();
            }).build(), false);
        } else {
            continueLogic();

        }
    }

    private void continueLogic() {

        // Repeats the choice and driver checks from the click handlers, since the confirm dialog
        // also leads here. It then stamps the flag on person and hands the order id, driver and
        // consignor id to the presenter.
        if (TextUtils.isEmpty(isBuySecurityServer)) {
            showToast("请选择是否购买货物保障服务!", Toast.LENGTH_SHORT);
            return;
        }
        if (person == null) {
            showDialog(new AlertTemple.Builder().setMessage("请选择司机").setLeft(false).build(), true);
            return;
        }
        person.setCarrierPolicyFlag(isBuySecurityServer);
        pstChangePersonCar.saveChange(orderId, person, consignorUserId);
    }
}
