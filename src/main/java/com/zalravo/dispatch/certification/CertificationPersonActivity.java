/*
 * Collects both sides of an ID card and the holder's data, then runs face verification for the
 * individual-member certification. onCreate asks the presenter for OCR signing values, which
 * onSuccessIdCardOcr stores. Tapping a card image starts a scan; its result fills the fields and
 * uploads the image, and upLoadFileSuccess stores the returned value per side. Next step checks
 * five values and sends them to IsExit, whose reply can fetch face data. That data starts
 * FaceVerifyManager, whose outcome goes to faceCertification, and onFaceSuccess then opens the
 * success or fail screen.
 */
package com.zalravo.dispatch.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.megvii.idcardlib.FaceVerifyManager;
import com.megvii.idcardlib.IDCardScanManager;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.zalravo.certification.FaceInfo;
import com.zalravo.certification.OrcInfo;
import com.zalravo.certification.RCertification;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.widget.CustomDatePicker;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstCertification;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CertificationPersonActivity extends AbstractUIMVPActivity implements IPstCertification.IPstCertifiView {
    @BindView(R.id.cardImageZm)
    ImageView cardImageZm;
    @BindView(R.id.cardImageFm)
    ImageView cardImageFm;
    @BindView(R.id.nextStep)
    Button nextStep;
    @BindView(R.id.tool)
    BaseUIToolber tool;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editIdCard)
    EditText editIdCard;
    @BindView(R.id.editTime)
    TextView editTime;
    @BindView(R.id.timeImg)
    ImageView timeImg;
    @BindView(R.id.nameLayout)
    LinearLayout nameLayout;
    @BindView(R.id.idCardLayout)
    LinearLayout idCardLayout;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.warningTv)
    TextView warningTv;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;


    private CustomDatePicker datePicker;//自定义日期选择
    /**
     * Today's date as yyyy-MM-dd, set in initPicker and used as the picker's starting selection;
     * picking a date does not change it.
     */
    private String date = "";

    /**
     * Set to "1" once the front (isShow) or back (isShowTwo) scan result has been shown.
     */
    String isShow = "";
    String isShowTwo = "";
    /**
     * Reused across verification attempts: each face result overwrites the same three keys before
     * faceCertification is called.
     */
    Map<String, String> paramsFace = new HashMap<>();

    /**
     * Values returned by the uploads for the front and back images; next step refuses to go on
     * while either is empty.
     */
    String sfzzm = "";
    String sfzfm = "";
    /**
     * The side whose upload started last. upLoadFileSuccess does not read it: it matches the
     * uploaded file against the paths below, kept when each side's upload started.
     */
    String faceType = "";
    /**
     * A rescan of a side replaces its path, so a late upload result from an earlier scan of that
     * side matches neither path unless the path is the same.
     */
    String frontPath = "";
    String backPath = "";

    /**
     * Filled by onSuccessIdCardOcr after the request in onCreate; a scan started before that reply
     * passes nulls to IDCardScanManager.
     */
    private String ocrOrderNo;// 订单号
    private String ocrSign;   // 生成签名
    private String ocrNonce;  // 随机串
    private String ocrUserId; // 用户的id

    IPstCertification iPstCertification;

    @Override
    public IPresenter createPresenter() {
        if (iPstCertification == null) {
            iPstCertification = IPstCertification.Builder.build();
        }
        return iPstCertification;
    }

    public static void startUI(Activity activity, String businessType) {
        Intent intent = new Intent(activity, CertificationPersonActivity.class);
        intent.putExtra("businessType", businessType);
        activity.startActivity(intent);
    }

    /**
     * Lets CertificationFaceSuccessActivity finish this screen once submission succeeds; set in
     * onCreate.
     */
    public static CertificationPersonActivity certificationPersonActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_person);
        ButterKnife.bind(this);
        certificationPersonActivity = this;
        init();

        //获取身份证的配置信息
        Map<String, String> map = new HashMap<>();
        // The request sends an empty map; its reply arrives in onSuccessIdCardOcr.
        iPstCertification.getIdCardOcr(map);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so destroying an older instance leaves a newer
        // instance's reference in place.
        if (certificationPersonActivity == this) {
            certificationPersonActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Read from the Intent at the end of init, and passed on to the success and fail screens.
     */
    private String businessType;

    /**
     * 根据身份证OCR结果回填信息并上传图片
     */
    private void refreshTencentCard(EXIDCardResult exidCardResult, WbCloudOcrSDK.WBOCRTYPEMODE type) {
        // A null result fills nothing and starts no upload.
        if (exidCardResult == null) {
            return;
        }

        // The front side fills the name and number and shows their rows; the back side fills only
        // the validity date and its row.
        if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide == type) {
            editName.setText(exidCardResult.name);
            editIdCard.setText(exidCardResult.cardNum);
            Picasso.get().load("file://" + exidCardResult.frontFullImageSrc).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(cardImageZm);
            nameLayout.setVisibility(View.VISIBLE);
            idCardLayout.setVisibility(View.VISIBLE);
            warningTv.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);

            isShow = "1";
            // The path is kept before the upload so upLoadFileSuccess stores its result as the front image.
            faceType = "sfzzm";
            frontPath = exidCardResult.frontFullImageSrc;
            iPstCertification.upLoadFile(exidCardResult.frontFullImageSrc);
        } else {
            Picasso.get().load("file://" + exidCardResult.backFullImageSrc).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(cardImageFm);
            view3.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
            warningTv.setVisibility(View.VISIBLE);

            isShowTwo = "1";
            // The path is kept before the upload so upLoadFileSuccess stores its result as the back image.
            faceType = "sfzfm";
            backPath = exidCardResult.backFullImageSrc;
            iPstCertification.upLoadFile(exidCardResult.backFullImageSrc);

            // validDate is cut after its first '-'. For start-end as YYYYMMDD-YYYYMMDD, the
            // 8-character end becomes YYYY-MM-DD. An end part of any other length, for instance 2
            // characters, keeps the default "长期". With no '-', indexOf gives -1, so the whole
            // string is tested.
            String formatEndTme = exidCardResult.validDate;
            String certDuration = "长期";
            String serverDuration = formatEndTme.substring(formatEndTme.indexOf("-") + 1);
            if (serverDuration.length() == 8) {
                certDuration = serverDuration.substring(0, 4) + "-" + serverDuration.substring(4, 6) + "-" + serverDuration.substring(6, 8);
            }
            editTime.setText(certDuration);
        }
    }

    private void init() {
        // Like the hardware back key in onKeyDown, toolbar back closes this screen and opens
        // CertificationDialogActivity.
        tool.setBackOnClickListener(view -> {
            finish();
            CertificationDialogActivity.startUI(this);
        });
        initPicker();
        tool.setTitle("认证为个体会员");
        tool.setDarkMode();
        // All detail rows and dividers start hidden; each scan shows the rows for its own side.
        nameLayout.setVisibility(View.GONE);
        idCardLayout.setVisibility(View.GONE);
        timeLayout.setVisibility(View.GONE);
        warningTv.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);

        // Each image starts a scan for its own side, front or back.
        cardImageZm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getIdCardImg(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide);
            }
        });

        cardImageFm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getIdCardImg(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide);
            }
        });

        // The date text and its icon both open the picker at date, today's date, not at the value
        // already chosen.
        editTime.setOnClickListener(view -> datePicker.show(date));
        timeImg.setOnClickListener(view -> datePicker.show(date));

        // Checks run in order and stop at the first gap, so one message shows at a time; both
        // uploads must have returned before the typed fields are looked at.
        nextStep.setOnClickListener(view -> {
            if (TextUtils.isEmpty(sfzzm)) {
                showToast("请上传身份证正面", Toast.LENGTH_LONG);
                return;
            }
            if (TextUtils.isEmpty(sfzfm)) {
                showToast("请上传身份证反面", Toast.LENGTH_LONG);
                return;
            }
            if (TextUtils.isEmpty(editName.getText().toString())) {
                showToast("请输入姓名", Toast.LENGTH_LONG);
                return;
            }
            if (TextUtils.isEmpty(editIdCard.getText().toString())) {
                showToast("请输入身份证号", Toast.LENGTH_LONG);
                return;
            }
            if (TextUtils.isEmpty(editTime.getText().toString())) {
                showToast("请输入有效期", Toast.LENGTH_LONG);
                return;
            }

            // Fields are read as they are now, so edits the user made after the scan are what
            // IsExit receives.
            Map<String, String> map = new HashMap<>();
            map.put("idCardNo",editIdCard.getText().toString());
            map.put("idCardName",editName.getText().toString());
            map.put("frontIdCardUrl",sfzzm);
            map.put("negativeIdCardUrl",sfzfm);
            map.put("idCardEffectDate",editTime.getText().toString());
            iPstCertification.IsExit(map);
        });

        // Read after the listeners are set; they only use it once a server reply arrives.
        businessType = getIntent().getStringExtra("businessType");
    }

    /**
     * 腾讯OCR识别 身份证图片
     *
     * @param cardMode 正面 反面
     */
    private void getIdCardImg(WbCloudOcrSDK.WBOCRTYPEMODE cardMode) {
        // The scan starts only from onHasPermission, using the OCR signing values fetched at
        // creation.
        PermissionUtil.openAlbum(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                new IDCardScanManager()
                        .setCardType(cardMode)
                        .setUserId(ocrUserId)
                        .setNonce(ocrNonce)
                        .setSign(ocrSign)
                        .setOrderNo(ocrOrderNo)
                        .startOcrDemo(CertificationPersonActivity.this, new IDCardScanManager.OcrListener() {
                            @Override
                            public void onLoginSuccess(EXIDCardResult exidCardResult) {
                                refreshTencentCard(exidCardResult, cardMode);
                            }

                            // A failed scan leaves fields, images and uploads as they were.
                            @Override
                            public void onLoginFailed(String errorCode, String errorMsg) {
                            }
                        });
            }
        });
    }

    @Override
    public void onSuccess(TRspBase responsePacket) {
        if (TextUtils.equals(responsePacket.getCode(), "200")||TextUtils.equals(responsePacket.getCode(), "3")) {
            Map<String, String> map = new HashMap<>();
            map.put("idCardNo",editIdCard.getText().toString());
            map.put("idCardName",editName.getText().toString());
            iPstCertification.getFaceInfo(map);
        } else if(TextUtils.equals(responsePacket.getCode(), "2")){
            CertificationFaceSuccessActivity.startUI(this,businessType);
        }else {
            showToast(responsePacket.getMsg(), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg, Toast.LENGTH_LONG);
    }

    @Override
    public void upLoadFileSuccess(File file, String kZdzm) {
        if (TextUtils.equals(file.getPath(), frontPath)) {
            sfzzm = kZdzm;
        } else if (TextUtils.equals(file.getPath(), backPath)) {
            sfzfm = kZdzm;
        }
    }

    @Override
    public void upLoadFileError(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void onFaceSuccess(TRspBase responsePacket) {
        if (TextUtils.equals(responsePacket.getCode(), "200")||TextUtils.equals(responsePacket.getCode(), "2")) {
            CertificationFaceSuccessActivity.startUI(this,businessType);
        }else if(TextUtils.equals(responsePacket.getCode(), "1")){
            showToast(responsePacket.getMsg(), Toast.LENGTH_LONG);
        }else {
            if(TextUtils.equals(responsePacket.getCode(), "5")||TextUtils.equals(responsePacket.getCode(), "3")) {
                showToast("认证失败 分数太低", Toast.LENGTH_LONG);
                CertificationFaceFailActivity.startUI(this,businessType);
            }else{
                CertificationFaceFailActivity.startUI(this,businessType);
            }
        }
    }

    @Override
    public void onSuccessIdCardOcr(TRspBase<OrcInfo> responsePacket) {
        OrcInfo orcInfo = responsePacket.getData();
        ocrOrderNo = orcInfo.getOrderNo();
        ocrSign = orcInfo.getSign();
        ocrNonce = orcInfo.getNonceStr();
        ocrUserId = orcInfo.getUserId();
    }

    @Override
    public void onFaceInfoSuccess(TRspBase<FaceInfo> responsePacket) {
        FaceInfo faceInfo = responsePacket.getData();
        final String faceId = faceInfo.getFaceId();
        final String orderNo = faceInfo.getOrderNo();
        final String sign = faceInfo.getSign();
        final String nonceStr = faceInfo.getNonceStr();
        final String userId = faceInfo.getUserId();

        new FaceVerifyManager()
                .setFaceId(faceId)
                .setUserId(userId)
                .setNonce(nonceStr)
                .setSign(sign)
                .setOrderNo(orderNo)
                .startOcrDemo(this, new FaceVerifyManager.FaceVerifyListener() {
                    @Override
                    public void onLoginSuccess(WbFaceVerifyResult wbFaceVerifyResult) {
                        paramsFace.put("idCardNo",editIdCard.getText().toString());
                        paramsFace.put("idCardName",editName.getText().toString());
                        paramsFace.put("orderNo", orderNo);
                        iPstCertification.faceCertification(paramsFace);
                    }

                    @Override
                    public void onLoginFailed(String errorCode, String errorMsg) {
                        paramsFace.put("idCardNo",editIdCard.getText().toString());
                        paramsFace.put("idCardName",editName.getText().toString());
                        paramsFace.put("orderNo", orderNo);
                        iPstCertification.faceCertification(paramsFace);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            CertificationDialogActivity.startUI(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initPicker() {
        // These bounds limit the picker's selectable range; both are in the yyyy-MM-dd HH:mm form
        // the formatter below uses.
        String realStartTime = "2000-01-01 00:00";
        String realEndTime = "2045-12-31 00:00";

        // Locale.CHINA fixes the formatter's locale so the digits and layout do not depend on the
        // device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        date = sdf.format(new Date());
        // Keeps only the part before the space, the yyyy-MM-dd date.
        date = date.split(" ")[0];

        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {//回调接口，获得选中的时间
                // The picked text is cut at its first space, so a value with a time part, such as
                // a date followed by " 00:00", shows only the date.
                editTime.setText(time.split(" ")[0]);
            }
        }, realStartTime, realEndTime);
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
    }

    @Override
    public void onSuccessData(TRspBase<RCertification> responsePacket) {

    }
}
