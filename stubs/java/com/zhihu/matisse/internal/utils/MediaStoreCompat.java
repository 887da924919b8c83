// Stand-in for Matisse (com.zhihu.matisse) internal.utils.MediaStoreCompat: starts the camera app for a photo
// written to a new file shared through the strategy's FileProvider authority, as Matisse does.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {
    private final Activity activity;
    private final Fragment fragment;
    private CaptureStrategy captureStrategy;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this(activity, null);
    }

    public MediaStoreCompat(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
    }

    /** Nothing happens when no camera app answers the intent. */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(context.getPackageManager()) == null) return;
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File dir = captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) return;
        File photoFile = new File(dir, name);
        currentPhotoPath = photoFile.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, captureStrategy.authority, photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Only this flag gives the camera app write access here. Matisse, on Android versions
        // before Lollipop, also grants the uri to each activity that answers the capture intent;
        // this stub leaves that step out.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (fragment != null) fragment.startActivityForResult(captureIntent, requestCode);
        else activity.startActivityForResult(captureIntent, requestCode);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
