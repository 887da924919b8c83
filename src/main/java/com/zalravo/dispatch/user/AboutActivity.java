/*
 * Shows an about screen with a transparent toolbar and the app version. onCreate sets the layout,
 * binds views through ButterKnife, styles the toolbar and fills the version text. The screen has
 * no presenter.
 */
package com.zalravo.dispatch.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilStatusBar;
import com.zalravo.util.UtilTool;

public class AboutActivity extends AbstractUIMVPActivity {


    @BindView(R.id.boolbar)
    BaseUIToolber boolbar;
    @BindView(R.id.aboutus_tv_app_version)
    TextView aboutusTvAppVersion;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        // Must follow setContentView, since binding looks up views in the layout just set.
        ButterKnife.bind(this);
        // Lets the toolbar sit under a transparent status bar; the back color on the next line
        // keeps its background see-through.
        UtilStatusBar.setTransparentForImageView(this, boolbar);
        boolbar.setBackColor(Color.TRANSPARENT);
        boolbar.setBackFinish();
        // The version string is appended to a fixed label, for example "示例加盟版 . V " plus a version
        // of 1.2 gives "示例加盟版 . V 1.2".
        aboutusTvAppVersion.setText("示例加盟版 . V " + UtilTool.getVersion(this));
    }

    @Override
    public IPresenter createPresenter() {
        // Returning null means this screen has no presenter.
        return null;
    }

    @Override
    public boolean isTtliteBar() {
        return false;
    }
}
