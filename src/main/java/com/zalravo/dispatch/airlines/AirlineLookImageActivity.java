/*
 * Shows one image, whose path arrives as the "DATA" intent extra, in a PhotoView with a progress
 * bar shown while it loads. startContentUI builds the launching intent. onCreate binds the views,
 * makes the toolbar's back button finish the screen, and hands the path to ImageLoaderEngine with
 * this activity as the callback. onSuccess or onError then hides the progress bar.
 */
package com.zalravo.dispatch.airlines;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.airlines.ImageLoaderEngine;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class AirlineLookImageActivity extends AbstractUIMVPActivity implements ImageLoaderEngine.ImageCallback {


    /**
     * The path goes in under "DATA", the same key onCreate reads back, so the two keys must stay
     * in step.
     */
    public static void startContentUI(Context context, String imagePath) {
        Intent intent = new Intent(context, AirlineLookImageActivity.class);
        intent.putExtra("DATA", imagePath);
        context.startActivity(intent);
    }

    @BindView(R.id.btBack)
    BaseUIToolber btBack;
    @BindView(R.id.look_pv)
    PhotoView lookPv;
    @BindView(R.id.look_pb)
    ProgressBar lookPb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airline_look_image_activity);
        ButterKnife.bind(this);
        btBack.setBackFinish();
        String data = getIntent().getStringExtra("DATA");
        lookPb.setVisibility(View.VISIBLE);

        // Decodes as RGB_565 and shows pic_error if loading fails; the loader reports back through
        // onSuccess or onError below.
        new ImageLoaderEngine(data)
                .error(R.mipmap.pic_error)
                .config(Bitmap.Config.RGB_565)
                .memoryPolicy(true)
                .into(lookPv,this);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void onSuccess() {
        // The load can finish after the screen has begun closing, so the view is left untouched
        // then.
        if (isFinishing()) {
            return;
        }
        lookPb.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        if (isFinishing()) {
            return;
        }
        lookPb.setVisibility(View.GONE);
    }
}
