/*
 * Screen for adding a corporate bank card. On creation it asks the presenter for the user's
 * company name and mobile, the agreement-signing status and the OCR signing values, and each
 * arrives in its own callback. The user picks a bank channel from a dialog, types or scans the
 * card number, and taps add. addBank then validates the fields into a ReqAddBank, which checkMoney
 * submits. Presenter callbacks open the amount-check screen, show errors, or ask for an image
 * captcha and resubmit. An RxAddBankSuccess event on the bus closes the screen.
 */
package com.zalravo.dispatch.wisdom.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.megvii.idcardlib.BankScanManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import rx.Subscription;
import rx.functions.Action1;
import com.webank.mbank.ocr.net.EXBankCardResult;
import com.zalravo.ApplicationEntity;
import com.zalravo.EAgreement;
import com.zalravo.certification.OrcInfo;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wight.AgreementView;
import com.zalravo.dispatch.wisdom.ImageCodeDialog;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomBankSpaceEditText;
import com.zalravo.dispatch.wisdom.widget.SelectBankChanleDialog;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomPublicBank;
import com.zalravo.req.ReqAddBank;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;
import com.zalravo.rsp.RspAddPublicBankChanleList;
import com.zalravo.rsp.RspCheckProtocol;
import com.zalravo.rsp.RxAddBankSuccess;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.user.RUser;

import java.util.List;

/**
 * 添加对公账户
 */
public class WisdomAddPublicBankActivity extends AbstractUIMVPActivity implements IPstWisdomPublicBank.IVWisdomPublicBank, View.OnClickListener {
    private BaseUIToolber appToolber;
    private IPstWisdomPublicBank iPstWisdomPublicBank;
    private WisdomBankSpaceEditText etBankNumber;//银行卡号
    private TextView tvBankChanle;//银行卡渠道

    private LinearLayout llSelectBankChanle;
    private ConstraintLayout clAddBank;

    private TextView tvAddBank;//绑定银行卡
    private TextView tvCompanyName;//公司名称
    private ImageView ivBank;
    /**
     * Set only when a channel is picked in the selection dialog; addBank reads its bankno.
     */
    private RspAddPublicBankChanleList mRspData;
    private String mobile;

    /**
     * These four values come from onSuccessIdCardOcr and configure BankScanManager; they stay null
     * until that callback runs.
     */
    private String ocrOrderNo;
    private String ocrSign;
    private String ocrNonce;
    private String ocrUserId;
    /**
     * Filled by onQueryProtocolSuccess; the value "0" means the agreement checkbox is shown and
     * must be ticked before submitting.
     */
    private String signAgreement;
    private AgreementView bcv;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomAddPublicBankActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter on first call and returns the same instance afterwards. initView
        // and initData use the field directly, so this must already have run by then.
        if (iPstWisdomPublicBank == null) {
            iPstWisdomPublicBank = IPstWisdomPublicBank.Builder.INSTANCE.build();
        }
        return iPstWisdomPublicBank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_add_public_bank_activity);
        // Views must be bound before listeners are attached and before any presenter callback
        // writes into them.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        iPstWisdomPublicBank.queryUserBriefInfo();//查询用户信息
        iPstWisdomPublicBank.queryProtocol();//查询授权协议
        iPstWisdomPublicBank.getIdCardOcr();//查询OCR签名信息
    }

    private void initListener() {
        tvAddBank.setOnClickListener(this);
        llSelectBankChanle.setOnClickListener(this);
        ivBank.setOnClickListener(this);
    }

    private void initView() {
        appToolber = findViewById(com.zalravo.R.id.appToolber);
        appToolber.setBackFinish();
        appToolber.setTitle("添加对公银行卡");
        etBankNumber = findViewById(R.id.et_bank_number);
        tvBankChanle = findViewById(R.id.tv_bank_chanle);
        tvAddBank = findViewById(R.id.tv_add_bank);
        tvCompanyName = findViewById(R.id.tv_company_name);
        llSelectBankChanle = findViewById(R.id.ll_select_bank_chanle);
        clAddBank = findViewById(R.id.cl_add_bank);
        ivBank = findViewById(R.id.ivBank);
        bcv = findViewById(R.id.bcv);
        // Loads agreements of type "4" into the agreement view. When the list comes back empty, a
        // default information-collection agreement is appended to that same list, with its hook
        // shown and its URL built from the configured API base.
        bcv.queryAgreement(this.getViewModel(BaseViewModel.class), EAgreement.newEAgreement("4"), true, new IResultSuccess<List<EAgreement>>() {

            @Override
            public void onSuccess(List<EAgreement> data) throws Exception {
                if (data.isEmpty()) {
                    EAgreement eAgreement = new EAgreement();
                    eAgreement.setHookShow(true);
                    eAgreement.setContentDesc("信息采集授权协议");
                    eAgreement.setUrl(HttpApplication.config.api + "WebRoot/system/information_collection_agreement.html");
                    data.add(eAgreement);
                }
            }
        });

        // A successful RxAddBankSuccess closes this screen. onAddBankError posts the same event
        // after a card-check failure, so other subscribed screens close too.
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(RxAddBankSuccess.class, new Action1<RxAddBankSuccess>() {
            @Override
            public void call(RxAddBankSuccess data) {
                if (data != null && data.isSuccess()) {
                    finish();
                }
            }
        });
        // The presenter keeps the subscription alongside its own.
        iPstWisdomPublicBank.putSubscribe(289, subscription);
    }


    @Override
    public void onQueryCardBankSuccess(TPage<RspAddPublicBankChanleList> data) {
        // A null page shows no dialog, and the current channel choice stays as it is.
        if (data == null) {
            return;
        }
        List<RspAddPublicBankChanleList> bankData = data.getRootArray();
        // Each pick keeps the whole item for its bankno and shows only its bank name, which
        // addBank checks is non-empty.
        new SelectBankChanleDialog(this, bankData, new SelectBankChanleDialog.OnClickSubmitListener() {
            @Override
            public void onClickSubmitListener(RspAddPublicBankChanleList addBankChanle) {
                mRspData = addBankChanle;
                tvBankChanle.setText(addBankChanle.getBankName());
            }
        }).show(llSelectBankChanle);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_bank: {
                ReqAddBank reqAddBank = addBank();
                // A null request means validation failed and an alert has already been shown.
                if (reqAddBank == null) {
                    return;
                }
                iPstWisdomPublicBank.checkMoney(reqAddBank);
            }
            break;
            case R.id.ll_select_bank_chanle: {
                iPstWisdomPublicBank.queryCardBank();
            }
            break;

            case R.id.ivBank: {
                // Scanning uses the OCR values stored by onSuccessIdCardOcr. A recognised card
                // number overwrites the field, and a failure leaves it unchanged.
                new BankScanManager().setNonce(ocrNonce)
                        .setOrderNo(ocrOrderNo)
                        .setSign(ocrSign)
                        .setUserId(ocrUserId)
                        .startOcrDemo(WisdomAddPublicBankActivity.this, new BankScanManager.BankOcrListener() {
                            @Override
                            public void onLoginSuccess(EXBankCardResult bankcardResult) {
                                etBankNumber.setText(bankcardResult.bankcardNo);
                            }

                            @Override
                            public void onLoginFailed(String type, String errorDesc) {
                            }
                        });
            }
            break;
        }
    }

    @Override
    public void onSuccessIdCardOcr(TRspBase<OrcInfo> base) {
        final OrcInfo datas = base.getData();
        this.ocrOrderNo = datas.getOrderNo();
        this.ocrSign = datas.getSign();
        this.ocrNonce = datas.getNonceStr();
        this.ocrUserId = datas.getUserId();
    }



    private ReqAddBank addBank() {
        // Fields are checked in order: company name, card number, then channel text. The first
        // empty one shows its alert and returns null.
        String name = tvCompanyName.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showAlert("未获取到公司名称!");
            return null;
        }

        String bankNumber = etBankNumber.getText().toString().trim();
        if (TextUtils.isEmpty(bankNumber)) {
            showAlert("请输入银行卡号码!");
            return null;
        }

        String bankChanel = tvBankChanle.getText().toString().trim();
        if (TextUtils.isEmpty(bankChanel)) {
            showAlert("未获取到银行卡开户行!");
            return null;
        }

        // Spaces are stripped from the card number, so "6222 0212 3456" is sent as "622202123456".
        String replace = bankNumber.replace(" ", "");
        final ReqAddBank reqAddBank = new ReqAddBank();
        reqAddBank.setRealName(name);
        reqAddBank.setCardNumber(replace);
        reqAddBank.setBankno(mRspData.getBankno());
        // Corporate cards are always sent with default flag "0" and card type "3".
        reqAddBank.setDefault("0");
        reqAddBank.setAddCardType("3");

        // When signAgreement is "0", the request is refused until the agreement checkbox is
        // ticked. Every request that gets past this point carries signAgreement "1".
        if ((TextUtils.equals("0", signAgreement))) {
            if (!bcv.getCheckBox().isChecked()) {
                showDialog(new AlertTemple.Builder().setLeft(false)
                        .setTitle("温馨提示")
                        .setRightText("知道了")
                        .setMessage("请阅读并勾选信息采集授权协议")
                        .build(), true);
                return null;
            }
            reqAddBank.setSignAgreement("1");
        } else {
            reqAddBank.setSignAgreement("1");
        }

        return reqAddBank;
    }

    @Override
    public void onQueryUserSuccess(RUser user) {
        // The company name fills the field addBank requires. The mobile is kept for the captcha
        // dialog in onSendImg.
        tvCompanyName.setText(user.getCompanyName());
        mobile = user.getMobile();
    }

    @Override
    public void onQueryProtocolSuccess(RspCheckProtocol data) {
        this.signAgreement = data.isSignAgreement();
        // Visibility follows the same "0" test that addBank uses to demand the checkbox.
        bcv.setVisibility(TextUtils.equals("0", this.signAgreement) ? View.VISIBLE : View.GONE);
    }


    /**
     * Single-button alert whose button just dismisses it.
     */
    public void showAlert(String msg) {
        showDialog(new AlertTemple.Builder()
                .setTitle("提示")
                .setMessage(msg)
                .setLeft(false)
                .setRightText("知道了")
                .setRightClick((dialog, which) -> dialog.dismiss())
                .build()
                , true);
    }

    @Override
    public void onAddBankError(BaseRsp<ResultData> result) {
        final ResultData resultData = result.getData();
        // Without result data only the server message is shown, and the screen stays open.
        if (resultData == null) {
            showAlert(result.getMsg());
            return;
        }
        // Result code "0001" opens the check-failed screen and broadcasts RxAddBankSuccess so
        // listening screens close, then finishes this one as well.
        if (TextUtils.equals("0001", resultData.getResultCode())) {//验卡失败
            WisdomBankCheckFailedActivity.start(WisdomAddPublicBankActivity.this);
            RxAddBankSuccess rxAddBankSuccess = new RxAddBankSuccess();
            rxAddBankSuccess.setSuccess(true);
            ApplicationEntity.getRxBusEvent().rxBusPostUI(rxAddBankSuccess);
            finish();
        } else {
            showAlert(result.getMsg());
        }
    }

    @Override
    public void onAddBankSuccess(String result) {
        // The card number is passed trimmed but still with its spaces.
        MoneyCheckDialogActivity.startContentUI(this, etBankNumber.getText().toString().trim());
    }

    @Override
    public void onSendImg(ReqAddBank reqAddnewBank) {
        // The entered captcha and the stored mobile are added to the same request, which is
        // resubmitted through checkMoney.
        new ImageCodeDialog(WisdomAddPublicBankActivity.this, mobile, (dialog, code) -> {
            reqAddnewBank.setMobile(mobile);
            reqAddnewBank.setCaptcha(code);
            iPstWisdomPublicBank.checkMoney(reqAddnewBank);
        }).show();
    }
}
