/*
 * Collects enterprise certification details (contact name, company name, tax id and several
 * document photos) and sends them through the certification presenter. startUI passes a "type"
 * extra, where "1" means an existing record is fetched, shown by fillUI and later resubmitted, and
 * a "businessType" extra that is copied into the request. Tapping an image slot records a key in
 * the shared type field and then either picks and uploads a new photo (openPic, then
 * upLoadFileSuccess) or opens a viewer whose result comes back on the rx bus. Both result paths
 * read type to choose the slot, so it must name the tapped slot when a result arrives. Saving
 * validates the form and calls sumbitData or reSumbitData; a successful response closes the screen
 * and opens CertificationDialogActivity.
 */
package com.zalravo.dispatch.certification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalravo.ApplicationEntity;
import com.zalravo.certification.FaceInfo;
import com.zalravo.certification.OrcInfo;
import com.zalravo.certification.RCertification;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.look.LookBuiler;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstCertification;
import com.zalravo.pst.look.IPstLookPicture;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;

import java.io.File;
import java.util.HashMap;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.functions.Action1;

public class CertificationSubmitActivity extends AbstractUIMVPActivity implements IPstCertification.IPstCertifiView {

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    /**
     * Request and response model shared by the switch, fillUI and save. It stays null in resubmit
     * mode until onSuccessData delivers data, and save does nothing while it is null.
     */
    RCertification rCertification;
    @BindView(R.id.nameTv)
    ClearEditText nameTv;
    @BindView(R.id.company_tv)
    ClearEditText companyTv;
    @BindView(R.id.yyzzTv)
    TextView yyzzTv;
    @BindView(R.id.fragment_new_uccyr_c_review_content_img_zcrsfz_arrow)
    ImageView fragmentNewUccyrCReviewContentImgZcrsfzArrow;
    @BindView(R.id.card_image)
    ImageView cardImage;
    @BindView(R.id.yyzzImage)
    ImageView yyzzImage;
    @BindView(R.id.fragment_new_uccyr_p_review_content_tv_wts_arrow_1)
    ImageView fragmentNewUccyrPReviewContentTvWtsArrow1;
    @BindView(R.id.book_image)
    ImageView bookImage;
    @BindView(R.id.yyzzNumberTv)
    ClearEditText yyzzNumberTv;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.iv_id_front)
    ImageView ivIdFront;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.switch_btn)
    ToggleButton switchBtn;
    @BindView(R.id.client_info_layout)
    LinearLayout mClientInfoLayout;
    @BindView(R.id.fl_farenPhoto)
    RelativeLayout mLayoutFarenPhoto;


    /**
     * Key of the image slot tapped last ("yyzz", "sfzzp", "idFront", "idBack" or "wts"); the rx
     * bus handler and upLoadFileSuccess use it to decide which field and view a result belongs to.
     */
    String type = "";
    /**
     * Each URL field holds the raw server path for one slot, and an empty string means no image.
     * The click listeners and the save checks test for that empty value.
     */
    String cardImageUrl = "";
    String yyzzStr = "";
    String idCardFrontUrl = "";
    String idCardBackUrl = "";
    String wtsUrl = "";

    IPstCertification iPstCertification;

    /**
     * Builds the presenter on the first call and returns the cached one afterwards; init, openPic
     * and save call iPstCertification directly and rely on it already being set.
     */
    @Override
    public IPresenter createPresenter() {
        return iPstCertification == null ? iPstCertification = IPstCertification.Builder.build()
                : iPstCertification;
    }

    /**
     * "type" is compared with "1" to choose between loading and resubmitting an existing record
     * and starting a new one; "businessType" is only read back at save time.
     */
    public static void startUI(Activity activity, String type, String businessType) {
        Intent mIntent = new Intent(activity, CertificationSubmitActivity.class);
        mIntent.putExtra("type", type);
        mIntent.putExtra("businessType", businessType);
        activity.startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_submit);
        // Views must be bound before the subscription and listeners below touch them.
        ButterKnife.bind(this);
        initSubscription();
        init();
    }


    private void initSubscription() {
        // Registers on the app-wide rx bus for image viewer results. Each event carries newURL,
        // which is empty when the viewed picture was deleted and non-empty when it was replaced.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstLookPicture.RxBusImage.class, new Action1<IPstLookPicture.RxBusImage>() {
            @Override
            public void call(IPstLookPicture.RxBusImage imageResult) {

                if (imageResult == null) {
                    return;
                }
                // An empty URL means the picture was removed, so the camera placeholder is shown again
                if (TextUtils.isEmpty(imageResult.newURL)) {
                    // Clearing the stored URL makes the next tap on this slot open the album
                    // instead of the viewer; the placeholder uses the smaller x40 by x32 size
                    // instead of the x92 square used for real photos.
                    if (TextUtils.equals(type, "yyzz")) {
                        yyzzStr = imageResult.newURL;
                        Picasso.get().load(R.mipmap.f1tp_camera)
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x40),
                                        getResources().getDimensionPixelSize(R.dimen.x32)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(yyzzImage);
                    } else if (TextUtils.equals(type, "sfzzp")) {
                        cardImageUrl = imageResult.newURL;
                        Picasso.get().load(R.mipmap.f1tp_camera)
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x40),
                                        getResources().getDimensionPixelSize(R.dimen.x32)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(cardImage);
                    } else if (TextUtils.equals(type, "idFront")) {
                        idCardFrontUrl = imageResult.newURL;
                        Picasso.get().load(R.mipmap.f1tp_camera)
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x40),
                                        getResources().getDimensionPixelSize(R.dimen.x32)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(ivIdFront);
                    } else if (TextUtils.equals(type, "idBack")) {
                        idCardBackUrl = imageResult.newURL;
                        Picasso.get().load(R.mipmap.f1tp_camera)
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x40),
                                        getResources().getDimensionPixelSize(R.dimen.x32)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(ivIdBack);
                    }
                } else {
                    // The raw newURL is stored because that is what save submits, and
                    // AppContext.getImageURL is applied only for display. This branch is where a
                    // "wts" result from the document screen reaches wtsUrl and bookImage.
                    if (TextUtils.equals(type, "wts")) {
                        wtsUrl = imageResult.newURL;
                        Picasso.get().load(AppContext.getImageURL(imageResult.newURL))
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x92),
                                        getResources().getDimensionPixelSize(R.dimen.x92)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(bookImage);
                    } else if (TextUtils.equals(type, "sfzzp")) {
                        cardImageUrl = imageResult.newURL;
                        Picasso.get().load(AppContext.getImageURL(imageResult.newURL))
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x92),
                                        getResources().getDimensionPixelSize(R.dimen.x92)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(cardImage);
                    } else if (TextUtils.equals(type, "yyzz")) {
                        yyzzStr = imageResult.newURL;
                        Picasso.get().load(AppContext.getImageURL(imageResult.newURL))
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x92),
                                        getResources().getDimensionPixelSize(R.dimen.x92)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(yyzzImage);
                    } else if (TextUtils.equals(type, "idFront")) {
                        idCardFrontUrl = imageResult.newURL;
                        Picasso.get().load(AppContext.getImageURL(imageResult.newURL))
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x92),
                                        getResources().getDimensionPixelSize(R.dimen.x92)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(ivIdFront);
                    } else if (TextUtils.equals(type, "idBack")) {
                        idCardBackUrl = imageResult.newURL;
                        Picasso.get().load(AppContext.getImageURL(imageResult.newURL))
                                .config(Bitmap.Config.RGB_565)
                                .resize(
                                        getResources().getDimensionPixelSize(R.dimen.x92),
                                        getResources().getDimensionPixelSize(R.dimen.x92)
                                )
                                .centerCrop()
                                .error(R.mipmap.pic_error)
                                .into(ivIdBack);
                    }
                }
            }
        });
    }

    /**
     * Wires the toolbar, the mode switch, the image slots, the save button and the tax-id
     * formatter, and decides between loading an existing record and starting a blank one.
     */
    private void init() {
        // Leaving by the toolbar does the same as the hardware back key in onKeyDown: finish and
        // open CertificationDialogActivity.
        toolbar.setBackOnClickListener(view -> {
            finish();
            CertificationDialogActivity.startUI(CertificationSubmitActivity.this);
        });
        toolbar.setTitle("\u8ba4\u8bc1\u4e3a\u4f01\u4e1a\u4f1a\u5458");
        // In resubmit mode the existing record is requested with empty parameters and arrives in
        // onSuccessData. Otherwise a fresh record starts with isEntrustRegister "0", so save can
        // run at once.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "1")) {
            iPstCertification.getData(new HashMap<>());
        } else {
            rCertification = new RCertification();
            rCertification.setIsEntrustRegister("0");
        }
        // Checked means entrust mode: the client-info section is shown, the fl_farenPhoto section
        // is hidden, and the record is flagged "1". Unchecked reverses both. The null check covers
        // taps made before a resubmit record has loaded.
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLayoutFarenPhoto.setVisibility(View.GONE);
                    mClientInfoLayout.setVisibility(View.VISIBLE);
                    if (rCertification != null) {
                        rCertification.setIsEntrustRegister("1");
                    }
                } else {
                    mLayoutFarenPhoto.setVisibility(View.VISIBLE);
                    mClientInfoLayout.setVisibility(View.GONE);
                    if (rCertification != null) {
                        rCertification.setIsEntrustRegister("0");
                    }
                }
            }
        });
        // An empty slot opens the album to upload a photo. A filled slot opens the viewer with
        // editing off and deletion on, and a deletion returns an empty newURL through the rx bus
        // handler. The type key is set after the launch, but results only arrive through later
        // callbacks.
        cardImage.setOnClickListener(v -> {
            if (TextUtils.isEmpty(cardImageUrl)) {
                openPic();
            } else {
                new LookBuiler().setImage(cardImageUrl).setEdit(false).setDel(true).start(this);
            }
            type = "sfzzp";
        });
        yyzzImage.setOnClickListener(v -> {
            if (TextUtils.isEmpty(yyzzStr)) {
                openPic();
            } else {
                new LookBuiler().setImage(yyzzStr).setEdit(false).setDel(true).start(this);
            }
            type = "yyzz";
        });
        ivIdFront.setOnClickListener(v -> {
            if (TextUtils.isEmpty(idCardFrontUrl)) {
                openPic();
            } else {
                new LookBuiler().setImage(idCardFrontUrl).setEdit(false).setDel(true).start(this);
            }
            type = "idFront";
        });
        ivIdBack.setOnClickListener(v -> {
            if (TextUtils.isEmpty(idCardBackUrl)) {
                openPic();
            } else {
                new LookBuiler().setImage(idCardBackUrl).setEdit(false).setDel(true).start(this);
            }
            type = "idBack";
        });
        // The document slot always opens its own screen with the current wtsUrl, whether or not
        // one is set, instead of the album or the viewer.
        bookImage.setOnClickListener(v -> {
            CertificationCysAndHzBookActivity.startUI(this, wtsUrl);
            type = "wts";
        });
        // Checks run in this order: the photos for the current mode, then copying every field into
        // the record, then the text and licence checks. For example, with the switch checked,
        // wtsUrl "a" and cardImageUrl empty, the first check shows a toast and returns before
        // anything is copied. The photos of the mode that is not selected are still copied, even
        // when empty.
        saveBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (rCertification == null) {
                    return;
                }
                // Entrust mode requires the document and the card photo; the other mode requires
                // both the front and the back ID photos.
                if (switchBtn.isChecked()) {
                    if (TextUtils.isEmpty(wtsUrl) || TextUtils.isEmpty(cardImageUrl)) {
                        showToast("\u8bf7\u4e0a\u4f20\u59d4\u6258\u4e66\u548c\u59d4\u6258\u4eba\u8eab\u4efd\u8bc1");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(idCardFrontUrl) || TextUtils.isEmpty(idCardBackUrl)) {
                        showToast("\u8bf7\u4e0a\u4f20\u6cd5\u4eba\u8eab\u4efd\u8bc1\u6b63\u53cd\u9762");
                        return;
                    }
                }
                // Text fields are trimmed, so input made only of spaces becomes empty and fails
                // the checks below.
                rCertification.setBusinessType(getIntent().getStringExtra("businessType"));
                rCertification.setContacter(nameTv.getText().toString().trim());
                rCertification.setCompanyName(companyTv.getText().toString().trim());
                rCertification.setBusinessUrl(yyzzStr);
                rCertification.setTaxId(yyzzNumberTv.getText().toString().trim());
                rCertification.setEntrustUrl(wtsUrl);
                rCertification.setEntrustIdcardUrl(cardImageUrl);
                rCertification.setFrontIdCardUrl(idCardFrontUrl);
                rCertification.setBackIdCardUrl(idCardBackUrl);
                if (TextUtils.isEmpty(rCertification.getContacter())) {
                    showToast("\u8bf7\u586b\u5199\u59d3\u540d");
                    return;
                }
                if (TextUtils.isEmpty(rCertification.getCompanyName())) {
                    showToast("\u8bf7\u586b\u5199\u4f01\u4e1a\u540d\u79f0");
                    return;
                }
                if (TextUtils.isEmpty(rCertification.getBusinessUrl())) {
                    showToast("\u8bf7\u4e0a\u4f20\u8425\u4e1a\u6267\u7167");
                    return;
                }
                if (TextUtils.isEmpty(rCertification.getTaxId())) {
                    showToast("\u8bf7\u586b\u5199\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
                    return;
                }
                // The same "type" extra that chose loading in init also chooses resubmitting here;
                // the outcome arrives in onSuccess or onError.
                if (TextUtils.equals(getIntent().getStringExtra("type"), "1")) {
                    iPstCertification.reSumbitData(rCertification);
                } else {
                    iPstCertification.sumbitData(rCertification);
                }
            }
        });
        // Keep the tax id in upper case while typing
        yyzzNumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText on the field would call this watcher again and recurse without end, so
                // the watcher is removed for the rewrite and added back afterwards. The cursor is
                // then placed at the end of the text, since setText resets the selection.
                yyzzNumberTv.removeTextChangedListener(this);
                yyzzNumberTv.setText(s.toString().toUpperCase());
                yyzzNumberTv.setSelection(s.toString().length());
                yyzzNumberTv.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Asks for album permission through PermissionUtil, then opens a single-image picker. A null
     * or empty selection is ignored; otherwise the first file is uploaded, and the result comes
     * back in upLoadFileSuccess or upLoadFileError with type still naming the slot.
     */
    private void openPic(){
        PermissionUtil.openAlbum(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                MultiImageSelector.create()
                        .single()
                        .setSelectCallback(resultList -> {
                            if (resultList == null || resultList.isEmpty()) {
                                return;
                            }
                            iPstCertification.upLoadFile(resultList.get(0));
                        })
                        .start(CertificationSubmitActivity.this);
            }
        });
    }

    /**
     * A null response or null data leaves rCertification as it was, which is null in resubmit
     * mode, so save stays inert.
     */
    @Override
    public void onSuccessData(TRspBase<RCertification> rCertificationTRspBase) {
        if (rCertificationTRspBase == null || rCertificationTRspBase.getData() == null) {
            return;
        }
        fillUI(rCertificationTRspBase);
    }

    /**
     * Replaces the local record with the server's one, so later edits and the resubmit go back on
     * that same object. Only non-empty server URLs are copied into the slot fields and shown, so a
     * slot with no server image keeps "" and still opens the album when tapped.
     */
    private void fillUI(TRspBase<RCertification> rCertificationTRspBase) {
        rCertification = rCertificationTRspBase.getData();
        nameTv.setText(rCertificationTRspBase.getData().getContacter());
        companyTv.setText(rCertificationTRspBase.getData().getCompanyName());
        if (!TextUtils.isEmpty(rCertificationTRspBase.getData().getTaxId())) {
            // The server tax id is upper-cased here as well; the setText also passes through the
            // upper-case watcher.
            yyzzNumberTv.setText(rCertificationTRspBase.getData().getTaxId().toUpperCase());
        }
        if (!TextUtils.isEmpty(rCertificationTRspBase.getData().getBusinessUrl())) {
            yyzzStr = rCertificationTRspBase.getData().getBusinessUrl();
            showPic(rCertificationTRspBase.getData().getBusinessUrl(), yyzzImage);
        }
        // setChecked also fires the switch listener, which does the same layout and flag changes;
        // setting them here keeps the screen matching the record either way.
        if (TextUtils.equals(rCertificationTRspBase.getData().getIsEntrustRegister(), "1")) {
            switchBtn.setChecked(true);
            mLayoutFarenPhoto.setVisibility(View.GONE);
            mClientInfoLayout.setVisibility(View.VISIBLE);
            rCertification.setIsEntrustRegister("1");
        } else {
            switchBtn.setChecked(false);
            mLayoutFarenPhoto.setVisibility(View.VISIBLE);
            mClientInfoLayout.setVisibility(View.GONE);
            rCertification.setIsEntrustRegister("0");
        }
        if (!TextUtils.isEmpty(rCertificationTRspBase.getData().getEntrustUrl())) {
            wtsUrl = rCertificationTRspBase.getData().getEntrustUrl();
            showPic(rCertificationTRspBase.getData().getEntrustUrl(), bookImage);
        }
        if (!TextUtils.isEmpty(rCertificationTRspBase.getData().getEntrustIdcardUrl())) {
            showPic(rCertificationTRspBase.getData().getEntrustIdcardUrl(), cardImage);
            cardImageUrl = rCertificationTRspBase.getData().getEntrustIdcardUrl();
        }
        if (!TextUtils.isEmpty(rCertificationTRspBase.getData().getFrontIdCardUrl())) {
            idCardFrontUrl = rCertificationTRspBase.getData().getFrontIdCardUrl();
            showPic(rCertificationTRspBase.getData().getFrontIdCardUrl(), ivIdFront);
        }
        if (!TextUtils.isEmpty(rCertificationTRspBase.getData().getBackIdCardUrl())) {
            idCardBackUrl = rCertificationTRspBase.getData().getBackIdCardUrl();
            showPic(rCertificationTRspBase.getData().getBackIdCardUrl(), ivIdBack);
        }
    }

    /**
     * Only a successful response closes the screen and opens CertificationDialogActivity; a failed
     * one leaves the form as it is for another try.
     */
    @Override
    public void onSuccess(TRspBase trspBase) {
        if (trspBase.isSuccess()) {
            finish();
            CertificationDialogActivity.startUI(CertificationSubmitActivity.this);
        }
    }

    /**
     * Presenter errors are shown as a short toast and the form stays editable.
     */
    @Override
    public void onError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * The OCR and face callbacks belong to the presenter view interface; this screen leaves them
     * empty.
     */
    @Override
    public void onSuccessIdCardOcr(TRspBase<OrcInfo> orcInfoTRspBase) {

    }

    @Override
    public void onFaceInfoSuccess(TRspBase<FaceInfo> faceInfoTRspBase) {

    }

    @Override
    public void onFaceSuccess(TRspBase base) {

    }

    /**
     * Routes an uploaded file's URL to the slot named by type: the raw URL is stored for
     * submission and loaded through AppContext.getImageURL for display. Only the four photo keys
     * are handled here; the "wts" slot is filled through the rx bus handler.
     */
    @Override
    public void upLoadFileSuccess(File file, String url) {
        if (TextUtils.equals(type, "yyzz")) {
            yyzzStr = url;
            Picasso.get().load(AppContext.getImageURL(url))
                    .config(Bitmap.Config.RGB_565)
                    .resize(
                            getResources().getDimensionPixelSize(R.dimen.x92),
                            getResources().getDimensionPixelSize(R.dimen.x92)
                    )
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(yyzzImage);
        } else if (TextUtils.equals(type, "sfzzp")) {
            cardImageUrl = url;
            Picasso.get().load(AppContext.getImageURL(url))
                    .config(Bitmap.Config.RGB_565)
                    .resize(
                            getResources().getDimensionPixelSize(R.dimen.x92),
                            getResources().getDimensionPixelSize(R.dimen.x92)
                    )
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(cardImage);
        } else if (TextUtils.equals(type, "idFront")) {
            idCardFrontUrl = url;
            Picasso.get().load(AppContext.getImageURL(url))
                    .config(Bitmap.Config.RGB_565)
                    .resize(
                            getResources().getDimensionPixelSize(R.dimen.x92),
                            getResources().getDimensionPixelSize(R.dimen.x92)
                    )
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(ivIdFront);
        } else if (TextUtils.equals(type, "idBack")) {
            idCardBackUrl = url;
            Picasso.get().load(AppContext.getImageURL(url))
                    .config(Bitmap.Config.RGB_565)
                    .resize(
                            getResources().getDimensionPixelSize(R.dimen.x92),
                            getResources().getDimensionPixelSize(R.dimen.x92)
                    )
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(ivIdBack);
        }
    }

    /**
     * Upload failures use a long toast, unlike the short one in onError, and the slot's stored URL
     * is left as it was.
     */
    @Override
    public void upLoadFileError(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }


    /**
     * The same load pipeline used for every photo: the server path goes through
     * AppContext.getImageURL, RGB_565 uses two bytes per pixel instead of four, and the image is
     * cropped to an x92 square with pic_error shown if loading fails.
     */
    private void showPic(String url, ImageView imageView) {
        Picasso.get().load(AppContext.getImageURL(url))
                .config(Bitmap.Config.RGB_565)
                .resize(
                        getResources().getDimensionPixelSize(R.dimen.x92),
                        getResources().getDimensionPixelSize(R.dimen.x92)
                )
                .centerCrop()
                .error(R.mipmap.pic_error)
                .into(imageView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes and opens CertificationDialogActivity, then the event is still
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            CertificationDialogActivity.startUI(CertificationSubmitActivity.this);
        }

        return super.onKeyDown(keyCode, event);
    }
}
