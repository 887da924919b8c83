/*
 * Shows a settings page with a toolbar and six permission rows. Tapping any row opens the system
 * permission settings for this app through AndPermission, and every row does the same thing.
 */
package com.zalravo.dispatch.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.AndPermission;
import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class PrivacySettingActivity extends FragmentActivity implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    BaseUIToolber toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_privacy_setting_activity);
        // The toolbar id comes from the com.zalravo.pst resources, so the layout must contain a view
        // with that id.
        toolbar = findViewById(com.zalravo.pst.R.id.toolbar);
        toolbar.setTitle("系统设置");
        toolbar.setBackFinish();
        findViewById(R.id.tv_lbs).setOnClickListener(this);
        findViewById(R.id.tv_caren).setOnClickListener(this);
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_sdcard).setOnClickListener(this);
        findViewById(R.id.tv_txl).setOnClickListener(this);
        findViewById(R.id.tv_sms).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The tapped view is ignored, so every row behaves the same; request code 0 is passed to
        // start.
        AndPermission
                .with(this)
                .runtime()
                .setting()
                .start(0);

    }
}
