/*
 * Collects an ID card holder's name, number and effective date plus front and back card photos,
 * then has the presenter check them before opening RegistrationCertificationSubmit. A picked photo
 * is sent to the presenter's upLoadFile, and upLoadFileSuccess stores the returned URL in the slot
 * recorded when that upload began. An IPstLookPicture.RxBusImage event replaces or clears the slot
 * named by faceType, which is the last card tapped. The next-step button is enabled only while all
 * three text fields are non-blank. onCreate must bind views and build the picker before init,
 * because init uses both.
 */
package com.zalravo.dispatch.certification.registration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalravo.ApplicationEntity;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.widget.CustomDatePicker;
import com.zalravo.dispatch.look.LookBuiler;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstCertificationRegistration;
import com.zalravo.pst.look.IPstLookPicture;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Subscription;
import rx.functions.Action1;

public class RegistrationCertificationActivity extends AbstractUIMVPActivity implements IPstCertificationRegistration.IPstCertifiView, TextWatcher {

    @BindView(R.id.cardImageZm)
    ImageView cardImageZm;
    @BindView(R.id.cardImageFm)
    ImageView cardImageFm;
    @BindView(R.id.editName)
    InputViewEdit editName;
    @BindView(R.id.editIdCard)
    InputViewEdit editIdCard;
    @BindView(R.id.editTime)
    InputViewClick editTime;
    @BindView(R.id.tv_nextStep)
    TextView nextStep;
    /**
     * Created lazily in createPresenter; init, openPic and the next-step handler dereference it,
     * so it must already be set when onCreate reaches init.
     */
    private IPstCertificationRegistration iPstCertification;

    @Override
    public IPresenter createPresenter() {
        // Returns the same instance on repeated calls instead of building a new presenter each
        // time.
        if (iPstCertification == null) {
            iPstCertification = IPstCertificationRegistration.Builder.build();
        }
        return iPstCertification;
    }

    public static void startUI(Activity context) {
        Intent intent = new Intent(context,
                RegistrationCertificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds "sfzzm" (front) or "sfzfm" (back) from the last card tap; while it is empty, RxBus
     * image events match no case and are ignored.
     */
    String faceType = "";
    private CustomDatePicker datePicker;
    /**
     * time is the current moment as "yyyy-MM-dd HH:mm" and date is its day part; date is what the
     * picker opens on.
     */
    private String time = "";
    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_registration);
        ButterKnife.bind(this);
        initPicker();
        init();
    }

    /**
     * Uploaded URLs for the back and front photos; empty means no photo, and the next-step checks
     * refuse to proceed until both are non-empty.
     */
    private String sfzfmUrl = "";
    private String sfzzmUrl = "";
    /**
     * The card slot that the upload in progress belongs to, taken when the picked image is sent.
     */
    private String uploadFaceType = "";

    private void init() {
        Subscription subscription = ApplicationEntity
                .getRxBusEvent()
                .rxBusregisterUI(
                        IPstLookPicture.RxBusImage.class,
                        new Action1<IPstLookPicture.RxBusImage>() {
                            @Override
                            public void call(
                                    IPstLookPicture.RxBusImage iPickResult) {
                                // Chooses the slot by faceType, the card last tapped, not by
                                // uploadFaceType.
                                if (iPickResult != null && faceType != null) {
                                    switch (faceType) {
                                        case "sfzzm":
                                            sfzzmUrl = iPickResult.newURL;
                                            // An empty URL clears the slot and puts the
                                            // placeholder back, so the card counts as missing
                                            // again.
                                            if (TextUtils.isEmpty(iPickResult.newURL)) {
                                                cardImageZm.setImageResource(R.mipmap.idcardzm);
                                            } else {
                                                // Scales to the x281 by y185 dimensions with a
                                                // centre crop; on a load failure the placeholder is
                                                // shown, but sfzzmUrl keeps the new value.
                                                Picasso.get().load(AppContext.getImageURL(iPickResult.newURL)).config(Bitmap.Config.RGB_565).resize(getResources().getDimensionPixelSize(R.dimen.x281), getResources().getDimensionPixelSize(R.dimen.y185)).centerCrop().error(R.mipmap.idcardzm).into(cardImageZm);
                                            }

                                            break;
                                        case "sfzfm":
                                            sfzfmUrl = iPickResult.newURL;
                                            if (TextUtils.isEmpty(iPickResult.newURL)) {
                                                cardImageFm.setImageResource(R.mipmap.idcardfm);
                                            } else {
                                                Picasso.get().load(AppContext.getImageURL(iPickResult.newURL)).config(Bitmap.Config.RGB_565).resize(getResources().getDimensionPixelSize(R.dimen.x281), getResources().getDimensionPixelSize(R.dimen.y185)).centerCrop().error(R.mipmap.idcardfm).into(cardImageFm);
                                            }


                                    }
                                }
                            }
                        });
        // Hands the subscription to the presenter under key 1001 rather than keeping it in this
        // class.
        iPstCertification.putSubscribe(1001, subscription);
        // All three fields share this watcher, so any edit in any of them re-evaluates the button
        // state.
        editIdCard.getEditText().addTextChangedListener(this);
        editTime.getContentView().addTextChangedListener(this);
        editName.getEditText().addTextChangedListener(this);
        // The picker always opens on date, the day computed in initPicker.
        editTime.getContentView().setOnClickListener(view -> datePicker.show(date));
    }

    @OnClick({R.id.cardImageZm, R.id.cardImageFm, R.id.Back,R.id.tv_nextStep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.cardImageZm:
                // With no photo yet, the album opens; otherwise the picture is shown for viewing
                // with deletion allowed.
                if (TextUtils.isEmpty(sfzzmUrl)) {
                    openPic();
                } else {
                    new LookBuiler().setImage(sfzzmUrl).setEdit(false).setDel(true).start(this);
                }
                // Assigned after the album is started; the selection callback runs later and reads
                // this new value.
                faceType = "sfzzm";
                break;
            case R.id.cardImageFm:
                if (TextUtils.isEmpty(sfzfmUrl)) {
                    openPic();
                } else {
                    new LookBuiler().setImage(sfzfmUrl).setEdit(false).setDel(true).start(this);
                }
                faceType = "sfzfm";
                break;
            // Checks stop at the first failure: name, empty number, length, characters, front
            // photo, back photo. The two length branches accept only 15 or 18 characters: 14 fails
            // the length < 15 branch, and 16 fails the length > 15 and not 18 branch. The
            // effective date is not checked here, because the button stays disabled while that
            // field is blank.
            case R.id.tv_nextStep:
                if (TextUtils.isEmpty(editName.getContent())) {
                    showToast("请输入姓名", Toast.LENGTH_LONG);
                    return;
                } else if (TextUtils.isEmpty(editIdCard.getContent())) {
                    showToast("请输入身份证号", Toast.LENGTH_LONG);
                    return;
                } else if (editIdCard.getContent().length() != 15 && editIdCard.getContent().length() < 15) {
                    showToast("请输入正确的身份证号", Toast.LENGTH_LONG);
                    return;
                } else if (editIdCard.getContent().length() != 18 && editIdCard.getContent().length() > 15) {
                    showToast("请输入正确的身份证号", Toast.LENGTH_LONG);
                    return;
                } else if (!editIdCard.getContent().matches("[Xx0-9]+")) {
                    showToast("请输入正确的身份证号", Toast.LENGTH_LONG);
                    return;
                } else if (TextUtils.isEmpty(sfzzmUrl)) {
                    showToast("请上传身份证正面照片", Toast.LENGTH_LONG);
                    return;
                } else if (TextUtils.isEmpty(sfzfmUrl)) {
                    showToast("请上传身份证反面照片", Toast.LENGTH_LONG);
                    return;
                } else {
                    Map<String, String> params = new HashMap();
                    params.put("idCardNo", editIdCard.getContent());
                    params.put("idCardName", editName.getContent());
                    params.put("idCardPicA", sfzzmUrl);
                    params.put("idCardPicB", sfzfmUrl);
                    // The date is the day part the picker wrote into editTime.
                    params.put("idCardEffectDate",editTime.getContent());
                    // The answer arrives in onSuccess or onError.
                    iPstCertification.IsExit(params);
                }
                break;
        }
    }

    private void openPic() {
        // The single-image selector is started only once album permission is reported as granted.
        PermissionUtil.openAlbum(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                MultiImageSelector.create().single()
                        .setSelectCallback(new MultiImageSelector.SelectCallBack() {
                            @Override
                            public void onSelectOver(List<String> resultList) {
                                // In single mode the first path is the chosen image; a null or
                                // empty result sends nothing.
                                if (resultList != null && !resultList.isEmpty()) {
                                    // Records the slot at send time, so upLoadFileSuccess files
                                    // the URL under the card the photo was picked for.
                                    uploadFaceType = faceType;
                                    iPstCertification.upLoadFile(resultList.get(0));
                                }
                            }
                        })
                        .start(RegistrationCertificationActivity.this);
            }
        });

    }

    @Override
    public void onSuccess(TRspBase tRspBase) {
        // Only code "200" moves on; any other code shows the server's message. The field values
        // are read again here, so edits made while IsExit was pending are the ones passed on.
        if (TextUtils.equals(tRspBase.getCode(), "200")) {
            RegistrationCertificationSubmit.startUI(this,editIdCard.getContent(),editName.getContent(),editTime.getContent(),sfzzmUrl,sfzfmUrl);
        } else {
            showToast(tRspBase.getMsg(), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void upLoadFileSuccess(File file, String url) {
        // Uses the slot recorded when the upload started, so tapping the other card meanwhile does
        // not move the URL.
        if (TextUtils.equals(uploadFaceType, "sfzzm")) {
            sfzzmUrl = url;
            // Unlike the RxBus path, this loads without resizing. If uploadFaceType matches
            // neither slot, the URL is dropped.
            Picasso.get().load(AppContext.getImageURL(sfzzmUrl)).config(Bitmap.Config.RGB_565).error(R.mipmap.idcardzm).into(cardImageZm);
        } else if (TextUtils.equals(uploadFaceType, "sfzfm")) {
            sfzfmUrl = url;
            Picasso.get().load(AppContext.getImageURL(sfzfmUrl)).config(Bitmap.Config.RGB_565).error(R.mipmap.idcardfm).into(cardImageFm);
        }
    }

    @Override
    public void upLoadFileError(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    private void initPicker() {
        // The fixed Locale.CHINA keeps the digits and separators in the same pattern that the
        // picker bounds use.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        time = sdf.format(new Date());
        // Splitting on the single space keeps "yyyy-MM-dd", the part the picker is shown with.
        date = time.split(" ")[0];
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a "date time" string, and only the part before the space is
                // kept in the field.
                editTime.getContentView().setText(time.split(" ")[0]);
            }
        }, "2000-01-01 00:00", "2045-12-31 00:00");
        // Hides the hour and minute columns, leaving date selection only.
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every change to any of the three fields.
        changeBtnStatus();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void changeBtnStatus() {
        // Values are trimmed, so a field holding only spaces keeps the button grey and disabled;
        // the photos are checked only when the button is tapped.
        if (!TextUtils.isEmpty(editIdCard.getContent().trim()) && !TextUtils.isEmpty(editTime.getContent().trim()) && !TextUtils.isEmpty(editName.getContent().trim())) {
            nextStep.setBackgroundColor(Color.parseColor("#3c75ed"));
            nextStep.setEnabled(true);
        } else {
            nextStep.setBackgroundColor(Color.parseColor("#cccccc"));
            nextStep.setEnabled(false);
        }
    }
}
