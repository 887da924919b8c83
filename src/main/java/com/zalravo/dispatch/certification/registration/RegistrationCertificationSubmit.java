/*
 * Collects a driver's vehicle photos and a note, combines them with the ID card data passed in
 * through the Intent, and submits everything through the IPstRegistrationSubmit presenter. Tapping
 * a photo slot sets typeStr to that slot's key and then either opens a picker dialog (empty slot)
 * or the picture viewer (filled slot). Results come back asynchronously: upLoadFileSuccess for new
 * uploads and RxBusImage events from the viewer for replaced or deleted pictures. Both use typeStr
 * to decide which slot to update, so results go to whichever slot was tapped last. The ctxsz and
 * csxsz uploads also trigger a one-time licence OCR check each.
 */
package com.zalravo.dispatch.certification.registration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalravo.ApplicationEntity;
import com.zalravo.certification.RHzInfo;
import com.zalravo.certification.VehicleLicenseOcrReq;
import com.zalravo.certification.VehicleLicenseOcrRes;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.look.LookBuiler;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstRegistrationSubmit;
import com.zalravo.pst.look.IPstLookPicture;
import com.zalravo.registration.MemberDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;
import com.zalravo.util.UtilTool;

import java.io.File;

import me.nereo.multi_image_selector.MultiImageSelector;
import rx.Subscription;
import rx.functions.Action1;

public class RegistrationCertificationSubmit
        extends AbstractUIMVPActivity
        implements IPstRegistrationSubmit.IPstCertifiView {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.activity_new_cyr_ceritification_submit)
    LinearLayout activityNewCyrCeritificationSubmit;
    @BindView(R.id.noteTv)
    TextView noteTv;
    @BindView(R.id.radioCar)
    RadioButton radioCar;
    @BindView(R.id.radioCarBg)
    RadioButton radioCarBg;
    @BindView(R.id.ctxszlayout)
    LinearLayout ctxszlayout;
    @BindView(R.id.csxszlayout)
    LinearLayout csxszlayout;

    @BindView(R.id.ctxszTv)
    TextView ctxszTv;

    protected RHzInfo rHzInfo;

    @BindView(R.id.fragment_new_uccyr_p_review_content_img_personcar)
    ImageView fragmentNewUccyrPReviewContentImgPersoncar;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_dlyszzp)
    ImageView fragmentNewUccyrPReviewContentImgDlyszzp;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_jsz)
    ImageView fragmentNewUccyrPReviewContentImgJsz;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_ctxsz)
    ImageView fragmentNewUccyrPReviewContentImgCtxsz;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_csxsz)
    ImageView fragmentNewUccyrPReviewContentImgCsxsz;
    IPstRegistrationSubmit iPstRegistrationSubmit;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(com.zalravo.ui.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ed_phone)
    EditText ed_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_ceritification_submit);
        // Binding must happen before initEventBus, because its callbacks write into the bound
        // noteTv and image views.
        ButterKnife.bind(this);

        // initEventBus calls putSubscribe on iPstRegistrationSubmit, which is only assigned in
        // createPresenter, so the presenter must already exist when this runs.
        initEventBus();
        initData();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("个体司机认证");

    }

    /**
     * Filled once from the Intent by initData and copied unchanged into RHzInfo on submit; each is
     * null if the caller did not put that extra.
     */
    private String idCardNo;
    private String idCardName;
    private String idCardEffectDate;
    private String idCardPicA;
    private String idCardPicB;

    private void initData() {
        Intent intent = getIntent();
        idCardNo = intent.getStringExtra("idCardNo");
        idCardName = intent.getStringExtra("idCardName");
        idCardEffectDate = intent.getStringExtra("idCardEffectDate");
        idCardPicA = intent.getStringExtra("idCardPicA");
        idCardPicB = intent.getStringExtra("idCardPicB");
    }

    /**
     * The extra keys here must match the ones read back in initData, or the fields arrive as null.
     */
    public static void startUI(Context context, String idCardNo, String idCardName, String idCardEffectDate, String idCardPicA, String idCardPicB) {
        Intent intent = new Intent(context, RegistrationCertificationSubmit.class);
        intent.putExtra("idCardNo", idCardNo);
        intent.putExtra("idCardName", idCardName);
        intent.putExtra("idCardEffectDate", idCardEffectDate);
        intent.putExtra("idCardPicA", idCardPicA);
        intent.putExtra("idCardPicB", idCardPicB);
        context.startActivity(intent);
    }

    private void initEventBus() {
        // Viewer events carry a possibly changed URL for the slot named by typeStr. An empty
        // newURL means the picture was deleted: the slot value becomes empty and the camera
        // placeholder returns, so the next tap opens the picker again. Example: tap a filled "jsz"
        // slot, delete in the viewer, an event with an empty newURL arrives, jsz becomes "" and
        // the placeholder is shown.
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstLookPicture.RxBusImage.class, new Action1<IPstLookPicture.RxBusImage>() {

            @Override
            public void call(IPstLookPicture.RxBusImage rxBusImage) {
                if (rxBusImage == null || typeStr == null) {
                    return;
                }
                switch (typeStr) {
                    case "personcar":
                        personcar = rxBusImage.newURL;
                        if (TextUtils.isEmpty(rxBusImage.newURL)) {
                            showDel(fragmentNewUccyrPReviewContentImgPersoncar);
                        } else {
                            showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgPersoncar);
                        }
                        break;
                    case "dlyszzp":
                        dlyszzp = rxBusImage.newURL;
                        if (TextUtils.isEmpty(rxBusImage.newURL)) {
                            showDel(fragmentNewUccyrPReviewContentImgDlyszzp);
                        } else {
                            showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgDlyszzp);
                        }
                        break;
                    case "jsz":
                        jsz = rxBusImage.newURL;
                        if (TextUtils.isEmpty(rxBusImage.newURL)) {
                            showDel(fragmentNewUccyrPReviewContentImgJsz);
                        } else {
                            showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgJsz);
                        }
                        break;
                    case "ctxsz":
                        ctxsz = rxBusImage.newURL;
                        if (TextUtils.isEmpty(rxBusImage.newURL)) {
                            showDel(fragmentNewUccyrPReviewContentImgCtxsz);
                        } else {
                            showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgCtxsz);
                        }
                        break;
                    case "csxsz":
                        csxsz = rxBusImage.newURL;
                        if (TextUtils.isEmpty(rxBusImage.newURL)) {
                            showDel(fragmentNewUccyrPReviewContentImgCsxsz);
                        } else {
                            showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgCsxsz);
                        }
                        break;
                }
            }
        });
        // The presenter keeps each subscription under its own key, so the two registrations here
        // do not overwrite each other.
        iPstRegistrationSubmit.putSubscribe(233, subscription);
        // Note events update both the visible label and noteString; the submit handler sends
        // noteString as the remark.
        Subscription subscription1 = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstRegistrationSubmit.RxBusNote.class, new Action1<IPstRegistrationSubmit.RxBusNote>() {
            @Override
            public void call(IPstRegistrationSubmit.RxBusNote rxBusNote) {
                if (rxBusNote == null) {
                    return;
                }
                noteTv.setText(rxBusNote.noteStr);
                noteString = rxBusNote.noteStr;
            }
        });
        iPstRegistrationSubmit.putSubscribe(100001, subscription1);
    }

    /**
     * Each radio unchecks the other when it becomes checked, so this handler keeps at most one
     * selected. Only radioCarBg shows the csxsz layout, and it relabels the ctxsz slot to match.
     */
    @OnCheckedChanged({R.id.radioCar, R.id.radioCarBg})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radioCar:
                if (isChecked) {
                    csxszlayout.setVisibility(View.GONE);
                    ctxszTv.setText("行驶证照片");
                    radioCarBg.setChecked(false);
                }
                break;
            case R.id.radioCarBg:
                if (isChecked) {
                    csxszlayout.setVisibility(View.VISIBLE);
                    ctxszTv.setText("车头行驶证照片");
                    radioCar.setChecked(false);
                }
                break;
            default:

                break;
        }
    }

    @OnClick({
            R.id.fragment_new_uccyr_p_review_content_img_ctxsz,
            R.id.fragment_new_uccyr_p_review_content_img_csxsz,
            R.id.fragment_new_uccyr_p_review_content_img_personcar,
            R.id.fragment_new_uccyr_p_review_content_img_dlyszzp,
            R.id.fragment_new_uccyr_p_review_content_img_jsz,
            R.id.noteTv,
            R.id.btnSubmit
    })
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.noteTv:
                if (!UtilTool.isFastClick()) {
                    CeritificationNoteActivity.startUI(this, noteString);
                }
                break;
            case R.id.btnSubmit:
                // A fresh RHzInfo is built on every press from the current field values. Empty
                // slots are sent as empty strings.
                rHzInfo = new RHzInfo();
                rHzInfo.setSerialNumber(ed_phone.getText().toString().trim());
                rHzInfo.setDrivingLicenseUrl(jsz);
                rHzInfo.setRoadTransportPermitUrl(dlyszzp);
                rHzInfo.setRemark(noteString);
                rHzInfo.setPersonCarUrl(personcar);

                rHzInfo.setIdCardEffectDate(idCardEffectDate);
                rHzInfo.setIdCardName(idCardName);
                rHzInfo.setIdCardNo(idCardNo);
                rHzInfo.setIdCardPicA(idCardPicA);
                rHzInfo.setIdCardPicB(idCardPicB);

                // With neither radio checked, no vehicle flag is set here.
                if (radioCar.isChecked()) {
                    rHzInfo.setVehicleFlag("1");
                }
                if (radioCarBg.isChecked()) {
                    rHzInfo.setVehicleFlag("2");
                }
                rHzInfo.setTriverPermitUrl(ctxsz);
                // csxsz is only sent for flag "2". A picture picked while radioCarBg was on and
                // then left hidden by switching to radioCar is kept locally but not submitted.
                if (TextUtils.equals(rHzInfo.getVehicleFlag(), "2")) {
                    rHzInfo.setTrailerNewUrl(csxsz);
                }
                // The result returns through onSuccess or onError.
                iPstRegistrationSubmit.submit(rHzInfo);
                break;
            // Every image slot follows the same pattern. An empty slot opens the picker; a filled
            // one opens the viewer with delete enabled and editing disabled. typeStr is set before
            // any upload or viewer event can arrive, so that result is routed to this slot.
            case R.id.fragment_new_uccyr_p_review_content_img_personcar:
                if (TextUtils.isEmpty(personcar)) {
                    SelectPicDialogVehicle(this, "personcar");
                } else {
                    new LookBuiler().setImage(personcar).setEdit(false).setDel(true).start(this);
                }
                typeStr = "personcar";
                break;
            case R.id.fragment_new_uccyr_p_review_content_img_csxsz:
                if (TextUtils.isEmpty(csxsz)) {
                    SelectPicDialogVehicle(this, "csxsz");
                } else {
                    new LookBuiler().setImage(csxsz).setEdit(false).setDel(true).start(this);
                }
                typeStr = "csxsz";
                break;
            case R.id.fragment_new_uccyr_p_review_content_img_ctxsz:
                if (TextUtils.isEmpty(ctxsz)) {
                    SelectPicDialogVehicle(this, "ctxsz");
                } else {
                    new LookBuiler().setImage(ctxsz).setEdit(false).setDel(true).start(this);
                }
                typeStr = "ctxsz";
                break;

            case R.id.fragment_new_uccyr_p_review_content_img_dlyszzp:
                if (TextUtils.isEmpty(dlyszzp)) {
                    SelectPicDialogVehicle(this, "dlyszzp");
                } else {
                    new LookBuiler().setImage(dlyszzp).setEdit(false).setDel(true).start(this);
                }
                typeStr = "dlyszzp";
                break;
            case R.id.fragment_new_uccyr_p_review_content_img_jsz:
                if (TextUtils.isEmpty(jsz)) {
                    SelectPicDialogVehicle(this, "jsz");
                } else {
                    new LookBuiler().setImage(jsz).setEdit(false).setDel(true).start(this);
                }
                typeStr = "jsz";
                break;
        }

    }

    @Override
    public IPresenter createPresenter() {
        // Lazy creation means repeated calls return the same instance, which initEventBus and the
        // click handlers all use.
        if (iPstRegistrationSubmit == null) {
            iPstRegistrationSubmit = IPstRegistrationSubmit.Builder.build();
        }
        return iPstRegistrationSubmit;
    }

    @Override
    public void onSuccess(TRspBase tRspBase) {
        // Shows the server message, and its right button goes to the home screen with content
        // index 3.
        showDialog(new AlertTemple.Builder().setTitle("提示").setMessage(tRspBase.getMsg()).setRightClick((dialog, which) -> {
            dialog.dismiss();
            HomeActivity.startContentUI(this, 3);
        }).build(), true);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMemberDetailSuccess(MemberDetail memberDetail) {

    }

    @Override
    public void upLoadFileSuccess(File file, String fileUrl) {
        // The flag is derived the same way as on submit ("1", "2", or "" when no radio is checked)
        // and is sent with the OCR request.
        String vehicleFlag = "";
        if (radioCar.isChecked()) {
            vehicleFlag = "1";
        } else if (radioCarBg.isChecked()) {
            vehicleFlag = "2";
        }
        //道路运输证
        if (typeStr.equals("dlyszzp")) {
            dlyszzp = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgDlyszzp);
            //驾驶证
        } else if (typeStr.equals("jsz")) {
            jsz = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgJsz);
            //人车
        } else if (typeStr.equals("personcar")) {
            personcar = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgPersoncar);
            //车头行驶证
        } else if (typeStr.equals("ctxsz")) {
            ctxsz = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgCtxsz);
            //行驶证识别校验
            if (!checkFrontOcr) {
                checkOcrType = "ctxsz";
                iPstRegistrationSubmit.checkVehicleLicenseOcr(new VehicleLicenseOcrReq(ctxsz, vehicleFlag, "1"));
            }
        } else if (typeStr.equals("csxsz")) {
            csxsz = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgCsxsz);
            if (!checkBodyOcr) {
                checkOcrType = "csxsz";
                iPstRegistrationSubmit.checkVehicleLicenseOcr(new VehicleLicenseOcrReq(csxsz, vehicleFlag, "2"));
            }

        }
    }

    @Override
    public void upLoadFileError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void checkVehicleLicenseOcrSuccess(VehicleLicenseOcrRes res) {
        // checkOcrType holds the side of the most recently sent request and decides which flag
        // this result settles. Any value other than "1" from isSuccessful, including null, shows
        // the unclear-photo toast. Either way the side is then marked as checked.
        if (checkOcrType.equals("ctxsz") && !checkFrontOcr) {
            if (!"1".equals(res.isSuccessful())) {
                showToast("车头行驶证不清晰，请重新上传", Toast.LENGTH_SHORT);
            }
            checkFrontOcr = true;
        } else if (checkOcrType.equals("csxsz") && !checkBodyOcr) {
            if (!"1".equals(res.isSuccessful())) {
                showToast("车身行驶证不清晰，请重新上传", Toast.LENGTH_SHORT);
            }
            checkBodyOcr = true;
        }

    }

    /**
     * Each slot holds the uploaded URL for that picture, and "" means the slot is empty; every
     * empty test uses TextUtils.isEmpty. typeStr holds the key of the last tapped slot and routes
     * both uploads and viewer events.
     */
    String jsz = "";
    String ctxsz = "";
    String csxsz = "";
    String typeStr = "";
    String dlyszzp = "";
    String personcar = "";
    private String noteString = "";

    /**
     * 恢复默认图片
     */
    private void showDel(ImageView v) {
        // Sets the placeholder directly, without Picasso, when a viewer event reports a deletion.
        v.setImageResource(R.mipmap.f1tp_camera);
    }

    /**
     * 展示图片
     */
    private void showImageView(String imgUrl, ImageView v) {

        // An empty URL loads the placeholder through Picasso at the same size as real pictures.
        // Otherwise AppContext.getImageURL turns the stored value into the address to load. Both
        // paths resize to an x92 square before centerCrop, which Picasso needs, use RGB_565 to
        // halve bitmap memory against ARGB_8888, and fall back to pic_error on failure.
        if (TextUtils.isEmpty(imgUrl)) {
            Picasso
                    .get()
                    .load(R.mipmap.f1tp_camera)
                    .config(Bitmap.Config.RGB_565)
                    .resize(getResources().getDimensionPixelSize(R.dimen.x92), getResources().getDimensionPixelSize(R.dimen.x92))
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(v);
        } else {
            Picasso
                    .get()
                    .load(AppContext.getImageURL(imgUrl))
                    .config(Bitmap.Config.RGB_565)
                    .resize(getResources().getDimensionPixelSize(R.dimen.x92), getResources().getDimensionPixelSize(R.dimen.x92))
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(v);
        }
    }

    /**
     * The two flags are never reset in the shown code, so each check runs at most once while this
     * screen exists.
     */
    private String checkOcrType = "";
    private boolean checkFrontOcr = false;//是否已校验车头行驶证
    private boolean checkBodyOcr = false;//是否已校验车身行驶证

    /**
     * The visible frame is measured before the dialog opens, so the size reflects the screen area
     * not covered by system bars.
     */
    public void SelectPicDialogVehicle(Activity activity, String type) {
        final View decorView = activity.getWindow().getDecorView();

        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);

        AlertDialog dlg = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.dialog)).create();
        int cCreate = outRect.height();
        Window window = dlg.getWindow();

        dlg.show();

        // The custom layout is set after show(), because AlertDialog installs its own content
        // while showing and would replace a layout set earlier.
        window.setContentView(R.layout.select_pic_dialog);
        //展示文字
        TextView messageTextView = (TextView) dlg.findViewById(R.id.message);
        //示例图片
        ImageView exampleImageView = (ImageView) dlg.findViewById(R.id.f1takephoto_action_sheet_dialog_img_example);
        // ctxsz and csxsz share one example image and message. An unknown type only changes the
        // image, so the message keeps the layout's default text.
        if (TextUtils.equals(type, "ctxsz") || TextUtils.equals(type, "csxsz")) {
            exampleImageView.setImageResource(R.mipmap.gcxsz_icon);
            messageTextView.setText("行驶证正面,必须字迹清晰");
        } else if (TextUtils.equals(type, "personcar")) {//人车合影
            exampleImageView.setImageResource(R.mipmap.person_car);
            messageTextView.setText("人车合影照片，必须能看到清晰的车头牌照");
        } else if (TextUtils.equals(type, "jsz")) {//驾驶证
            exampleImageView.setImageResource(R.mipmap.jsz_icon);
            messageTextView.setText("驾驶证正面,必须字迹清晰");
        } else if (TextUtils.equals(type, "dlyszzp")) {//道路运输证
            exampleImageView.setImageResource(R.mipmap.dlysz_icon);
            messageTextView.setText("道路运输证正面,必须字迹清晰");
        } else {
            exampleImageView.setImageResource(R.mipmap.trailerpermit_triverpermitzhengm);
        }


        LinearLayout  mAlbumBt = (LinearLayout) dlg.findViewById(R.id.f1takephoto_action_sheet_dialog_bt_album);
        LinearLayout  mCancelBt = (LinearLayout) dlg.findViewById(R.id.f1takephoto_action_sheet_dialog_bt_cancel);

        // 对话框的宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = outRect.width();                   //宽度为整个界面的宽度

        // The dialog spans the full visible width and is 22 pixels shorter than the visible
        // height.
        p.height = cCreate - 22;
        window.setAttributes(p);     //设置生效
        // The dialog is dismissed as soon as the permission flow starts, without waiting for a
        // choice. Once permission is granted a single-image selector opens, and only the first
        // returned path is uploaded; a null or empty result uploads nothing. The upload outcome
        // reaches upLoadFileSuccess or upLoadFileError.
        mAlbumBt.setOnClickListener(v -> {
            PermissionUtil.openAlbum(RegistrationCertificationSubmit.this, new PermissionCallBack() {

                @Override
                public void onHasPermission() {
                    MultiImageSelector.create().single().setSelectCallback(strings -> {
                        if (strings != null && !strings.isEmpty()) {
                            iPstRegistrationSubmit.upLoadFile(strings.get(0));
                        }
                    }).start(RegistrationCertificationSubmit.this);
                }
            });
            dlg.dismiss();
        });
        mCancelBt.setOnClickListener(v -> dlg.dismiss());
    }
}
