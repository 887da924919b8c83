/*
 * Lets a dispatcher assign one order to a driver and vehicle, enter a service fee, choose an oil
 * or gas card offer and decide on a security service, then submit the assignment. init reads the
 * order from the arguments and starts presenter requests. Results come back through the
 * IPstMatch.IVMatch callbacks implemented below, which store server values in fields and switch
 * row visibility. Driver and car picks arrive through onSelectDriver and onSelectCar, and each of
 * them re-runs the strong-oil check. The OK button validates the form and asks for a car-type
 * check, and onQuerryVertifyCarType then leads to pushOrder, which builds the request from the
 * fields.
 */
package com.zalravo.dispatch.order.assign.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.match.MatchCarActivity;
import com.zalravo.dispatch.order.match.MatchDriverActivity;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.base.TRspBase;
import com.zalravo.match.RCar;
import com.zalravo.match.RDriver;
import com.zalravo.match.ROilInfo;
import com.zalravo.match.RServerMoney;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.pst.order.match.IPstMatch;
import com.zalravo.req.ReqOilCardOffer;
import com.zalravo.req.SecurityServerAmtReq;
import com.zalravo.req.SecurityServerIsShowReq;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.SecurityServerAmtResp;
import com.zalravo.rsp.SecurityServerIsShowResp;
import com.zalravo.rsp.VertifyCarTypeResp;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.WebActivity;
import com.zalravo.util.UtilTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view interface so that server results arrive here as callbacks. It
 * also acts as the checked-change listener for the oil-instructions checkbox only; init registers
 * it on that box and on no other control.
 */
public class DriverAssignFragment extends AbstractUIMVPFragment implements IPstMatch.IVMatch, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.clSelectOilCb)
    ConstraintLayout clSelectOilCb;
    @BindView(R.id.tvCar)
    TextView tvCar;
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.oiloderIdInfo)
    TextView oiloderIdInfo;
    @BindView(R.id.ll_server_money)
    LinearLayout llServerMoney;
    @BindView(R.id.serverMoneyPerTv)
    TextView serverMoneyPerTv;
    @BindView(R.id.serverMoneyTv)
    ClearEditText serverMoneyTv;
    @BindView(R.id.tvOilLabel)
    TextView tvOilLabel;
    @BindView(R.id.oilTv)
    TextView oilTv;
    @BindView(R.id.selectOilLayout)
    RelativeLayout selectOilLayout;

    /**
     * This radio button and radioPrice are kept mutually exclusive by the listeners set up in
     * init, which also write expectMoneyFreightType.
     */
    @BindView(R.id.radioUnitPrice)
    RadioButton radioUnitPrice;
    @BindView(R.id.radioPrice)
    RadioButton radioPrice;

    @BindView(R.id.selectOilCb)
    TextView selectOilCb;
    @BindView(R.id.selectOilCbed)
    TextView selectOilCbed;
    @BindView(R.id.imageSelectOilCb)
    ImageView imageSelectOilCb;
    @BindView(R.id.imageSelectOilCbed)
    ImageView imageSelectOilCbed;

    /**
     * Holds the fixed oil or gas amount. pushOrder reads its trimmed text directly when it builds
     * the offer.
     */
    @BindView(R.id.et_oil_money)
    EditText etOilMoney;
    @BindView(R.id.tv_percent_oil)
    TextView tv_percent_oil;
    @BindView(R.id.tv_fixed_oil)
    TextView tv_fixed_oil;

    @BindView(R.id.rl_oil_quota)
    RelativeLayout rlOilQuota;

    @BindView(R.id.rl_oil_ratio)
    RelativeLayout rlOilRatio;

    @BindView(R.id.cl_oil_ratio)
    ConstraintLayout cl_oil_ratio;

    @BindView(R.id.tv_oil_ratio)
    TextView tvOilRatio;
    /**
     * 是否支持油卡
     */
    private String haveSupportSdOilCard;
    /**
     * 是否选择加油卡
     */
    private String choiceAddOil;

    /**
     * 油卡油费比例
     */
    private String sdOilCardRatio;

    /**
     * 可提供的油卡油费比例
     */
    private String sdOilCardOfferRatio;

    /**
     * 油卡类型 1:油  2：气
     */
    private String selectOilOrGas;
    /**
     * 货车类型：燃油/燃气
     */
    private String fuelType;

    /**
     * 是否同意油卡说明
     */
    private String isReadOil;

    /**
     * Replaced in init by the "isBulk" argument. It is passed unchanged to dispatcherMatchOrder;
     * Bundle.getString returns null if the key is absent.
     */
    private String isBulk = "0";

    @BindView(R.id.security_server_layout)
    LinearLayout mSecurityServerLayout;
    @BindView(R.id.not_buy_protect_fee)
    ImageView mImgNotBugSecurityServer;
    @BindView(R.id.buy_protect_fee)
    ImageView mImgBugSecurityServer;
    @BindView(R.id.oil_instructions_cb)
    CheckBox oilInstructionsCb;
    @BindView(R.id.protect_fee)
    TextView mTvSecurityServerAmt;
    @BindView(R.id.protect_license)
    TextView mTvSecurityServerLicense;
    @BindView(R.id.oil_instructions)
    TextView mTvOilInstruction;
    @BindView(R.id.oil_instructions_ll)
    LinearLayout oilInstructionsLl;
    @BindView(R.id.ll_prepaid_select)
    LinearLayout ll_prepaid_select;

    /**
     * Set to 1 or 0 by the buy and not-buy clicks and by onIsShowSecurityServer. pushOrder sends
     * it as the carrier policy flag string, "1" or "0".
     */
    private int isBuySecurityServer = 0; // 是否购买保障服务 0 不购买  1 购买 默认不购买

    /**
     * Copied from assignBean in init. It is sent as carrierUserId in the security amount request
     * and passed to dispatcherMatchOrder.
     */
    private String dispatchId;
    private String orderId;
    AssignBean assignBean;
    private String weight;
    /**
     * Null until onSelectDriver receives a driver. onSelectCar writes the chosen vehicle's fields
     * into this same object, so pushOrder submits driver and vehicle together.
     */
    RDriver driver;
    /**
     * Comes from the oil info response. onSelectDriver and onSelectCar clear it to "", which makes
     * isNeedCheckStrongOil return false until oil info is loaded again.
     */
    private String strongOilFlag;
    /**
     * Null until onServerInfo runs. While it is null the OK click requests the fee again instead
     * of validating.
     */
    RServerMoney rServerMoney;
    IPstMatch pstMatch;
    @Override
    public IPresenter createPresenter() {
        // Built lazily and then reused, so every later call returns the same presenter that init
        // and the click handlers use through pstMatch.
        if (pstMatch == null) pstMatch = IPstMatch.Builder.build();
        return pstMatch;
    }
    /**
     * Starts empty and is replaced by onQueryOilInfoSuccess, possibly with null. The ratio picker
     * therefore checks both null and size.
     */
    private List<ROilInfo.OilPercent> oilPercents=new ArrayList<>();
    private List<ROilInfo.OilPercent> gasPercents=new ArrayList<>();
    private String reqOilFixedCredit="";
    /**
     * "1" means a ratio offer and "2" a fixed amount, as set by the percent and fixed buttons and
     * by the oil info response. It is sent as the oil calculate type.
     */
    private String reqOilCalculateType = "";

    /**
     * Load threshold parsed from the oil info. It stays 0 until the server sends a non-empty
     * value. A vehicle whose load is at or below it can trigger the strong-oil query.
     */
    private double oilFlagLoad;

    /**
     * "0" when the unit-price radio is checked and "1" for the total-price radio. It is passed to
     * dispatcherMatchOrder.
     */
    private String expectMoneyFreightType="0";

    /**
     * The "data" and "isBulk" keys written here are the ones init reads back, so the fragment
     * should be created through this method.
     */
    public static DriverAssignFragment newInstance(AssignBean assignBean, String isBulk) {
        DriverAssignFragment DriverAssignFragment = new DriverAssignFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", assignBean);
        bundle.putString("isBulk", isBulk);
        DriverAssignFragment.setArguments(bundle);
        return DriverAssignFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.driver_assign_fragment, container, false);
        // Binds the @BindView fields and @OnClick handlers to this view. init touches those
        // fields, so binding must happen before onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so every view field used by init is already set.
        init();
    }

    @Override
    public void onSelectDriver(RDriver driver) {
        // A null pick is ignored and keeps any earlier driver.
        if (driver == null) {
            return;
        }
        this.driver = driver;
        // A missing name shows as empty text, which the OK check then treats as no driver
        // selected.
        tvDriver.setText(TextUtils.isEmpty(driver.getUserName()) ? "" : driver.getUserName());
        tvCar.setText(TextUtils.isEmpty(driver.getPlateNumber()) ? "" : driver.getPlateNumber());
        // Clearing the flag makes checkStrongOil reload oil info for the new driver rather than
        // query the strong-oil flag. That response sets the flag again and may then trigger the
        // strong-oil query.
        strongOilFlag = "";
        fuelType = driver.getFuelType();
        checkStrongOil();
    }


    private void init() {
        // Assumes the arguments written by newInstance are present. A missing bundle or order
        // would throw here.
        assignBean = getArguments().getParcelable("data");
        isBulk = getArguments().getString("isBulk");
        this.orderId = assignBean.getOrderId();
        this.dispatchId = assignBean.getDispatchId();
        pstMatch.getServerMoney(orderId);
        pstMatch.queryOilInfo(orderId);
        pstMatch.getServerMoney(orderId);
        pstMatch.queryOilInfo(orderId);
        // The security amount and the visibility of the security rows are requested separately.
        // Their answers are handled in onGetSecurityServerAmt and onIsShowSecurityServer.
        SecurityServerAmtReq securityServerAmtReq = new SecurityServerAmtReq();
        securityServerAmtReq.carrierUserId = dispatchId;
        securityServerAmtReq.orderId = orderId;
        pstMatch.querySecurityServerAmt(securityServerAmtReq);
        SecurityServerIsShowReq securityServerIsShow = new SecurityServerIsShowReq();
        securityServerIsShow.orderId = orderId;
        pstMatch.querySecurityServerIsShow(securityServerIsShow);
        UtilTool.setEditTextInputType(serverMoneyTv, 2);
        oilInstructionsCb.setOnCheckedChangeListener(this);

        // Switches to a ratio offer by showing the ratio row and clearing any fixed amount, so
        // only one kind of value is entered at a time.
        tv_percent_oil.setOnClickListener(view -> {
            reqOilCalculateType = "1";
            setCheckedBgV1();
            etOilMoney.setText("");
            rlOilRatio.setVisibility(View.VISIBLE);
            rlOilQuota.setVisibility(View.GONE);
        });
        // Switches to a fixed-amount offer and clears the chosen ratio text that pushOrder would
        // otherwise send.
        tv_fixed_oil.setOnClickListener(view -> {
            reqOilCalculateType = "2";
            setCheckedBgV2();
            tvOilRatio.setText("");
            rlOilRatio.setVisibility(View.GONE);
            rlOilQuota.setVisibility(View.VISIBLE);
        });

        serverMoneyTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (rServerMoney == null) return;
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Caps the fee at 7 digits before the point and 7 after. posDot is -1 without a
                // point, so for "12345678" the check is 8 - (-1) - 1 = 8 > 7 and the character
                // before the cursor is removed, leaving "1234567". For "1.12345678" it is 10 - 1 -
                // 1 = 8 > 7, so it is trimmed too. Deleting edits the text again, and the second
                // pass is within the limits and stops.
                if (!TextUtils.isEmpty(serverMoneyTv.getText().toString())) {
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    int posSelection = serverMoneyTv.getSelectionStart();
                    if (posDot > 7) {
                        editable.delete(posSelection - 1, posSelection);
                    } else {
                        if (temp.length() - posDot - 1 > 7) {
                            editable.delete(posSelection - 1, posSelection);
                        }
                    }

                }

            }
        });


        etOilMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is not copied, so clearing the amount keeps the previous value in
                // reqOilFixedCredit.
                if (!TextUtils.isEmpty(s)) {
                    reqOilFixedCredit = s.toString().trim();
                }
            }
        });

        // Each listener unchecks the other button. That fires the other listener with isChecked
        // false, which does nothing, so the two cannot loop.
        radioUnitPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                expectMoneyFreightType="0";
                radioPrice.setChecked(false);
            }
        });
        radioPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                radioUnitPrice.setChecked(false);
                expectMoneyFreightType="1";
            }
        });
    }

    @OnClick({R.id.btCancle, R.id.btOK, R.id.tvCar,
            R.id.tvDriver, R.id.selectOilCb, R.id.imageSelectOilCb, R.id.tv_oil_ratio,
            R.id.selectOilCbed, R.id.imageSelectOilCbed, R.id.buy_protect_fee, R.id.not_buy_protect_fee,
            R.id.oil_instructions, R.id.protect_license})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCancle://取消
                cancle();
                break;
            case R.id.btOK:

                // Offline submits stop before any validation.
                if (isNoNetwork()) {
                    return;
                }
                //判断是否勾选购买保障服务
                if (isBuySecurityServer == -1) {
                    showToast("请选择是否选择保障服务", Toast.LENGTH_LONG);
                    return;
                }
                // Passes when neither the security service nor an oil card is chosen, or when the
                // instructions box is ticked. With isBuySecurityServer 1, choiceAddOil "0" and the
                // box unticked, the toast is shown and nothing is sent.
                if ((isBuySecurityServer != 1 && !TextUtils.equals(choiceAddOil, "1")) || oilInstructionsCb.isChecked()) {
                } else {
                    showToast("请阅读相关说明并勾选", Toast.LENGTH_LONG);
                    return;
                }
                // Fee type and fee amount are only required when the server reports
                // supportServiceCharge "1". Until onServerInfo has delivered rServerMoney the fee
                // is requested again and nothing is submitted.
                if (rServerMoney == null) {
                    pstMatch.getServerMoney(orderId);
                    return;
                }
                if (TextUtils.isEmpty(expectMoneyFreightType) && TextUtils.equals(rServerMoney.getSupportServiceCharge(),"1")){
                    showToast("请选择服务费类型", Toast.LENGTH_LONG);
                    return;
                }

                if (TextUtils.isEmpty(serverMoneyTv.getText().toString()) && TextUtils.equals(rServerMoney.getSupportServiceCharge(),"1") ) {
                    showToast("服务费不能为空", Toast.LENGTH_LONG);
                    return;
                }
                // Checks the displayed names rather than the driver field, so an empty name from
                // onSelectDriver also blocks submission.
                if (TextUtils.isEmpty(tvDriver.getText().toString())) {
                    showToast("请选择司机", Toast.LENGTH_LONG);
                    return;

                }
                if (TextUtils.isEmpty(tvCar.getText().toString())) {
                    showToast("请选择车辆", Toast.LENGTH_LONG);
                    return;

                }
                VertifyCarTypeReq req = new VertifyCarTypeReq();
                if (driver != null) {
                    req.vehicleId = this.driver.getVehicleId();
                    req.driverUserId = this.driver.getUserId();
                    req.orderId = this.orderId ;
                }
                // Nothing is submitted here. onQuerryVertifyCarType handles the car-type result
                // and leads to pushOrder.
                pstMatch.queryVertifyCarType(req);
                break;
            case R.id.tvCar://选择车辆
                selectCar();
                break;
            case R.id.tvDriver://选择司机
                MatchDriverActivity.startContentUI(getActivity());
                break;
            // Turning the card off clears and disables both the amount and the ratio input and
            // resets the mode buttons to unchecked. The instructions row stays visible while the
            // security service is bought, because the OK check still needs the box then.
            case R.id.imageSelectOilCb://取消油卡单选按钮
            case R.id.selectOilCb://取消油卡单选按钮
                ll_prepaid_select.setVisibility(View.GONE);
                imageSelectOilCb.setSelected(true);
                imageSelectOilCbed.setSelected(false);
                //不使用油卡
                choiceAddOil = "0";
               setCheckedBgV3();
                etOilMoney.setText("");
                etOilMoney.setEnabled(false);
                tvOilRatio.setText("");
                tvOilRatio.setEnabled(false);
                mTvOilInstruction.setVisibility(View.GONE);
                if (isBuySecurityServer != 1 ){

                    oilInstructionsLl.setVisibility(View.GONE);
                }
                break;
            // Turning the card on only enables the inputs. The ratio or fixed mode is still chosen
            // with the mode buttons or the ratio picker.
            case R.id.imageSelectOilCbed://使用油卡单选按钮
            case R.id.selectOilCbed://使用油卡单选按钮
                choiceAddOil = "1";
                ll_prepaid_select.setVisibility(View.VISIBLE);
                mTvOilInstruction.setVisibility(View.VISIBLE);
                oilInstructionsLl.setVisibility(View.VISIBLE);
                imageSelectOilCb.setSelected(false);
                imageSelectOilCbed.setSelected(true);
                etOilMoney.setEnabled(true);
                tvOilRatio.setEnabled(true);
                break;
            // Buying the service shows the amount and license rows and the instructions row, since
            // the OK check then requires the box to be ticked.
            case R.id.buy_protect_fee:      //购买货物保障服务
                mImgBugSecurityServer.setImageResource(R.mipmap.base_check_select);
                mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
                isBuySecurityServer = 1;
                mTvSecurityServerAmt.setVisibility(View.VISIBLE);
                mTvSecurityServerLicense.setVisibility(View.VISIBLE);
                oilInstructionsLl.setVisibility(View.VISIBLE);
                break;
            // The instructions row is hidden only when no oil card is chosen, because the card
            // alone still requires the box.
            case R.id.not_buy_protect_fee:      //不购买货物保障服务
                mImgBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
                mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_select);
                isBuySecurityServer = 0;
                mTvSecurityServerAmt.setVisibility(View.GONE);
                mTvSecurityServerLicense.setVisibility(View.GONE);
                if (!TextUtils.equals(choiceAddOil, "1")) {
                    oilInstructionsLl.setVisibility(View.GONE);
                }
                break;
            case R.id.oil_instructions: // 油卡使用说明
                WebActivity.startContentUI(getActivity(), "油品使用说明", HttpApplication.config.api + "/WebRoot/linkpage/oilCardIntroduce.html");
                break;
            case R.id.protect_license: // 服务协议许可
                WebActivity.startContentUI(getActivity(), "服务协议说明", HttpApplication.config.api + "/WebRoot/linkpage/zczyService.html");
                break;
            // Picks the list to offer. With both lists non-empty, fuelType "1" gives the gas list
            // and selectOilOrGas "2", and any other fuel type gives oil with "1". With only one
            // list non-empty that list is used whatever the fuel type. With both empty nothing
            // happens.
            case R.id.tv_oil_ratio: // 选择油/气比例
                List<ROilInfo.OilPercent> list=new ArrayList<>();
                String title="";
                if (gasPercents!=null&&oilPercents!=null&&gasPercents.size()>0&&oilPercents.size()>0){
                    if(TextUtils.equals("1", fuelType)){
                        list=gasPercents;
                        title="选择气品比例";
                        selectOilOrGas="2";
                    }else {
                        list=oilPercents;
                        title="选择油品比例";
                        selectOilOrGas="1";
                    }
                }else if (oilPercents!=null&&oilPercents.size()>0){
                    list=oilPercents;
                    title="选择油品比例";
                    selectOilOrGas="1";
                }else if(gasPercents!=null&&gasPercents.size()>0){
                    list=gasPercents;
                    title="选择气品比例";
                    selectOilOrGas="2";
                }
                // Opening the picker also switches the form to card-in-use and ratio mode and
                // clears any fixed amount, so the chosen ratio is the value sent.
                if (list.size()>0){
                    imageSelectOilCb.setSelected(false);
                    imageSelectOilCbed.setSelected(true);
                    choiceAddOil = "1";
                    mTvOilInstruction.setVisibility(View.VISIBLE);
                    oilInstructionsLl.setVisibility(View.VISIBLE);
                    setCheckedBgV1();
                    etOilMoney.setText("");
                    // Items are shown as value plus "%". The chosen one is written to tvOilRatio
                    // in the same form, and pushOrder strips the "%" again.
                    MenuDialogV1.instance(list).setFlatMap(item -> item.getValue()+"%").setTitle(title).setClick((item,index)->{
                        tvOilRatio.setText(item.getValue()+"%");
                        return null;
                    }).show(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ratio mode look: the percent button gets the checked background and the fixed button the
     * unchecked one.
     */
    private void setCheckedBgV1(){
        tv_percent_oil.setBackgroundResource(R.mipmap.assign_oil_checked);
        tv_percent_oil.setTextColor(Color.parseColor("#39aced"));
        tv_fixed_oil.setBackgroundResource(R.mipmap.assign_oil_unchecked);
        tv_fixed_oil.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Neither mode looks selected; this is used when the card is off or before a mode is chosen.
     */
    private void setCheckedBgV3(){
        tv_percent_oil.setBackgroundResource(R.mipmap.assign_oil_unchecked);
        tv_percent_oil.setTextColor(Color.parseColor("#666666"));
        tv_fixed_oil.setBackgroundResource(R.mipmap.assign_oil_unchecked);
        tv_fixed_oil.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Fixed-amount mode look, the mirror of setCheckedBgV1.
     */
    private void setCheckedBgV2(){
        tv_percent_oil.setBackgroundResource(R.mipmap.assign_oil_unchecked);
        tv_percent_oil.setTextColor(Color.parseColor("#666666"));
        tv_fixed_oil.setBackgroundResource(R.mipmap.assign_oil_checked);
        tv_fixed_oil.setTextColor(Color.parseColor("#39aced"));
    }

    /**
     * Reads the current form state from fields and views at submit time, so every value reflects
     * the latest callbacks and user input.
     */
    private void pushOrder() {

        ReqOilCardOffer reqOilCardOffer = new ReqOilCardOffer();
        reqOilCardOffer.setOilCardOrGas(selectOilOrGas);
        reqOilCardOffer.setHaveSupportSdOilCard(haveSupportSdOilCard);
        reqOilCardOffer.setIsSelectedOilCard(choiceAddOil);
        reqOilCardOffer.setSdOilCardOfferRatio(sdOilCardOfferRatio);
        if(TextUtils.equals(selectOilOrGas,"2")){
            // Only one ratio field is filled: the gas ratio when selectOilOrGas is "2", the oil
            // ratio otherwise. "12%" is sent as "12".
            reqOilCardOffer.setSdGasCardRatio(tvOilRatio.getText().toString().replace("%", "").trim());
        }else{
            reqOilCardOffer.setSdOilCardRatio(tvOilRatio.getText().toString().replace("%", "").trim());
        }
        reqOilCardOffer.setIsReadOil(isReadOil);
        // The amount goes to the gas field when gas is selected, or when the card is optional
        // (haveSupportSdOilCard "1") and fuelType is "1". For example "2", "1", "1" for those
        // three values sends it as the oil amount.
        if(TextUtils.equals(selectOilOrGas,"2")||(TextUtils.equals(haveSupportSdOilCard, "1") && TextUtils.equals(fuelType, "1"))) {
            reqOilCardOffer.setGasFixedCredit(etOilMoney.getText().toString().trim());
        }else{
            reqOilCardOffer.setOilFixedCredit(etOilMoney.getText().toString().trim());
        }
        reqOilCardOffer.setOilCalculateType(reqOilCalculateType);
        reqOilCardOffer.setCarrierPolicyFlag(isBuySecurityServer+"");
        // The fee is sent as typed. Its length was already limited by the watcher in init.
        pstMatch.dispatcherMatchOrder(assignBean, driver, serverMoneyTv.getText().toString(),
                reqOilCardOffer, orderId, this.dispatchId, isBulk, expectMoneyFreightType);

    }

    //选择车辆
    private void selectCar() {
        // The car chooser is opened with the driver, so a driver must be picked first.
        if (this.driver == null) {
            showDialog(new AlertTemple.Builder().setMessage("请选择司机").setLeft(false).build(), true);
            return;
        }
        MatchCarActivity.startContentUI(getActivity(), this.driver);
    }

    //取消当前派单
    private void cancle() {
        // Finishes the activity only after the user confirms in the dialog.
        showDialog(new AlertTemple.Builder().setMessage("取消当前派单吗?").setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().finish();
            }
        }).build(), true);
    }

    @Override
    public void onMatchSuccess() {
        // After success the dialog's button opens the home screen and finishes this activity.
        showDialog(new AlertTemple.Builder().setLeft(false).setMessage("派单成功").setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                HomeActivity.startContentUI(getActivity());
                getActivity().finish();
            }
        }).build(), false);
    }

    @Override
    public void onMatchError(String code, String msg) {
        // Shows the server message. The form stays as it was, so the user can change it and submit
        // again.
        showDialog(new AlertTemple.Builder().setLeft(false).setMessage(msg).build(), true);
    }

    @Override
    public void onSelectCar(RCar car) {
        // A null car is ignored. Otherwise this.driver must already be set, which selectCar
        // ensures before opening the car chooser.
        if (car == null) {
            return;
        }
        this.driver.setPlateNumber(car.getPlateNumber());
        this.driver.setVehicleId(car.getVehicleId());
        this.driver.setVehicleLength(car.getVehicleLength());
        this.driver.setVehicleLoad(car.getVehicleLoad());
        // The car's fuel type replaces the driver's, and fuelType is refreshed from it, so gas and
        // oil choices follow the chosen vehicle.
        this.driver.setFuelType(car.getFuelType());
        tvCar.setText(TextUtils.isEmpty(car.getPlateNumber()) ? "" : car.getPlateNumber());
        strongOilFlag = "";
        fuelType = driver.getFuelType();
        checkStrongOil();
    }

    @Override
    public void onServerInfo(TRspBase<RServerMoney> server) {
        // Assumes the response carries data. A null body would throw on the next line.
        rServerMoney = server.getData();
        this.weight = rServerMoney.getWeight();
        // Only "0" hides the fee row. Any other value, including null, shows it, while the OK
        // checks require a fee only for "1".
        if (TextUtils.equals(server.getData().getSupportServiceCharge(), "0")){
            llServerMoney.setVisibility(View.GONE);
        }else {
            llServerMoney.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQueryOilInfoSuccess(ROilInfo roilInfo) {
        oilPercents = roilInfo.getOilPercents();
        gasPercents = roilInfo.getGasPercents();
        // A missing card-or-gas value is treated as "1", the oil-first case, in the mandatory
        // branch below.
        String oilCardOrGas = roilInfo.getOilCardOrGas() == null ? "1" : roilInfo.getOilCardOrGas();
        if (TextUtils.isEmpty(roilInfo.getOilcardCopywritin())) {
            tvOilLabel.setVisibility(View.GONE);
        } else {
            tvOilLabel.setVisibility(View.VISIBLE);
            tvOilLabel.setText(roilInfo.getOilcardCopywritin());
        }
        // An empty value keeps the previous threshold. A value that is not a number throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(roilInfo.getOilFlagLoad())) {
            oilFlagLoad = Double.parseDouble(roilInfo.getOilFlagLoad());
        }
        // These server values overwrite the strong-oil flag, the calculate type and the fixed
        // credit that user input may have set earlier.
        strongOilFlag = roilInfo.getTwelveTonStrongOilFlag();
        reqOilCalculateType = roilInfo.getOilCalculateType();
        reqOilFixedCredit = roilInfo.getOilFixedCredit();
        String fixedQuotaSwitch = roilInfo.getFixedQuotaSwitch();
        // 是否支持油卡
        // 判断是否要等到强油接口之后在判断
        if (TextUtils.equals(roilInfo.getHaveSdOilCard(), "0")) {
            selectOilLayout.setVisibility(View.GONE);
            oilInstructionsLl.setVisibility(View.GONE);
            ll_prepaid_select.setVisibility(View.GONE);
            clSelectOilCb.setVisibility(View.GONE);
            choiceAddOil = "0";
        } else if (TextUtils.equals(roilInfo.getHaveSdOilCard(), "1")) { // 0-不支持 ,1-支持,2-支持并必须使用
            // Queries the strong-oil flag only when a driver is chosen, the load is within
            // oilFlagLoad and the server flag is "1". Otherwise checkStrongOil asks for oil info
            // again.
            if (isNeedCheckStrongOil()) {
                checkStrongOil();
            }
            selectOilLayout.setVisibility(View.VISIBLE);

            // "1" shows only the ratio row and hides the mode buttons, with ratio mode. "2" shows
            // the mode buttons with fixed mode preset. Any other value shows the mode buttons with
            // ratio mode preset.
            if(TextUtils.equals(fixedQuotaSwitch, "1")){
                rlOilQuota.setVisibility(View.GONE);
                rlOilRatio.setVisibility(View.VISIBLE);
                cl_oil_ratio.setVisibility(View.GONE);
                setCheckedBgV3();
                reqOilCalculateType = "1";
            }else if(TextUtils.equals(fixedQuotaSwitch, "2")){
                rlOilQuota.setVisibility(View.GONE);
                rlOilRatio.setVisibility(View.GONE);
                cl_oil_ratio.setVisibility(View.VISIBLE);
                setCheckedBgV3();
                reqOilCalculateType = "2";
            }else{
                rlOilQuota.setVisibility(View.GONE);
                rlOilRatio.setVisibility(View.GONE);
                cl_oil_ratio.setVisibility(View.VISIBLE);
                setCheckedBgV3();
                reqOilCalculateType = "1";
            }

            // When the server reports "1", fuelType "1" selects gas ("2") and any other fuel type
            // selects oil ("1"). Any other server value selects gas.
            if(TextUtils.equals("1",roilInfo.getOilCardOrGas())){
                selectOilOrGas = (TextUtils.equals("1",fuelType)&&gasPercents!=null&&gasPercents.size()>0)?"2":"1";
                if(TextUtils.equals("1", fuelType)){
                    selectOilOrGas = "2";
                }else{
                    selectOilOrGas = "1";
                }
            }else{
                selectOilOrGas = "2";
            }

            selectOilCb.setEnabled(true);
            selectOilCbed.setEnabled(true);
            clSelectOilCb.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(roilInfo.getHaveSdOilCard(), "2")) {
            oilInstructionsLl.setVisibility(View.VISIBLE);
            mTvOilInstruction.setVisibility(View.VISIBLE);
            oilInstructionsCb.setChecked(true);
            //初始化固定油卡
            selectOilLayout.setVisibility(View.VISIBLE);
            cl_oil_ratio.setVisibility(View.GONE);
            imageSelectOilCb.setSelected(false);
            imageSelectOilCbed.setSelected(true);
            selectOilCb.setEnabled(false);
            selectOilCbed.setEnabled(false);
            imageSelectOilCb.setEnabled(false);
            imageSelectOilCbed.setEnabled(false);
            clSelectOilCb.setVisibility(View.GONE);
            choiceAddOil = "1";
            ll_prepaid_select.setVisibility(View.VISIBLE);
            // Fixed mode shows the server's amount in a disabled field. The gas amount is used
            // only for fuelType "1" when the server supplies one, and otherwise the oil amount.
            if(TextUtils.equals(reqOilCalculateType,"2")){
                rlOilQuota.setVisibility(View.VISIBLE);
                rlOilRatio.setVisibility(View.GONE);
                etOilMoney.setEnabled(false);
                if(TextUtils.equals(oilCardOrGas,"1")){
                    if(TextUtils.equals("1", fuelType)&&!TextUtils.isEmpty(roilInfo.getGasFixedCredit())){
                        selectOilOrGas="2";
                        etOilMoney.setText(roilInfo.getGasFixedCredit());
                    }else {
                        selectOilOrGas="1";
                        etOilMoney.setText(roilInfo.getOilFixedCredit());
                    }
                }else{
                    selectOilOrGas="2";
                    etOilMoney.setText(roilInfo.getGasFixedCredit());
                }
                setCheckedBgV2();
            }else{
                // Ratio mode shows the server's ratio with "%" in a disabled view. The gas ratio
                // follows the same fuelType rule as the amount.
                rlOilQuota.setVisibility(View.GONE);
                rlOilRatio.setVisibility(View.VISIBLE);
                tvOilRatio.setEnabled(false);
                if(TextUtils.equals(oilCardOrGas,"1")){
                    if(TextUtils.equals("1", fuelType)&&!TextUtils.isEmpty(roilInfo.getSdGasCardRatio())){
                        selectOilOrGas="2";
                        tvOilRatio.setText(roilInfo.getSdGasCardRatio() + "%");
                    }else {
                        selectOilOrGas="1";
                        tvOilRatio.setText(roilInfo.getSdOilCardRatio() + "%");
                    }
                }else{
                    selectOilOrGas="2";
                    tvOilRatio.setText(roilInfo.getSdGasCardRatio() + "%");
                }
                setCheckedBgV3();
            }

        }
        // Runs after every branch, so it can hide the ratio row that a branch has just shown.
        setOilFlag(roilInfo.getOilCardType());
        // Stored for pushOrder. Empty ratios become "" so that null is not sent.
        haveSupportSdOilCard = roilInfo.getHaveSdOilCard();
        sdOilCardRatio = TextUtils.isEmpty(roilInfo.getSdOilCardRatio()) ? "" : roilInfo.getSdOilCardRatio();
        sdOilCardOfferRatio = TextUtils.isEmpty(roilInfo.getSdOilCardOfferRatio()) ? "" : roilInfo.getSdOilCardOfferRatio();

    }

    @Override
    public void onGetSecurityServerAmt(SecurityServerAmtResp resp) { //保障服务费查询返回
        // Fills the amount row. Whether that row and the security layout are shown is decided by
        // onIsShowSecurityServer and the buy clicks.
        mTvSecurityServerAmt.setText(String.format("此运单预计扣除%s元货物保障服务费, 保障货值%s元", resp.guaranteeFee, resp.cargoMoney));
    }

    @Override
    public void onIsShowSecurityServer(SecurityServerIsShowResp resp) { //是否显示保障服务返回
        //是否强制承运一体化  0 非强制  1 强制
        if (!TextUtils.isEmpty(resp.compulsoryCarrierPolicy) && "1".equals(resp.compulsoryCarrierPolicy)) {
            // A compulsory service is bought automatically, and both images stop taking clicks so
            // the choice cannot be undone.
            mSecurityServerLayout.setVisibility(View.VISIBLE);
            mImgBugSecurityServer.setClickable(false);
            mImgNotBugSecurityServer.setClickable(false);
            isBuySecurityServer = 1;
            oilInstructionsLl.setVisibility(View.VISIBLE);
            mTvSecurityServerAmt.setVisibility(View.VISIBLE);
            mTvSecurityServerLicense.setVisibility(View.VISIBLE);
            mImgBugSecurityServer.setImageResource(R.mipmap.base_check_selected);
            mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
        } else {
            // When the service is optional, isBuySecurityServer keeps its current value, 0 unless
            // the user clicked buy.
            if ("1".equals(resp.isCarrierPolicy)) {
                Log.i("onIsShowSecurityServer", "显示保障服务费");
                //展示保障服务费，可以选择
                mSecurityServerLayout.setVisibility(View.VISIBLE);
            } else {
                Log.i("onIsShowSecurityServer", "不显示保障服务费");
                //都不展示，隐藏
                isBuySecurityServer = 0;
                // The hidden service is reset to not bought, so pushOrder sends flag "0".
                mSecurityServerLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override//车型比对
    public void onQuerryVertifyCarType(VertifyCarTypeResp resp) {
        // "2" asks the user to confirm the vehicle first. "Re-select" only closes the dialog and
        // "confirm" submits. Any other value submits at once.
        if (resp.checkVehicleType.equals("2")) {
            showDialog(new AlertTemple.Builder().setTitle("提示")
                    .setLeftText("重新选择")
                    .setRightText("确认车辆")
                    .setMessage(resp.resultMsg).setRightClick((dialog, which) -> {
                        continueLogic();
                        dialog.dismiss();
                    })
                    .setLeftClick((dialog, which) -> dialog.dismiss())
                    .build(), false);
        } else {
            continueLogic();
        }

    }

    private void continueLogic() {
        // The single path from the car-type result to the submit request.
        pushOrder();
    }

    /**
     * 油卡类型为3且燃料类型为2时，不显示比例选择
     */
    private void setOilFlag(String sdOilCardType) {

        // fuelType must already be current. onQueryOilInfoSuccess calls this after its branches,
        // so the hiding overrides the visibility set there.
        if (TextUtils.equals(sdOilCardType, "3") && TextUtils.equals(fuelType, "2")) {
            rlOilRatio.setVisibility(View.GONE);

        }
    }


    @Override
    public void onSlectCarOwner(RDriver RemindDriver1) {

    }





    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.oil_instructions_cb:  //油品使用说明
                // The box stores "1" when ticked and "" when not. pushOrder sends this as
                // isReadOil.
                if (isChecked) {
                    isReadOil = "1";
                } else {
                    isReadOil = "";
                }
                break;
        }

    }

    private boolean isNeedCheckStrongOil() {
        // Without a driver there is no load to compare, so no strong-oil query is made.
        if (driver == null) {
            return false;
        }
        // A missing load counts as 0, which always passes the threshold. For example, load "10",
        // oilFlagLoad 12 and flag "1" give true, and load "15" gives false.
        double vehicleLoad = 0;
        if (!TextUtils.isEmpty(driver.getVehicleLoad())) {
            vehicleLoad = Double.parseDouble(driver.getVehicleLoad());
        }
        return vehicleLoad <= oilFlagLoad && TextUtils.equals("1", strongOilFlag);
    }


    private void checkStrongOil() {
        boolean isStrongOil = isNeedCheckStrongOil();
        if (isStrongOil) {
            // Otherwise oil info is requested again. That response can call back here for the "1"
            // card case once the strong-oil flag is loaded.
            pstMatch.queryStrongOilFlag(orderId);
        } else {
            pstMatch.queryOilInfo(orderId);
        }
    }
}
