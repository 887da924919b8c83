/*
 * Screen for entering an image captcha. startUI passes the mobile and type as extras, and on
 * create the captcha image for that mobile is loaded from the API. Tapping the image or the
 * refresh icon loads a fresh one. Submitting posts the trimmed code together with type over the
 * app's RxBus and closes the screen, so the requesting screen gets the result as an event rather
 * than an activity result. No presenter is created.
 */
package com.zalravo.dispatch.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.http.HttpConfig;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstVerificationCode;
import com.zalravo.ui.AbstractUIMVPActivity;

public class VerificationCodeActivity extends AbstractUIMVPActivity implements View.OnClickListener {

    @BindView(R.id.exitImg)
    ImageView exitImg;
    @BindView(R.id.codeImg)
    ImageView codeImg;
    @BindView(R.id.refreshImg)
    ImageView refreshImg;
    @BindView(R.id.nextTv)
    TextView nextTv;
    @BindView(R.id.verificationCode)
    EditText verificationCode;

    /**
     * The mobile extra is read on every image load, and type only when the code is submitted.
     */
    public static void startUI(Context context, String mobile,String type){
        Intent intent=new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("mobile",mobile);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean isTtliteBar() {
        return false;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Runs after ButterKnife has bound the fields, because the image load and the listeners use
     * the bound views.
     */
    private void init(){
        showPic(getIntent().getStringExtra("mobile"),codeImg);
        exitImg.setOnClickListener(this);
        refreshImg.setOnClickListener(this);
        codeImg.setOnClickListener(this);
        nextTv.setOnClickListener(this);
        verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At four or more characters the keyboard is hidden, but the length of the text
                // itself is not limited here.
                if (editable.length() >= 4) {
                    SoftKeyboardUtil.hide(verificationCode);
                }
            }
        });
    }

    private void showPic(String mobile,ImageView codeImg){
        // Both memory-cache policies are turned off, so each call downloads a new image instead of
        // showing the previous captcha again. A failed load shows pic_error, and no placeholder
        // appears while loading.
        Picasso.get().load(HttpConfig.getConfig().api + "system/getImageVerifyCode.xhtml?mobile=" + mobile)
                .config(Bitmap.Config.RGB_565)
                .resize(getResources().getDimensionPixelSize(R.dimen.x220), getResources().getDimensionPixelSize(R.dimen.x78))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).error(R.mipmap.pic_error).noPlaceholder().into(codeImg);

    }

    @Override
    public void onClick(View view) {
        if(view==exitImg){
            finish();
        }else if(refreshImg==view || view==codeImg){
            view.setEnabled(false);
            showPic(getIntent().getStringExtra("mobile"),codeImg);
            view.setEnabled(true);
        }else if(nextTv==view){
            // Blank or whitespace-only input shows a toast and keeps the screen open.
            if(TextUtils.isEmpty(verificationCode.getText().toString().trim())){
                showToast("请输入验证码",Toast.LENGTH_LONG);
                return;
            }
            view.setEnabled(false);
            // The trimmed text and the type extra are sent as a RxBusVeriticationCode event. The
            // screen then finishes without waiting for any reply.
            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstVerificationCode.RxBusVeriticationCode(verificationCode.getText().toString().trim(),getIntent().getStringExtra("type")));
            finish();
        }
    }
}
