/*
 * Lets a carrier review and edit a certification record: it loads the current detail for a carrier
 * user id, shows five document photos, a vehicle arrangement choice, a phone field and a note, and
 * submits the edited record through the presenter. The flow starts in onCreate, which binds views,
 * subscribes to picture-viewer and note events, and requests the member detail.
 * onMemberDetailSuccess fills the URL fields, views and rHzInfo. Photo taps set typeStr, which
 * later routes upload results and viewer events to the matching field. The commit button copies
 * everything into rHzInfo and calls updateCyrData, and onSuccess shows the server message before
 * returning home.
 */
package com.zalravo.dispatch.certification.registration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalravo.ApplicationEntity;
import com.zalravo.certification.RHzInfo;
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
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;
import com.zalravo.util.UtilTool;

import java.io.File;
import java.util.HashMap;

import me.nereo.multi_image_selector.MultiImageSelector;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 车辆信息编辑
 */
public class RegistrationCertificationEditActivity extends AbstractUIMVPActivity implements IPstRegistrationSubmit.IPstCertifiView {

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ctxszTv)
    TextView ctxszTv;
    @BindView(R.id.radioCarBg)
    RadioButton radioCarBg;
    @BindView(R.id.radioCar)
    RadioButton radioCar;
    @BindView(R.id.noteTv)
    TextView noteTv;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_jsz)
    ImageView fragmentNewUccyrPReviewContentImgJsz;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_ctxsz)
    ImageView fragmentNewUccyrPReviewContentImgCtxsz;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_csxsz)
    ImageView fragmentNewUccyrPReviewContentImgCsxsz;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_personcar)
    ImageView fragmentNewUccyrPReviewContentImgPersoncar;
    /**
     * Holds the trailer licence slot; it is visible only while radioCarBg is checked, both after a
     * user tap and after loading the detail.
     */
    @BindView(R.id.csxszlayout)
    LinearLayout csxszlayout;
    @BindView(R.id.fragment_new_uccyr_p_review_content_img_dlyszzp)
    ImageView fragmentNewUccyrPReviewContentImgDlyszzp;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.rlReason)
    RelativeLayout rlReason;
    /**
     * Each of the five URL strings holds the stored URL of one photo slot; an empty value means
     * the slot has no photo, which makes a tap open the picker instead of the viewer.
     */
    String jsz = "";     //驾驶证
    String ctxsz = "";   //车头行驶证
    String csxsz = ""; //挂车行驶证
    /**
     * Key of the photo slot tapped last, one of "jsz", "ctxsz", "csxsz", "dlyszzp" or "personcar";
     * it starts empty, so upload results or viewer events that arrive before any tap match no slot
     * and are dropped.
     */
    String typeStr = "";
    /**
     * Remark that the commit button sends; set from the loaded detail and replaced by each note
     * event.
     */
    private String noteString = "";
    /**
     * Request object filled in two stages: identity and vehicle ids from the loaded detail, then
     * photos, phone, flag and remark at commit time.
     */
    protected RHzInfo rHzInfo;
    String dlyszzp = "";//道路运输证
    String personcar = "";//人车合照
    /**
     * Created lazily by createPresenter; initEventBus and initData call it, so it must already be
     * set when onCreate reaches them.
     */
    IPstRegistrationSubmit iPstRegistrationSubmit;

    /**
     * The carrierUserId extra is read back in initData and sent as the only parameter of the
     * detail request.
     */
    public static void startUI(Context context,String carrierUserId) {
        Intent intent = new Intent(context, RegistrationCertificationEditActivity.class);
        intent.putExtra("carrierUserId",carrierUserId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_ceritification_edit);
        // Binding must happen before any code below touches the annotated view fields, including
        // the event and response callbacks.
        ButterKnife.bind(this);
        toolbar.setTitle("个体司机认证");
        toolbar.setBackFinish();
        initEventBus();
        initData();
    }

    private void initData() {
        // Created before the request so that onMemberDetailSuccess and the commit button always
        // have an object to write into.
        rHzInfo = new RHzInfo();
        String carrierUserId = getIntent().getStringExtra("carrierUserId");
        //存入参数
        HashMap<String, String> repMap = new HashMap<>();
        repMap.put("carrierUserId", carrierUserId);
        // The matching view-side result handler is onMemberDetailSuccess; a missing extra puts a
        // null value under "carrierUserId".
        iPstRegistrationSubmit.getMemberDetail(repMap);
    }

    /**
     * Registers two RxBus subscriptions and hands each to the presenter under a numeric key, 233
     * for picture events and 100001 for note events.
     */
    private void initEventBus() {
        //查看大图
        Subscription subscription = ApplicationEntity.getRxBusEvent()
                .rxBusregisterUI(IPstLookPicture.RxBusImage.class, new Action1<IPstLookPicture.RxBusImage>() {
                    @Override
                    public void call(IPstLookPicture.RxBusImage rxBusImage) {
                        if (rxBusImage == null)
                            return;
                        // A Java switch on a null String throws NullPointerException, so a null
                        // key returns here first.
                        if (typeStr == null)
                            return;
                        switch (typeStr) {
                            case "jsz":
                                // The viewer reports the slot's new URL; an empty value means the
                                // photo was deleted, so the field is cleared and the camera
                                // placeholder shown, otherwise the new image is loaded into the
                                // slot.
                                jsz = rxBusImage.newURL;
                                if (TextUtils.isEmpty(rxBusImage.newURL))
                                    showDel(fragmentNewUccyrPReviewContentImgJsz);
                                else
                                    showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgJsz);
                                break;
                            case "ctxsz":
                                ctxsz = rxBusImage.newURL;
                                if (TextUtils.isEmpty(rxBusImage.newURL))
                                    showDel(fragmentNewUccyrPReviewContentImgCtxsz);
                                else
                                    showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgCtxsz);
                                break;
                            case "csxsz":
                                csxsz = rxBusImage.newURL;
                                if (TextUtils.isEmpty(rxBusImage.newURL))
                                    showDel(fragmentNewUccyrPReviewContentImgCsxsz);
                                else
                                    showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgCsxsz);
                                break;
                            case "dlyszzp":
                                dlyszzp = rxBusImage.newURL;
                                if (TextUtils.isEmpty(rxBusImage.newURL))
                                    showDel(fragmentNewUccyrPReviewContentImgDlyszzp);
                                else
                                    showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgDlyszzp);
                                break;
                            case "personcar":
                                personcar = rxBusImage.newURL;
                                if (TextUtils.isEmpty(rxBusImage.newURL))
                                    showDel(fragmentNewUccyrPReviewContentImgPersoncar);
                                else
                                    showImageView(rxBusImage.newURL, fragmentNewUccyrPReviewContentImgPersoncar);
                                break;
                        }
                    }
                });
        iPstRegistrationSubmit.putSubscribe(233, subscription);

        Subscription subscriptionNote = ApplicationEntity.getRxBusEvent()
                .rxBusregisterUI(IPstRegistrationSubmit.RxBusNote.class, new Action1<IPstRegistrationSubmit.RxBusNote>() {
                    @Override
                    public void call(IPstRegistrationSubmit.RxBusNote rxBusNote) {
                        if (rxBusNote == null) {
                            return;
                        }
                        // Both the label and noteString are updated so that the commit and the
                        // next opening of the note editor use the new text.
                        noteTv.setText(rxBusNote.noteStr);
                        noteString = rxBusNote.noteStr;
                    }
                });
        iPstRegistrationSubmit.putSubscribe(100001, subscriptionNote);
    }

    /**
     * The two buttons exclude each other by hand: checking one unchecks the other, whose own
     * callback then arrives with isChecked false and does nothing. For example, tapping radioCarBg
     * shows the trailer slot, relabels the tractor slot, and calls radioCar.setChecked(false),
     * whose callback just breaks.
     */
    @OnCheckedChanged({R.id.radioCar, R.id.radioCarBg})
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        switch (btn.getId()) {
            case R.id.radioCar:  //一车无挂
                if (isChecked) {
                    csxszlayout.setVisibility(View.GONE);
                    ctxszTv.setText("行驶证照片");
                    radioCarBg.setChecked(false);
                }
                break;
            case R.id.radioCarBg:  //一车一挂
                if (isChecked) {
                    csxszlayout.setVisibility(View.VISIBLE);
                    ctxszTv.setText("车头行驶证照片");
                    radioCar.setChecked(false);
                }
                break;
        }

    }

    @OnClick({R.id.fragment_new_uccyr_p_review_content_img_jsz, R.id.fragment_new_uccyr_p_review_content_img_ctxsz, R.id.fragment_new_uccyr_p_review_content_img_csxsz,
            R.id.fragment_new_uccyr_p_review_content_img_dlyszzp,R.id.fragment_new_uccyr_p_review_content_img_personcar, R.id.rlCommit,R.id.ivClose,R.id.noteTv})
    public void onClick(View v) {
        // Each photo slot follows one rule: an empty URL opens the picker dialog, a filled one
        // opens the viewer with deletion allowed and editing off.
        switch (v.getId()) {
            case R.id.fragment_new_uccyr_p_review_content_img_jsz: //驾驶证
                if (TextUtils.isEmpty(jsz))
                    SelectPicDialogVehicle(RegistrationCertificationEditActivity.this, "jsz");
                else
                    new LookBuiler().setImage(jsz).setEdit(false).setDel(true).start(RegistrationCertificationEditActivity.this);
                // Set after the dialog or viewer is only shown; the user picks or deletes later,
                // so typeStr is already in place when the upload result or viewer event comes
                // back.
                typeStr = "jsz";
                break;
            case R.id.fragment_new_uccyr_p_review_content_img_ctxsz: //车头行驶证
                if (TextUtils.isEmpty(ctxsz))
                    SelectPicDialogVehicle(RegistrationCertificationEditActivity.this, "ctxsz");
                else
                    new LookBuiler().setImage(ctxsz).setEdit(false).setDel(true).start(RegistrationCertificationEditActivity.this);
                typeStr = "ctxsz";
                break;
            case R.id.fragment_new_uccyr_p_review_content_img_csxsz: //挂车行驶证
                if (TextUtils.isEmpty(csxsz))
                    SelectPicDialogVehicle(RegistrationCertificationEditActivity.this, "csxsz");
                else
                    new LookBuiler().setImage(csxsz).setEdit(false).setDel(true).start(RegistrationCertificationEditActivity.this);
                typeStr = "csxsz";
                break;
            case R.id.fragment_new_uccyr_p_review_content_img_dlyszzp: //道路运输证
                if (TextUtils.isEmpty(dlyszzp))
                    SelectPicDialogVehicle(RegistrationCertificationEditActivity.this, "dlyszzp");
                else
                    new LookBuiler().setImage(dlyszzp).setEdit(false).setDel(true).start(RegistrationCertificationEditActivity.this);
                typeStr = "dlyszzp";
                break;
            case R.id.fragment_new_uccyr_p_review_content_img_personcar://人车合照
                if (TextUtils.isEmpty(personcar))
                    SelectPicDialogVehicle(RegistrationCertificationEditActivity.this, "personcar");
                else
                    new LookBuiler().setImage(personcar).setEdit(false).setDel(true).start(RegistrationCertificationEditActivity.this);
                typeStr = "personcar";
                break;
            case R.id.rlCommit: //确认提交
                // The serial number sent is the trimmed text of the phone field.
                rHzInfo.setSerialNumber(ed_phone.getText().toString().trim());
                rHzInfo.setDrivingLicenseUrl(jsz);//驾驶证
                rHzInfo.setRoadTransportPermitUrl(dlyszzp); //道路运输证
                // The remark sent is noteString, which the loaded detail and the note event set.
                rHzInfo.setRemark(noteString); //备注
                rHzInfo.setPersonCarUrl(personcar); //人车合照
                // Flag "1" means one vehicle without trailer and "2" one with trailer; if neither
                // button is checked, the flag is not set here and keeps whatever value rHzInfo
                // already held.
                if (radioCar.isChecked())
                    rHzInfo.setVehicleFlag("1");
                if (radioCarBg.isChecked())
                    rHzInfo.setVehicleFlag("2");
                rHzInfo.setTriverPermitUrl(ctxsz);
                // The trailer URL is written only for flag "2"; with flag "1" any trailer URL set
                // earlier on rHzInfo is left as it is.
                if(TextUtils.equals(rHzInfo.getVehicleFlag(),"2"))
                    rHzInfo.setTrailerNewUrl(csxsz);
                // Sends the whole rHzInfo; the server message reaches the user through onSuccess
                // or onError.
                iPstRegistrationSubmit.updateCyrData(rHzInfo);
                break;
            case R.id.ivClose:
                rlReason.setVisibility(View.GONE);
                break;
            case R.id.noteTv://备注
                // Skips opening the note editor when UtilTool.isFastClick returns true; the edited
                // note comes back through the RxBusNote subscription.
                if (UtilTool.isFastClick())
                    return;
                CeritificationNoteActivity.startUI(RegistrationCertificationEditActivity.this, noteString);
                break;
        }

    }

    /**
     * Returns the same presenter on every call, building it only the first time.
     */
    @Override
    public IPresenter createPresenter() {
        if (iPstRegistrationSubmit == null)
            iPstRegistrationSubmit = IPstRegistrationSubmit.Builder.build();
        return iPstRegistrationSubmit;
    }

    @Override
    public void onSuccess(TRspBase msg) {
        // The dialog shows the server's message, and its right button dismisses it and opens
        // HomeActivity with the value 3.
        AlertTemple.Builder builder = new AlertTemple.Builder()
                .setTitle("提示")
                .setMessage(msg.getMsg())
                .setRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        HomeActivity.startContentUI(RegistrationCertificationEditActivity.this,3);
                    }
                });
        showDialog(builder.build(), true);

    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void upLoadFileError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void upLoadFileSuccess(File file, String fileUrl) {
        // typeStr only ever holds one of the literal keys or the empty initial value, so equals
        // cannot hit null; an empty key matches no branch and the uploaded URL is dropped.
        if (typeStr.equals("dlyszzp")) {
            dlyszzp = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgDlyszzp);
        } else if (typeStr.equals("jsz")) {
            jsz = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgJsz);
        }else if (typeStr.equals("personcar")) {
            personcar = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgPersoncar);
        } else if (typeStr.equals("ctxsz")) {
            ctxsz = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgCtxsz);
        } else if (typeStr.equals("csxsz")) {
            csxsz = fileUrl;
            showImageView(fileUrl, fragmentNewUccyrPReviewContentImgCsxsz);
        }
    }

    @Override
    public void onMemberDetailSuccess(MemberDetail detail) {
        // A null detail leaves the screen as it is; a flag other than "1" or "2" leaves both radio
        // buttons unchanged.
        if(detail!=null){
            String vehicleFlag = detail.getVehicleFlag();
            if(TextUtils.equals(vehicleFlag,"1")){//一车无挂
                radioCar.setChecked(true);//第一辆车
                radioCarBg.setChecked(false);//第一辆车带挂车
                ctxszTv.setText("行驶证照片");
                csxszlayout.setVisibility(View.GONE);
            }else if(TextUtils.equals(vehicleFlag,"2")){//一车一挂
                radioCar.setChecked(false);
                radioCarBg.setChecked(true);
                rHzInfo.setTrailerNewUrl(csxsz);
                ctxszTv.setText("车头行驶证照片");
                csxszlayout.setVisibility(View.VISIBLE);
            }
            //手机号
            if(!TextUtils.isEmpty(detail.getMobile()))
                ed_phone.setText(detail.getMobile());
            //驾驶证
            jsz = detail.getDriverLicUrl();
            // Each URL field is overwritten even when the detail value is empty, but the image is
            // loaded only when it is non-empty, so an empty slot keeps its layout image.
            if(!TextUtils.isEmpty(jsz))
                showImageView(jsz,fragmentNewUccyrPReviewContentImgJsz);
            //道路运输证
            dlyszzp = detail.getRoadTransportPermitUrl();
            if(!TextUtils.isEmpty(dlyszzp))
                showImageView(dlyszzp,fragmentNewUccyrPReviewContentImgDlyszzp);
            //车头行驶证
            ctxsz = detail.getTriverPermitUrl();
            if(!TextUtils.isEmpty(ctxsz))
                showImageView(ctxsz,fragmentNewUccyrPReviewContentImgCtxsz);
            //挂车行驶证
            csxsz = detail.getTrailerNewUrl();
            if(!TextUtils.isEmpty(csxsz))
                showImageView(csxsz,fragmentNewUccyrPReviewContentImgCsxsz);
            //人车合照
            personcar = detail.getPersonCarUrl();
            if(!TextUtils.isEmpty(personcar))
                showImageView(personcar,fragmentNewUccyrPReviewContentImgPersoncar);
            //备注
            noteString = detail.getRemark();
            // The note label is set from the detail even when the remark is empty.
            noteTv.setText(noteString);
            // The rejection panel is only ever shown here, never hidden; the ivClose button hides
            // it.
            if(!TextUtils.isEmpty(detail.getNotPassReason())){
                rlReason.setVisibility(View.VISIBLE);
                tvReason.setText(detail.getNotPassReason());
            }

            // Identity and vehicle ids are not editable on this screen, so they are copied
            // straight from the detail and sent back unchanged at commit time.
            rHzInfo.setIdCardNo(detail.getIdCardNo());
            rHzInfo.setIdCardPicA(detail.getFrontIdCardUrl());
            rHzInfo.setIdCardPicB(detail.getNegativeIdCardUrl());
            rHzInfo.setIdCardEffectDate(detail.getIdCardEffectDate());
            rHzInfo.setIdCardName(detail.getCustomerName());
            rHzInfo.setVehicleId(detail.getVehicleId());
            rHzInfo.setUserId(detail.getUserId());
        }
    }

    @Override
    public void checkVehicleLicenseOcrSuccess(VehicleLicenseOcrRes vehicleLicenseOcrRes) {

    }

    /**
     * Puts the camera placeholder back into a slot whose photo was deleted in the viewer.
     */
    private void showDel(ImageView imageView) {
        imageView.setImageResource(R.mipmap.f1tp_camera);
    }

    /**
     * Resolves the stored URL through AppContext.getImageURL; RGB_565 uses 2 bytes per pixel
     * instead of 4 for ARGB_8888, which halves bitmap memory, and pic_error is shown if loading
     * fails.
     */
    private void showImageView(String fileUrl, ImageView imageView) {
        Picasso.get()
                .load(AppContext.getImageURL(fileUrl))
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.pic_error)
                .into(imageView);
    }

    /**
     * Shows the photo picker sheet for one slot, with an example image and hint chosen by slot
     * key; keys outside the five known ones get a default example and no hint text.
     */
    public void SelectPicDialogVehicle(final Activity context, final String name) {
        final Rect r = new Rect();
        // Measures the visible window frame, the area not covered by system bars, so the dialog
        // can be sized to it.
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int height = r.height();

        final AlertDialog dialog = new AlertDialog.Builder(
                new ContextThemeWrapper(context, R.style.dialog)).create();
        Window window = dialog.getWindow();
        // An AlertDialog installs its own content when first shown, so the custom layout is set
        // after show() to replace it, and the views are looked up only after that.
        dialog.show();
        window.setContentView(R.layout.select_pic_dialog);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        ImageView img_example = (ImageView) dialog.findViewById(R.id.f1takephoto_action_sheet_dialog_img_example);
        if (TextUtils.equals(name, "ctxsz") || TextUtils.equals(name, "csxsz")){
            img_example.setImageResource(R.mipmap.gcxsz_icon);
            message.setText("行驶证正面,必须字迹清晰");
        } else if(TextUtils.equals(name, "personcar")) {
            img_example.setImageResource(R.mipmap.person_car);
            message.setText("人车合影照片，必须能看到清晰的车头牌照");
        }else if(TextUtils.equals(name,"jsz")){
            img_example.setImageResource(R.mipmap.jsz_icon);
            message.setText("驾驶证正面,必须字迹清晰");
        }else if (TextUtils.equals(name, "dlyszzp")){
            img_example.setImageResource(R.mipmap.dlysz_icon);
            message.setText("道路运输证正面,必须字迹清晰");
        }else{
            img_example.setImageResource(R.mipmap.trailerpermit_triverpermitzhengm);
        }
        LinearLayout bt_album = (LinearLayout) dialog.findViewById(R.id.f1takephoto_action_sheet_dialog_bt_album);
        LinearLayout bt_cancel = (LinearLayout) dialog.findViewById(R.id.f1takephoto_action_sheet_dialog_bt_cancel);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width matches the visible frame and height is the frame height minus 22 pixels, for
        // example 1920 becomes 1898; both values are raw pixels, not dp.
        lp.width = r.width();
        lp.height = height - 22;
        window.setAttributes(lp);

        // Album access goes through PermissionUtil.openAlbum; once permission is granted, a
        // single-image selector opens, and its first result is uploaded for the slot in typeStr.
        bt_album.setOnClickListener(v -> {
            PermissionUtil.openAlbum(RegistrationCertificationEditActivity.this, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    MultiImageSelector.create()
                            .single()
                            .setSelectCallback(list -> {
                                // A null or empty selection uploads nothing.
                                if (null != list && !list.isEmpty())
                                    iPstRegistrationSubmit.upLoadFile(list.get(0));
                            })
                            .start(RegistrationCertificationEditActivity.this);
                }
            });
            // The sheet is dismissed as soon as the album request starts, whatever the permission
            // outcome.
            dialog.dismiss();
        });

        bt_cancel.setOnClickListener(v -> dialog.dismiss());
    }
}
