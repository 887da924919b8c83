/*
 * Modal dialog that shows an image verification code fetched for a phone number and returns the
 * typed answer through CodeCallback. show() triggers onCreate and then loads the image; tapping
 * the image loads a fresh one. Tapping OK rejects an empty entry, otherwise dismisses and hands
 * the trimmed code to the callback. An empty phone number closes the dialog straight after
 * creation.
 */
package com.zalravo.dispatch.wisdom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zalravo.dispatch.R;
import com.zalravo.http.HttpConfig;

public class ImageCodeDialog extends Dialog implements View.OnClickListener {

    public ImageCodeDialog(Context context, String phone, CodeCallback codeCallback) {
        // The CommDialog style sets the dialog's look; outside touches are disabled in onCreate.
        super(context, R.style.CommDialog);
        this.phone = phone;
        this.codeCallback = codeCallback;
    }

    String phone;

    CodeCallback codeCallback;

    ImageView ivCode;
    TextView tvOK;
    EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_image_code);
        setCanceledOnTouchOutside(false);

        ivCode = findViewById(R.id.ivCode);
        tvOK = findViewById(R.id.tvOK);
        etCode = findViewById(R.id.etCode);

        ivCode.setOnClickListener(this);
        tvOK.setOnClickListener(this);

        // No image can be requested without a phone number, so the dialog shows a toast and
        // closes.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
            dismiss();
        }

    }


    @Override
    public void show() {
        // super.show() runs onCreate on first show, so the views exist before showPic uses them.
        super.show();
        showPic();
    }

    @Override
    public void onClick(View v) {
        if (v == ivCode) {
            // showPic only queues an asynchronous Picasso request, so the image is enabled again
            // right away.
            v.setEnabled(false);
            showPic();
            v.setEnabled(true);
        } else if (v == tvOK) {
            String verificationCode = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(verificationCode)) {
                Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is dismissed before the callback runs; the callback receives the instance
            // so it can show the dialog again if needed.
            v.setEnabled(false);
            dismiss();
            v.setEnabled(true);
            if (codeCallback != null) codeCallback.onClickCode(this, verificationCode);
        }
    }

    private void showPic() {
        // Clears any typed answer so that it is not submitted against a new image.
        if (etCode != null) etCode.setText("");
        // NO_CACHE and NO_STORE keep the memory cache out of this request, so each load asks the
        // server for a new image. RGB_565 drops alpha to save memory, and a failed load shows the
        // pic_error image.
        if (ivCode != null) Picasso.get()
                .load(HttpConfig.getConfig().api + "system/getImageVerifyCode.xhtml?mobile=" + phone)
                .config(Bitmap.Config.RGB_565)
                .resize(getContext().getResources().getDimensionPixelSize(R.dimen.x220)
                        , getContext().getResources().getDimensionPixelSize(R.dimen.x78))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .error(R.mipmap.pic_error)
                .noPlaceholder()
                .into(ivCode);
    }

    public interface CodeCallback {
        void onClickCode(ImageCodeDialog imageCodeDialog, String code);
    }


}
