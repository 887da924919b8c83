/*
 * Lets the user replace an order's carrier with either a driver or a vehicle owner, with an
 * optional cargo protection service. onCreate reads the order and current carrier from the intent,
 * subscribes to the driver-refresh bus event, and asks the presenter for the protection fee and
 * for whether the protection choice is shown. The answers come back through onGetSecurityServerAmt
 * and onIsShowSecurityServer. Tapping a row sets boss and opens a picker, and the bus event then
 * fills the matching label and person. Confirming checks the choice, runs a vehicle-type check and
 * ends in continueLogic, which submits the change.
 */
package com.zalravo.dispatch.order.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.zalravo.dispatch.order.assign.AssignCarOwnerActivity;
import com.zalravo.dispatch.order.match.MatchDriverActivity;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.order.change.IPstChangePerson;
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

public class ChangePersonActivity extends AbstractUIMVPActivity implements IPstChangePerson.IVChangePerson {
    /**
     * Created lazily by createPresenter and used directly for every request this screen sends.
     */
    IPstChangePerson changePerson;

    //承运人信息
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvBoss)
    TextView tvBoss;
    @BindView(R.id.rlBoss)
    RelativeLayout rlBoss;
    @BindView(R.id.rlPerson)
    RelativeLayout rlPerson;


    @BindView(R.id.buy_protect_fee)
    ImageView mImgBugSecurityServer;
    @BindView(R.id.not_buy_protect_fee)
    ImageView mImgNotBugSecurityServer;
    @BindView(R.id.protect_fee)
    TextView mTvSecurityServerAmt;

    //返回按钮
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    String orderId;
    String carrierUserId;
    String carrierUserType;

    @BindView(R.id.security_server_layout)
    LinearLayout security_server_layout;

    /**
     * Protection choice sent as the carrier policy flag: "1" means buy or forced, "0" means not
     * buy, "2" means the option is hidden, and empty means the option is shown but not yet picked,
     * which blocks confirmation.
     */
    private String isBuySecurityServer = "0";
    /**
     * True after the owner row was tapped and false after the carrier row. It decides which label
     * an incoming driver fills and which submit call continueLogic makes.
     */
    private boolean boss = false;

    /**
     * Last driver delivered by the bus event. It is null until one arrives, and the confirm checks
     * refuse to go on while it is null.
     */
    RDriver person;

    public static final String DATA = "data";

    /**
     * The orderId goes under DATA, carrierUserId and carrierUserType under their own keys. onCreate
     * reads them back under the same keys.
     */
    public static void startContentUI(Context context, String orderId, String carrierUserId, String carrierUserType) {
        Intent intent = new Intent(context, ChangePersonActivity.class);
        intent.putExtra(DATA, orderId);
        intent.putExtra("carrierUserId", carrierUserId);
        intent.putExtra("carrierUserType", carrierUserType);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once and returns the same instance on later calls, so changePerson
        // and the returned presenter are one object.
        if (changePerson == null) {
            changePerson = IPstChangePerson.Builder.build();
        }
        return changePerson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_person_activity);
        ButterKnife.bind(this);
        toolbar.setBackFinish();
        toolbar.setTitle("变更承运");
        // Must run before serverAmt and isShowSecurityServer at the end of onCreate, because those
        // copy these ids into their requests.
        orderId = getIntent().getStringExtra(DATA);
        carrierUserId = getIntent().getStringExtra("carrierUserId");
        carrierUserType = getIntent().getStringExtra("carrierUserType");
        //承运人类型为 10 时隐藏选择承运人
        if (TextUtils.equals("10", carrierUserType)){
            rlPerson.setVisibility(View.GONE);
        }else {
            rlPerson.setVisibility(View.VISIBLE);
        }
        // The handler replaces person and shows the name on one label while clearing the other, so
        // only one kind of carrier is pending. An owner shows the customer name and a driver the
        // user name, and an empty name becomes "".
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstDriver.RxDriverRefre.class, (t) -> {
            person = null;
            person = t.driver;
            if (boss) {
                tvBoss.setText(TextUtils.isEmpty(t.driver.getCustomerNm()) ? "" : t.driver.getCustomerNm());
                tvPerson.setText("");
            } else {
                tvPerson.setText(TextUtils.isEmpty(t.driver.getUserName()) ? "" : t.driver.getUserName());
                tvBoss.setText("");
            }
        });
        // The subscription is handed to the presenter through putSubscribe instead of being kept
        // in this class.
        presenter.putSubscribe(289, subscription);
        serverAmt();
        isShowSecurityServer();
    }

    /**
     * Requests the fee for this order and carrier; the reply arrives in onGetSecurityServerAmt.
     */
    private void serverAmt() {
        SecurityServerAmtReq amtReq = new SecurityServerAmtReq();
        amtReq.carrierUserId = this.carrierUserId;
        amtReq.orderId = orderId;
        changePerson.querySecurityServerAmt(amtReq);
    }

    /**
     * Asks whether the protection choice applies to this order; the reply arrives in
     * onIsShowSecurityServer, which sets isBuySecurityServer.
     */
    private void isShowSecurityServer() {
        SecurityServerIsShowReq req = new SecurityServerIsShowReq();
        req.orderId = orderId;
        changePerson.querySecurityServerIsShow(req);

    }

    @Override
    public void onChangeSuccess(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
        // After a successful change the screen opens the home activity and closes itself.
        HomeActivity.startContentUI(this);
        finish();
    }

    @Override
    public void onGetSecurityServerAmt(SecurityServerAmtResp resp) {
        // Fills the two placeholders with guaranteeFee and then cargoMoney. Tapping buy makes this
        // text visible and tapping not-buy hides it.
        String value = String.format("此运单预计扣除%s元货物保障服务费, 保障货值%s元", resp.guaranteeFee, resp.cargoMoney);
        mTvSecurityServerAmt.setText(value);
    }




    @OnClick({R.id.btCancle, R.id.btOK, R.id.buy_protect_fee, R.id.not_buy_protect_fee,R.id.rlBoss, R.id.rlPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCancle:
                // Cancelling asks for confirmation first; only the right-hand button dismisses the
                // dialog and closes the screen.
                showDialog(new AlertTemple.Builder()
                        .setMessage("取消变更吗?")
                        .setRightClick((di, i) -> {
                            di.dismiss();
                            finish();
                        }).build(), true);
                break;
            case R.id.btOK:
                if (isNoNetwork()) return;
                // An empty flag means the option is visible but neither choice was tapped; "0",
                // "1" and "2" all pass.
                if (TextUtils.isEmpty(isBuySecurityServer)) {
                    showToast("请选择是否购买货物保障服务!", Toast.LENGTH_SHORT);
                    return;
                }
                // Stamps the current protection flag onto the chosen driver before any request
                // carries it.
                if (person != null) {
                    person.setCarrierPolicyFlag(isBuySecurityServer);
                }

                // Both branches need a delivered person and a non-empty label for the chosen kind
                // before the vehicle type is checked.
                if (boss) {
                    String s = tvBoss.getText().toString().trim();
                    if (person == null) {
                        showToast("请选择车老板", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (TextUtils.isEmpty(s)) {
                        showToast("请选择车老板", Toast.LENGTH_SHORT);
                        return;
                    }
                    VertifyCarTypeReq vertifyCarTypeReq = new VertifyCarTypeReq();
                    if (person != null) {
                        vertifyCarTypeReq.vehicleId = person.getVehicleId();
                        vertifyCarTypeReq.driverUserId = person.getUserId();
                    }
                    // An owner with no vehicle skips the type check and goes straight to
                    // continueLogic. Otherwise the result arrives in onQuerryVertifyCarType, which
                    // continues from there. Unlike the carrier request, this request carries no
                    // orderId.
                    if (TextUtils.isEmpty(vertifyCarTypeReq.vehicleId)) {
                        continueLogic();
                    } else {
                        changePerson.queryVertifyCarType(vertifyCarTypeReq);
                    }
                } else {
                    if (person == null) {
                        showToast("请选择承运人", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (TextUtils.isEmpty(tvPerson.getText().toString().trim())) {
                        showToast("请选择承运人", Toast.LENGTH_SHORT);
                        return;
                    }
                    // A carrier choice always goes through the vehicle-type check, with the order
                    // id included.
                    VertifyCarTypeReq vertifyCarTypeReq = new VertifyCarTypeReq();
                    if (person != null) {
                        vertifyCarTypeReq.orderId = orderId;
                        vertifyCarTypeReq.vehicleId = person.getVehicleId();
                        vertifyCarTypeReq.driverUserId = person.getUserId();
                    }
                    changePerson.queryVertifyCarType(vertifyCarTypeReq);
                }
                break;
            case R.id.buy_protect_fee:
                mImgBugSecurityServer.setImageResource(R.mipmap.base_check_select);
                mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
                // Setting "1" shows the fee text; the not-buy case sets "0" and hides it.
                isBuySecurityServer = "1";
                mTvSecurityServerAmt.setVisibility(View.VISIBLE);
                break;
            case R.id.not_buy_protect_fee:
                mImgBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
                mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_select);
                isBuySecurityServer = "0";
                mTvSecurityServerAmt.setVisibility(View.GONE);
                break;
            case R.id.rlBoss:
                // Set before the picker opens so the bus handler knows which label the returned
                // driver belongs to.
                boss = true;
                AssignCarOwnerActivity.startContentUI(this,true);
                break;
            case R.id.rlPerson:
                boss = false;
                MatchDriverActivity.startContentUI(this);
                break;
            default:
        }
    }

    @Override
    public void onIsShowSecurityServer(SecurityServerIsShowResp resp) {
        // A compulsory policy of "1" forces buying: the flag becomes "1" and both choice images
        // are made unclickable. Otherwise, if isCarrierPolicy is "1", the flag becomes "", and if
        // it is anything else, the option is hidden with "2". For example, isCarrierPolicy "1"
        // with compulsory "0" gives "", so OK shows a toast until buy or not-buy is tapped.
        if (!TextUtils.isEmpty(resp.compulsoryCarrierPolicy) && "1".equals(resp.compulsoryCarrierPolicy)) {
            //判断是否强制购买
            isBuySecurityServer = "1";
            security_server_layout.setVisibility(View.VISIBLE);
            mImgBugSecurityServer.setClickable(false);
            mImgNotBugSecurityServer.setClickable(false);
            mImgBugSecurityServer.setImageResource(R.mipmap.base_check_selected);
            mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
        } else {
            if ("1".equals(resp.isCarrierPolicy)) {
                Log.i("onIsShowSecurityServer","显示保障服务费");
                security_server_layout.setVisibility(View.VISIBLE);
                isBuySecurityServer="";
            } else {
                Log.i("onIsShowSecurityServer","不显示保障服务费");
                isBuySecurityServer="2";
                security_server_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onQuerryVertifyCarType(VertifyCarTypeResp resp) {
        //checkVehicleType 为 2 时需用户确认后再继续
        if (resp.checkVehicleType.equals("2")) {
            // Only the dialog's right button continues to continueLogic; cancelling sends nothing.
            showDialog(new AlertTemple.Builder().setTitle("提示").setLeftText("取消").setRightText("确定")
                    .setMessage(resp.resultMsg)
                    .setRightClick((di, i) -> {
                        continueLogic();
                        di.dismiss();
                    }).build(), false);
        } else {
            continueLogic();
        }
    }

    private void continueLogic() {
        // The checks are repeated because this runs later, after the type check or the dialog, and
        // also directly from the owner path with no vehicle.
        if (TextUtils.isEmpty(isBuySecurityServer)) {
            showToast("请选择是否购买货物保障服务!", Toast.LENGTH_SHORT);
            return;
        }
        person.setCarrierPolicyFlag(isBuySecurityServer);

        if (boss) {
            String s = tvBoss.getText().toString().trim();
            if (person == null) {
                showToast("请选择车老板", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(s)) {
                showToast("请选择车老板", Toast.LENGTH_SHORT);
                return;
            }
            // An owner is submitted with bossCarrierThreshildWarning and a carrier with
            // saveChange, each taking this order id and the flagged person.
            changePerson.bossCarrierThreshildWarning(orderId, person);
        } else {
            if (person == null) {
                showToast("请选择承运人", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(tvPerson.getText().toString().trim())) {
                showToast("请选择承运人", Toast.LENGTH_SHORT);
                return;
            }
            changePerson.saveChange(orderId, person);
        }

    }

}
