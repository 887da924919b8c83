/*
 * Lets a dispatcher assign an order to a vehicle owner. It reads the order from its arguments and
 * asks the presenter for the service fee, the fuel-card settings, and the protection-service
 * amount and visibility. Each callback then lays out part of the form. User choices are held in
 * string flags (fee type, prepaid choice, calculation type, oil or gas, read confirmation) and an
 * int purchase flag, which listeners and click handlers update. On OK, checks run in order, then
 * pushOrder packs the flags and current input text into a ReqOilCardOffer for the presenter's
 * assignCarOwnerOrder. Success returns the user to the home screen.
 */
package com.zalravo.dispatch.order.assign.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.assign.AssignCarOwnerActivity;
import com.zalravo.dispatch.util.Utils;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.base.TRspBase;
import com.zalravo.match.RCar;
import com.zalravo.match.RDriver;
import com.zalravo.match.ROilInfo;
import com.zalravo.match.RServerMoney;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.pst.order.assign.IPstAssignCarOwner;
import com.zalravo.req.ReqOilCardOffer;
import com.zalravo.req.SecurityServerAmtReq;
import com.zalravo.req.SecurityServerIsShowReq;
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
 * Implements the presenter's view interface so results come back through the callbacks below. It
 * also acts as the checked-change listener for the read-instructions checkbox.
 */
public class CarOwnerAssignFragment extends AbstractUIMVPFragment implements IPstAssignCarOwner.IVAssignCarOwner, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in createPresenter; init calls it without a null check, so it relies on createPresenter
     * having run before onViewCreated.
     */
    IPstAssignCarOwner iPstAssignCarOwner;
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.serverMoneyPerTv)
    TextView serverMoneyPerTv;
    @BindView(R.id.serverMoneyTv)
    ClearEditText serverMoneyTv;
    @BindView(R.id.ll_server_money)
    LinearLayout llServerMoney;
    @BindView(R.id.moneyLayout)
    LinearLayout moneyLayout;
    @BindView(R.id.btOK)
    Button btOK;
    @BindView(R.id.tvOilLabel)
    TextView tvOilLabel;

    @Override
    public IPresenter createPresenter() {
        // Reuses an existing presenter, so repeated calls return the same instance.
        if (iPstAssignCarOwner == null) {
            iPstAssignCarOwner = IPstAssignCarOwner.Builder.build();
        }
        return iPstAssignCarOwner;
    }

    /**
     * Stores the order under "data" and the bulk flag under "isBulk"; init reads back exactly
     * these keys, so they must stay in step.
     */
    public static CarOwnerAssignFragment newInstance(AssignBean assignBean, String isBulk) {
        CarOwnerAssignFragment fragment = new CarOwnerAssignFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", assignBean);
        args.putString("isBulk", isBulk);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.carowner_assign_fragment, container, false);
        // Binds the annotated view fields to this layout; every listener and callback in this
        // class needs these fields bound first.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    AssignBean assignBean;
    RDriver driver;
    private String orderId;
    private String dispatchId;
    /**
     * Starts as "0" but init overwrites it with the argument value, which is null if newInstance
     * was given null.
     */
    private String isBulk = "0";
    @BindView(R.id.radioUnitPrice)
    RadioButton radioUnitPrice;
    @BindView(R.id.radioPrice)
    RadioButton radioPrice;
    /**
     * Null until onServerInfo delivers it; the fee watcher returns early and the OK handler
     * re-requests it while it is null.
     */
    RServerMoney rServerMoney;
    @BindView(R.id.imageSelectOilCb)
    ImageView imageSelectOilCb;
    @BindView(R.id.imageSelectOilCbed)
    ImageView imageSelectOilCbed;
    @BindView(R.id.clSelectOilCb)
    ConstraintLayout clSelectOilCb;
    @BindView(R.id.cl_oil_ratio)
    ConstraintLayout cl_oil_ratio;
    @BindView(R.id.ll_prepaid_select)
    LinearLayout ll_prepaid_select;
    @BindView(R.id.selectOilCb)
    TextView selectOilCb;
    @BindView(R.id.selectOilCbed)
    TextView selectOilCbed;
    @BindView(R.id.selectOilLayout)
    RelativeLayout selectOilLayout;
    @BindView(R.id.oil_instructions)
    TextView mTvOilInstruction;
    @BindView(R.id.tv_oil_ratio)
    TextView tvOilRatio;
    @BindView(R.id.et_oil_money)
    EditText etOilMoney;
    @BindView(R.id.oil_instructions_cb)
    CheckBox oilInstructionsCb;
    @BindView(R.id.oil_instructions_ll)
    LinearLayout oilInstructionsLl;
    @BindView(R.id.oiloderIdInfo)
    TextView oiloderIdInfo;
    @BindView(R.id.tv_percent_oil)
    TextView tv_percent_oil;
    @BindView(R.id.tv_fixed_oil)
    TextView tv_fixed_oil;
    @BindView(R.id.rl_oil_ratio)
    RelativeLayout rlOilRatio;
    @BindView(R.id.rl_oil_quota)
    RelativeLayout rlOilQuota;
    @BindView(R.id.buy_protect_fee)
    ImageView mImgBugSecurityServer;
    @BindView(R.id.not_buy_protect_fee)
    ImageView mImgNotBugSecurityServer;
    @BindView(R.id.security_server_layout)
    LinearLayout mSecurityServerLayout;
    @BindView(R.id.protect_fee)
    TextView mTvSecurityServerAmt;
    @BindView(R.id.protect_license)
    TextView mTvSecurityServerLicense;

    /**
     * Ratio choices for oil and for gas, replaced by onQueryOilInfoSuccess; the ratio picker
     * offers gas only when the oil list is null or empty.
     */
    private List<ROilInfo.OilPercent> oilPercents = new ArrayList<>();
    private List<ROilInfo.OilPercent> gasPercents = new ArrayList<>();

    private String haveSupportSdOilCard;
    private String sdOilCardOfferRatio;
    private String selectOilOrGas;
    /**
     * Written by the amount watcher and by onQueryOilInfoSuccess; pushOrder reads the amount
     * field's text instead of this field.
     */
    private String reqOilFixedCredit = "";
    /**
     * Calculation type: "1" is by ratio and "2" is by fixed amount, set by the two mode buttons
     * and by onQueryOilInfoSuccess.
     */
    private String reqOilCalculateType = "";
    private String choiceAddOil;//是否选择预付款 0 不需要 1 需要
    private String isReadOil;//是否阅读相关说明并知晓 空 不是=1
    /**
     * "0" comes from the unit-price radio and "1" from the total-price radio; the fee watcher
     * multiplies the entered fee by weight only for "1".
     */
    private String expectMoneyFreightType = "0";//服务费类型 默认 0
    /**
     * Taken from the server-money response in onServerInfo and used only in the per-ton fee
     * calculation.
     */
    private String weight;//吨重
    /**
     * 保障服务费 1 购买 0 不购买
     */
    private int isBuySecurityServer = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init must run before the listeners are added, because it fills orderId and the other
        // argument-derived fields.
        super.onViewCreated(view, savedInstanceState);
        init();
        intListener();
    }

    private void intListener() {
        // Copies each non-empty edit into reqOilFixedCredit; clearing the field keeps the previous
        // value.
        etOilMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    reqOilFixedCredit = s.toString().trim();
                }

            }
        });
        serverMoneyTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing to compare until the server fee data has arrived.
                if (rServerMoney == null) {
                    return;
                }
                if (TextUtils.equals(expectMoneyFreightType, "1")) {//吨计算
                    // Per-ton mode: the entered rate times weight gives total fee a, compared as a
                    // share of carrier money b against the manual charge percent c. Example: rate
                    // 10, weight 30, carrier money 3000 and charge 12 give a/b = 0.1, below c =
                    // 0.12.
                    double a = Utils.toDouble(serverMoneyTv.getText().toString()) * Utils.toDouble(weight);
                    double b = Utils.toDouble(rServerMoney.getPbCarrierMoney());
                    double c = Utils.toDouble(rServerMoney.getManuallySetServiceCharge()) / 100.0;
                    if (a / b > c) {// 大于
                    } else if (a / b < c) {//小于
                    } else {//等于
                    }
                } else if (TextUtils.equals(expectMoneyFreightType, "0")) {//普通计算
                    Utils.toDouble(serverMoneyTv.getText().toString());
                    Utils.toDouble(rServerMoney.getPbCarrierMoney());
                    Utils.toDouble(rServerMoney.getManuallySetServiceCharge());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits the fee to seven digits before and seven after the decimal point by
                // deleting the character just before the cursor, which is the one just typed.
                if (!TextUtils.isEmpty(serverMoneyTv.getText().toString())) {
                    String edStr = s.toString();
                    int posDot = edStr.indexOf(".");
                    int start = serverMoneyTv.getSelectionStart();
                    // posDot equals the number of digits before the dot; "12345678.5" gives 8, so
                    // the newest digit is removed. With no dot it is -1 and this test does not
                    // fire.
                    if (posDot > 7) { //整数部分最多7位
                        //删除当前输入的字符
                        s.delete(start - 1, start);
                        return;
                    }
                    // 小数部分最多7位
                    if (edStr.length() - posDot - 1 > 7) {
                        // With no dot, posDot is -1, so the whole string is counted: "12345678"
                        // gives 8 - (-1) - 1 = 8, and the eighth digit is removed. Plain integers
                        // are therefore capped at seven digits as well.
                        s.delete(start - 1, start);
                    }
                }
            }
        });

        // The two radios are kept mutually exclusive by hand: checking one unchecks the other and
        // sets the fee type.
        radioUnitPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                expectMoneyFreightType = "0";
                radioPrice.setChecked(false);
            }
        });

        radioPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                radioUnitPrice.setChecked(false);
                expectMoneyFreightType = "1";
            }
        });

        // Ratio mode clears the fixed amount and shows the ratio row; the fixed-mode handler below
        // mirrors this and clears the ratio label instead.
        tv_percent_oil.setOnClickListener(v -> {
            reqOilCalculateType = "1";
            setCheckedBgV1();
            // The amount watcher ignores empty text, so reqOilFixedCredit keeps its last value
            // after this clear.
            etOilMoney.setText("");
            rlOilRatio.setVisibility(View.VISIBLE);
            rlOilQuota.setVisibility(View.GONE);
        });

        tv_fixed_oil.setOnClickListener(v -> {
            reqOilCalculateType = "2";
            setCheckedBgV2();
            tvOilRatio.setText("");
            rlOilRatio.setVisibility(View.GONE);
            rlOilQuota.setVisibility(View.VISIBLE);
        });
    }

    private void init() {
        // Precondition: the fragment was created through newInstance, because the bundle and its
        // "data" entry are dereferenced without checks.
        Bundle bundle = getArguments();
        assignBean = bundle.getParcelable("data");
        isBulk = bundle.getString("isBulk");
        orderId = assignBean.getOrderId();
        dispatchId = assignBean.getDispatchId();
        // Results come back through the view callbacks. Both onQueryOilInfoSuccess and
        // onIsShowSecurityServer set the read-confirmation row's visibility, so whichever runs
        // last decides it.
        iPstAssignCarOwner.getServerMoney(orderId);
        iPstAssignCarOwner.queryOilInfo(orderId);

        //保障服务费金额
        SecurityServerAmtReq amtReq = new SecurityServerAmtReq();
        amtReq.carrierUserId = dispatchId;
        amtReq.orderId = orderId;
        iPstAssignCarOwner.querySecurityServerAmt(amtReq);
        //是否展示保障服务费
        SecurityServerIsShowReq isShowReq = new SecurityServerIsShowReq();
        isShowReq.orderId = orderId;
        iPstAssignCarOwner.querySecurityServerIsShow(isShowReq);
        UtilTool.setEditTextInputType(serverMoneyTv, 2);
        // Registered after the requests are sent; from then on, ticking the box, even in code,
        // updates isReadOil.
        oilInstructionsCb.setOnCheckedChangeListener(this);
    }

    /**
     * Marks the ratio button checked and the fixed button unchecked. setCheckedBgV2 does the
     * reverse, and setCheckedBgV3 unchecks both.
     */
    private void setCheckedBgV1() {
        tv_percent_oil.setBackgroundResource(R.mipmap.assign_oil_checked);
        tv_percent_oil.setTextColor(Color.parseColor("#39aced"));
        tv_fixed_oil.setBackgroundResource(R.mipmap.assign_oil_unchecked);
        tv_fixed_oil.setTextColor(Color.parseColor("#666666"));
    }

    private void setCheckedBgV3() {
        tv_percent_oil.setBackgroundResource(R.mipmap.assign_oil_unchecked);
        tv_percent_oil.setTextColor(Color.parseColor("#666666"));
        tv_fixed_oil.setBackgroundResource(R.mipmap.assign_oil_unchecked);
        tv_fixed_oil.setTextColor(Color.parseColor("#666666"));
    }


    private void setCheckedBgV2() {
        tv_percent_oil.setBackgroundResource(R.mipmap.assign_oil_unchecked);
        tv_percent_oil.setTextColor(Color.parseColor("#666666"));
        tv_fixed_oil.setBackgroundResource(R.mipmap.assign_oil_checked);
        tv_fixed_oil.setTextColor(Color.parseColor("#39aced"));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the read-instructions checkbox is handled. Checked gives isReadOil "1" and
        // unchecked gives an empty string, and pushOrder sends that value as it is.
        switch (buttonView.getId()) {
            case R.id.oil_instructions_cb:
                if (isChecked) {
                    isReadOil = "1";
                } else {
                    isReadOil = "";
                }
                break;
            default:
        }
    }

    @OnClick({R.id.btCancle, R.id.tvDriver, R.id.btOK, R.id.selectOilCb, R.id.selectOilCbed, R.id.imageSelectOilCb, R.id.imageSelectOilCbed, R.id.tv_oil_ratio, R.id.oil_instructions, R.id.buy_protect_fee, R.id.not_buy_protect_fee, R.id.protect_license})
    public void onViewClicked(View view) {
        // ButterKnife routes every listed id here; each case updates the flags and view state for
        // one control.
        switch (view.getId()) {
            case R.id.btCancle:
                cancle();
                break;
            case R.id.buy_protect_fee:
                // Buying shows the amount, the agreement link and the read-confirmation row, since
                // buying requires that box ticked at OK.
                mImgBugSecurityServer.setImageResource(R.mipmap.base_check_select);
                mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
                isBuySecurityServer = 1;
                mTvSecurityServerAmt.setVisibility(View.VISIBLE);
                mTvSecurityServerLicense.setVisibility(View.VISIBLE);
                oilInstructionsLl.setVisibility(View.VISIBLE);
                break;
            case R.id.not_buy_protect_fee:
                mImgBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
                mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_select);
                isBuySecurityServer = 0;
                mTvSecurityServerAmt.setVisibility(View.GONE);
                mTvSecurityServerLicense.setVisibility(View.GONE);
                // The row stays visible while choiceAddOil is non-empty, including "0", because a
                // prepaid choice can also require the confirmation.
                if (TextUtils.isEmpty(choiceAddOil)) {
                    oilInstructionsLl.setVisibility(View.GONE);
                }
                break;
            case R.id.btOK://派单
                // Checks run in this order, and the first one that fails stops submission, mostly
                // with a toast.
                if (isNoNetwork()) {
                    return;
                }
                if (isBuySecurityServer == -1) {
                    showToast("请选择是否选择保障服务", Toast.LENGTH_LONG);
                    return;
                }
                // The checkbox's own state is tested here, not isReadOil.
                if (isBuySecurityServer == 1 || TextUtils.equals(choiceAddOil, "1")) {
                    if (!oilInstructionsCb.isChecked()) {
                        showToast("请阅读相关说明并勾选", Toast.LENGTH_LONG);
                        return;
                    }
                }

                // rServerMoney is dereferenced here, so until onServerInfo has delivered it the
                // fee is requested again and nothing is submitted. Fee type and amount are
                // required only when supportServiceCharge is "1".
                if (rServerMoney == null) {
                    iPstAssignCarOwner.getServerMoney(orderId);
                    return;
                }
                if (TextUtils.isEmpty(expectMoneyFreightType) && TextUtils.equals(rServerMoney.getSupportServiceCharge(), "1")) {
                    showToast("请选择服务费类型", Toast.LENGTH_LONG);
                    return;
                }


                if (TextUtils.isEmpty(serverMoneyTv.getText().toString()) && TextUtils.equals(rServerMoney.getSupportServiceCharge(), "1")) {
                    showToast("服务费不能为空", Toast.LENGTH_LONG);
                    return;
                }

                // An owner must be chosen, judged by the label text. An owner whose name is empty
                // leaves the label empty and so blocks submission.
                if (TextUtils.isEmpty(tvDriver.getText().toString())) {
                    showToast("请选择车老板", Toast.LENGTH_LONG);
                    return;
                }

                // The vehicle-type callback reaches the same submit step through continueLogic.
                pushOrder();
                break;
            case R.id.tvDriver:
                AssignCarOwnerActivity.startContentUI(getActivity(), false);
                break;
            case R.id.tv_oil_ratio:
                // Oil ratios take priority, and selectOilOrGas is set to match the list shown.
                // When neither list has entries, the click does nothing.
                List<ROilInfo.OilPercent> percentArr = new ArrayList<>();
                String title = "";
                if ((oilPercents != null) && (oilPercents.size() > 0)) {
                    selectOilOrGas = "1";
                    title = "选择油品比例";
                    percentArr = oilPercents;
                } else if ((gasPercents != null) && (gasPercents.size() > 0)) {
                    percentArr = gasPercents;
                    selectOilOrGas = "2";
                    title = "选择气品比例";
                }
                // Opening the picker marks prepaid as selected in the images and clears the fixed
                // amount, but choiceAddOil is not changed here.
                if (percentArr.size() > 0) {
                    imageSelectOilCb.setSelected(false);
                    imageSelectOilCbed.setSelected(true);
                    setCheckedBgV1();
                    etOilMoney.setText("");
                    // Each entry is shown as its value plus "%", so 30 appears as "30%". The
                    // chosen label keeps the sign, and pushOrder strips it again.
                    MenuDialogV1.instance(percentArr).setFlatMap(r -> r.getValue() + "%").setTitle(title).setClick((r, integer) -> {
                        tvOilRatio.setText(r.getValue() + "%");
                        return null;
                    }).show(this);
                }
                break;
            case R.id.imageSelectOilCbed:
            // Choosing prepaid enables both the amount and ratio inputs and shows the instructions
            // row, which OK will then require ticked.
            case R.id.selectOilCbed:
                choiceAddOil = "1";
                ll_prepaid_select.setVisibility(View.VISIBLE);
                mTvOilInstruction.setVisibility(View.VISIBLE);
                oilInstructionsLl.setVisibility(View.VISIBLE);
                imageSelectOilCb.setSelected(false);
                imageSelectOilCbed.setSelected(true);
                etOilMoney.setEnabled(true);
                tvOilRatio.setEnabled(true);
                break;
            case R.id.imageSelectOilCb:
            // Declining prepaid clears and disables both inputs and unchecks both mode buttons. It
            // hides the confirmation row unless protection is being bought, which still needs it.
            case R.id.selectOilCb:
                ll_prepaid_select.setVisibility(View.GONE);
                imageSelectOilCb.setSelected(true);
                imageSelectOilCbed.setSelected(false);
                choiceAddOil = "0";
                setCheckedBgV3();
                etOilMoney.setText("");
                etOilMoney.setEnabled(false);
                tvOilRatio.setText("");
                tvOilRatio.setEnabled(false);
                mTvOilInstruction.setVisibility(View.GONE);
                if (isBuySecurityServer != 1) {
                    oilInstructionsLl.setVisibility(View.GONE);
                }
                break;
            case R.id.oil_instructions:
                //油品使用说明
                WebActivity.startContentUI(getActivity(), "油品使用说明", HttpApplication.config.api + "/WebRoot/linkpage/oilCardIntroduce.html");
                break;
            case R.id.protect_license:
                //服务协议说明
                WebActivity.startContentUI(getActivity(), "服务协议说明", HttpApplication.config.api + "/WebRoot/linkpage/zczyService.html");
                break;
        }
    }

    /**
     * 派单
     */
    private void pushOrder() {
        // Builds the fuel-card offer from the stored flags and the current input text, then passes
        // it with the order, owner, fee text, ids, bulk flag and fee type to the presenter.
        ReqOilCardOffer reqOilCardOffer = new ReqOilCardOffer();
        reqOilCardOffer.setOilCardOrGas(selectOilOrGas);
        reqOilCardOffer.setHaveSupportSdOilCard(haveSupportSdOilCard);
        reqOilCardOffer.setIsSelectedOilCard(choiceAddOil);//是否选择预付款 0 不需要 1 需要
        reqOilCardOffer.setSdOilCardOfferRatio(sdOilCardOfferRatio);
        // "2" sends ratio and amount as gas fields; any other value, including null, sends them as
        // oil fields. A label of "30%" goes out as "30".
        if (TextUtils.equals(selectOilOrGas, "2")) {
            reqOilCardOffer.setSdGasCardRatio(tvOilRatio.getText().toString().replace("%", "").trim());
            reqOilCardOffer.setGasFixedCredit(etOilMoney.getText().toString().trim());
        } else {
            reqOilCardOffer.setSdOilCardRatio(tvOilRatio.getText().toString().replace("%", "").trim());
            reqOilCardOffer.setOilFixedCredit(etOilMoney.getText().toString().trim());
        }
        reqOilCardOffer.setIsReadOil(isReadOil);
        reqOilCardOffer.setOilCalculateType(reqOilCalculateType);
        // The purchase flag goes out as its string form, such as "1" or "0".
        reqOilCardOffer.setCarrierPolicyFlag("" + isBuySecurityServer);
        iPstAssignCarOwner.assignCarOwnerOrder(assignBean, driver, serverMoneyTv.getText().toString(), reqOilCardOffer, orderId, dispatchId, isBulk, expectMoneyFreightType);
    }

    private void cancle() {
        // The right button's handler dismisses the dialog and finishes the host activity.
        showDialog(new AlertTemple.Builder().setMessage("取消当前派单吗?").setRightClick((dialog, which) -> {
            dialog.dismiss();
            getActivity().finish();
        }).build(), true);
    }



    @Override
    public void onMatchSuccess() {
        // The right button's handler opens the home screen, then finishes this activity.
        showDialog(new AlertTemple.Builder().setLeft(false).setMessage("派单成功").setRightClick((dialog, which) -> {
            dialog.dismiss();
            HomeActivity.startContentUI(getActivity());
            getActivity().finish();
        }).build(), false);
    }

    @Override
    public void onMatchError(String code, String message) {
        showDialog(new AlertTemple.Builder().setLeft(false).setMessage(message).build(), true);
    }

    @Override
    public void onSelectDriver(RDriver selectedDriver) {

    }

    @Override
    public void onSelectCar(RCar car) {

    }

    @Override
    public void onSlectCarOwner(RDriver carOwner) {
        // A null owner is ignored, so any earlier choice is kept. An empty name is shown as empty
        // text, which the OK check treats as no owner chosen.
        if (carOwner == null) {
            return;
        }
        driver = carOwner;
        tvDriver.setText(TextUtils.isEmpty(carOwner.getCustomerNm()) ? "" : carOwner.getCustomerNm());
    }

    @Override
    public void onServerInfo(TRspBase<RServerMoney> rServerMoneyTRspBase) {
        // Stored for the fee watcher and the OK checks; weight feeds the per-ton calculation.
        rServerMoney = rServerMoneyTRspBase.getData();
        weight = rServerMoney.getWeight();
        // The fee section is hidden only for "0"; any other value, including null, shows it.
        if (TextUtils.equals(rServerMoneyTRspBase.getData().getSupportServiceCharge(), "0")) {
            llServerMoney.setVisibility(View.GONE);
        } else {
            llServerMoney.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQueryOilInfoSuccess(ROilInfo r) {
        // Loads the ratio lists and request defaults, then lays out the fuel section by
        // haveSdOilCard. "0" hides it and sets choiceAddOil to "0", "1" leaves the prepaid choice
        // to the user, and "2" forces prepaid with server values. Any other value changes no
        // views.
        oilPercents = r.getOilPercents();
        gasPercents = r.getGasPercents();
        reqOilCalculateType = r.getOilCalculateType();
        reqOilFixedCredit = r.getOilFixedCredit();
        // A null oil-or-gas value is treated as oil ("1") for the "2" branch below; the "1" branch
        // compares the raw value, where null also comes out as oil.
        String oilCardOrGas = r.getOilCardOrGas() == null ? "1" : r.getOilCardOrGas();

        if (TextUtils.isEmpty(r.getOilcardCopywritin())) {
            tvOilLabel.setVisibility(View.GONE);
        } else {
            tvOilLabel.setVisibility(View.VISIBLE);
            tvOilLabel.setText(r.getOilcardCopywritin());
        }

        String oilCalculateType = r.getOilCalculateType();
        String fixedQuotaSwitch = r.getFixedQuotaSwitch();

        if (TextUtils.equals(r.getHaveSdOilCard(), "0")) {//无燃油卡
            selectOilLayout.setVisibility(View.GONE);
            oilInstructionsLl.setVisibility(View.GONE);
            ll_prepaid_select.setVisibility(View.GONE);
            clSelectOilCb.setVisibility(View.GONE);
            choiceAddOil = "0";
        } else if (TextUtils.equals(r.getHaveSdOilCard(), "1")) {//有燃油卡
            selectOilLayout.setVisibility(View.VISIBLE);
            // fixedQuotaSwitch "1" forces ratio mode, shows the ratio row and hides cl_oil_ratio.
            // "2" shows cl_oil_ratio with fixed mode as the request type, and any other value
            // shows it with ratio mode. All three uncheck both mode buttons.
            if (TextUtils.equals(fixedQuotaSwitch, "1")) {
                rlOilQuota.setVisibility(View.GONE);
                rlOilRatio.setVisibility(View.VISIBLE);
                cl_oil_ratio.setVisibility(View.GONE);
                setCheckedBgV3();
                reqOilCalculateType = "1";
            } else if (TextUtils.equals(fixedQuotaSwitch, "2")) {
                rlOilQuota.setVisibility(View.GONE);
                rlOilRatio.setVisibility(View.GONE);
                cl_oil_ratio.setVisibility(View.VISIBLE);
                setCheckedBgV3();
                reqOilCalculateType = "2";
            } else {
                rlOilQuota.setVisibility(View.GONE);
                rlOilRatio.setVisibility(View.GONE);
                cl_oil_ratio.setVisibility(View.VISIBLE);
                setCheckedBgV3();
                reqOilCalculateType = "1";
            }
            if (TextUtils.equals("2", r.getOilCardOrGas())) {
                selectOilOrGas = "2";
            } else {
                selectOilOrGas = "1";
            }
            // The prepaid choice stays open here, and choiceAddOil is left as it was.
            selectOilCb.setEnabled(true);
            selectOilCbed.setEnabled(true);
            clSelectOilCb.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(r.getHaveSdOilCard(), "2")) {//有 预付款
            // Prepaid is mandatory in this branch: the choice controls are disabled and hidden,
            // and the amount or ratio comes from the server without being editable.
            oilInstructionsLl.setVisibility(View.VISIBLE);
            mTvOilInstruction.setVisibility(View.VISIBLE);
            // If init has already registered the listener, this also sets isReadOil to "1".
            oilInstructionsCb.setChecked(true);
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
            // Fixed amount: the disabled field is filled with the gas or oil credit, and pushOrder
            // later sends that text under the matching gas or oil setter.
            if (TextUtils.equals(oilCalculateType, "2")) {//固定额度
                rlOilQuota.setVisibility(View.VISIBLE);
                rlOilRatio.setVisibility(View.GONE);
                etOilMoney.setEnabled(false);
                if (TextUtils.equals(oilCardOrGas, "2")) {//气品
                    selectOilOrGas = "2";
                    etOilMoney.setText(r.getGasFixedCredit());
                } else {
                    selectOilOrGas = "1";
                    etOilMoney.setText(r.getOilFixedCredit());
                }
                rlOilRatio.setVisibility(View.GONE);
                reqOilCalculateType = "2";
            } else {//比例
                // Ratio: the label shows the server ratio with a percent sign, so 20 appears as
                // "20%" and pushOrder sends "20".
                tvOilRatio.setEnabled(false);
                rlOilQuota.setVisibility(View.GONE);
                rlOilRatio.setVisibility(View.VISIBLE);
                tvOilRatio.setEnabled(false);
                reqOilCalculateType = "1";
                if (TextUtils.equals(oilCardOrGas, "2")) {
                    selectOilOrGas = "2";
                    tvOilRatio.setText(r.getSdGasCardRatio() + "%");
                } else {
                    selectOilOrGas = "1";
                    tvOilRatio.setText(r.getSdOilCardRatio() + "%");
                }
                setCheckedBgV3();
            }
        }
        // Recorded for pushOrder after the layout step; a null or empty offer ratio becomes an
        // empty string.
        haveSupportSdOilCard = r.getHaveSdOilCard();
        sdOilCardOfferRatio = TextUtils.isEmpty(r.getSdOilCardOfferRatio()) ? "" : r.getSdOilCardOfferRatio();
    }

    @Override
    public void onGetSecurityServerAmt(SecurityServerAmtResp securityServerAmtResp) {
        // Fills the amount line with the fee and the insured cargo value exactly as the server
        // sent them.
        mTvSecurityServerAmt.setText(String.format("此运单预计扣除%s元货物保障服务费, 保障货值%s元",
                securityServerAmtResp.guaranteeFee,
                securityServerAmtResp.cargoMoney));
    }

    @Override
    public void onIsShowSecurityServer(SecurityServerIsShowResp securityServerIsShowResp) {
        // Compulsory policy "1" forces a purchase: both choice images become unclickable and the
        // flag becomes 1, so OK will require the read box. Otherwise isCarrierPolicy "1" shows the
        // optional choice, and any other value hides it and resets the flag to 0.
        if (!TextUtils.isEmpty(securityServerIsShowResp.compulsoryCarrierPolicy)
                && "1".equals(securityServerIsShowResp.compulsoryCarrierPolicy)) {

            mSecurityServerLayout.setVisibility(View.VISIBLE);
            mImgBugSecurityServer.setClickable(false);
            mImgNotBugSecurityServer.setClickable(false);
            isBuySecurityServer = 1;
            //强制购买保障服务时需展示说明勾选
            oilInstructionsLl.setVisibility(View.VISIBLE);
            mTvSecurityServerAmt.setVisibility(View.VISIBLE);
            mTvSecurityServerLicense.setVisibility(View.VISIBLE);
            mImgBugSecurityServer.setImageResource(R.mipmap.base_check_selected);
            mImgNotBugSecurityServer.setImageResource(R.mipmap.base_check_unselect);
        } else {
            if ("1".equals(securityServerIsShowResp.isCarrierPolicy)) {
                Log.i("onIsShowSecurityServer", "显示保障服务费");
                mSecurityServerLayout.setVisibility(View.VISIBLE);
            } else {
                Log.i("onIsShowSecurityServer", "不显示保障服务费");
                isBuySecurityServer = 0;
                mSecurityServerLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onQuerryVertifyCarType(VertifyCarTypeResp vertifyCarTypeResp) {
        // checkVehicleType is dereferenced, so it must not be null. For "2", the user must
        // confirm, and the right button continues to pushOrder while the left one just closes the
        // dialog. Any other value submits directly.
        if (vertifyCarTypeResp.checkVehicleType.equals("2")) {
            AlertTemple alertTemple = new AlertTemple.Builder()
                    .setTitle("提示")
                    .setLeftText("重新选择")
                    .setRightText("确认车辆")
                    .setMessage(vertifyCarTypeResp.resultMsg).setRightClick((dialog, which) -> {
                        continueLogic();
                        dialog.dismiss();
                    })
                    .setLeftClick((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .build();
            showDialog(alertTemple, false);
        } else {
            continueLogic();
        }
    }

    /**
     * Continuation used by the vehicle-type check, both after confirmation and when no
     * confirmation is needed.
     */
    private void continueLogic() {
        pushOrder();
    }
}
