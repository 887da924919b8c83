/*
 * Opens the Matisse picker for JPEG or PNG images, or the camera for one photo, and turns the
 * result into file paths. The static mMediaStoreCompat tells the flows apart: album launches clear
 * it, openCamera sets it before takePhoto, and obtainPathResult returns and clears its captured
 * path if set, otherwise reads Matisse paths from the intent. All launches except open2 and
 * takePhoto first wait for PermissionUtil.openAlbum to report permission. Glide4Engine supplies
 * Matisse's image loading.
 */
package com.zalravo.comm.utils.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.widget.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ImageSelector {
    /**
     * Static so it survives the round trip to the picker or camera; it doubles as the marker that
     * a camera capture is pending.
     */
    public static MediaStoreCompat mMediaStoreCompat;

    public static Matisse getMatisse(Activity activity) {
        return Matisse.from(activity);
    }

    public static Matisse getMatisse(Fragment fragment) {
        return Matisse.from(fragment);
    }

    public static void open(Context context, int maxSelectable, boolean capture, int requestCode) {
        // Non-activity contexts are ignored; nothing opens.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            MediaScannerConnection.scanFile(activity,
                    new String[]{""}, null, null);
            open(context, getMatisse(activity), maxSelectable, capture, requestCode);
        }
    }

    public static void open(Activity activity, int maxSelectable, boolean capture, int requestCode) {
        MediaScannerConnection.scanFile(activity,
                new String[]{""}, null, null);
        open(activity, getMatisse(activity), maxSelectable, capture, requestCode);
    }

    public static void open(Fragment fragment, int maxSelectable, boolean capture, int requestCode) {
        MediaScannerConnection.scanFile(fragment.getContext(),
                new String[]{""}, null, null);
        // The Matisse built from the fragment delivers the result to the fragment; its context
        // serves only resources and the permission check.
        open(fragment.getContext(), getMatisse(fragment), maxSelectable, capture, requestCode);
    }

    public static void open(final Context context, final Matisse matisse, final int maxSelectable, final boolean capture, final int requestCode) {
        // Cleared first so a stale camera path is not returned by obtainPathResult for this album
        // result.
        mMediaStoreCompat = null;
        PermissionUtil.openAlbum(context, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                String authority = context.getResources().getString(R.string.file_authority);
                // JPEG or PNG only, numbered selections capped at maxSelectable, an optional
                // camera entry saved under the resource file authority, and thumbnails at 0.85
                // scale.
                matisse.choose(MimeType.of(MimeType.JPEG, new MimeType[]{MimeType.PNG}), false).countable(true).capture(capture).maxSelectable(maxSelectable).captureStrategy(new CaptureStrategy(true, authority)).thumbnailScale(0.85f).imageEngine(new Glide4Engine()).forResult(requestCode);
            }
        });
    }

    /**
     * Same picker as open, but without the permission check, so the caller must already hold it.
     */
    public static void open2(Context context, Matisse matisse, int maxSelectable, boolean capture, int requestCode) {
        mMediaStoreCompat = null;
        String authority = context.getResources().getString(R.string.file_authority);
        matisse.choose(MimeType.of(MimeType.JPEG, new MimeType[]{MimeType.PNG}), false).countable(true).capture(capture).maxSelectable(maxSelectable).captureStrategy(new CaptureStrategy(true, authority)).thumbnailScale(0.85f).imageEngine(new Glide4Engine()).forResult(requestCode);
    }

    public static List<String> obtainPathResult(Intent data) {
        // A pending capture takes precedence over the intent; clearing it means a second call
        // falls through to data.
        if (mMediaStoreCompat != null) {
            String path = mMediaStoreCompat.getCurrentPhotoPath();
            mMediaStoreCompat = null;
            return Arrays.asList(
                    new String[]{path});
        }
        if (data != null) {
            return Matisse.obtainPathResult(data);
        }
        // Null data with no pending capture gives an empty list.
        return new ArrayList<>();
    }

    public static void takePhoto(Context context, int requestCode) {
        String authority;
        // Falls back to the authority cached under "file_authority" if the resource lookup throws.
        try {
            authority = context.getApplicationContext().getResources().getString(R.string.file_authority);
        } catch (Exception e) {
            authority = AppCacheManager.getCache("file_authority", String.class, "");
        }
        CaptureStrategy captureStrategy = new CaptureStrategy(true, authority);
        // mMediaStoreCompat must be set beforehand, as openCamera does; it stays set so
        // obtainPathResult can return the photo path.
        mMediaStoreCompat.setCaptureStrategy(captureStrategy);
        mMediaStoreCompat.dispatchCaptureIntent(context, requestCode);
    }

    public static void openCamera(final Activity activity, final int requestCode) {
        PermissionUtil.openAlbum(activity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                mMediaStoreCompat = new MediaStoreCompat(activity);
                takePhoto(activity, requestCode);
            }
        });
    }

    public static void openCamera(final Fragment fragment, final int requestCode) {
        PermissionUtil.openAlbum(fragment.getContext(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // Passing the fragment routes the capture result to it rather than to its
                // activity.
                mMediaStoreCompat = new MediaStoreCompat(fragment.getActivity(), fragment);
                takePhoto(fragment.getActivity(), requestCode);
            }
        });
    }

    private ImageSelector() {
    }

    /**
     * Glide-backed image loader handed to Matisse for grid thumbnails and previews.
     */
    public static class Glide4Engine implements ImageEngine {

        public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            // Thumbnails load as still bitmaps at resize by resize pixels, center-cropped to fill
            // square cells.
            RequestOptions placeholderOf = new RequestOptions().override(resize, resize).placeholder(placeholder);
            Glide.with(context).asBitmap().load(uri).apply(placeholderOf.centerCrop()).into(imageView);
        }

        public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            // GIF thumbnails use the same still-bitmap load, so grid cells do not animate.
            RequestOptions placeholderOf = new RequestOptions().override(resize, resize).placeholder(placeholder);
            Glide.with(context).asBitmap().load(uri).apply(placeholderOf.centerCrop()).into(imageView);
        }

        public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
            // Previews fit inside resizeX by resizeY at high priority; loadGifImage repeats this
            // with an animated GIF decode.
            RequestOptions override = new RequestOptions().override(resizeX, resizeY);
            Glide.with(context).load(uri).apply(override.priority(Priority.HIGH).fitCenter()).into(imageView);
        }

        public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
            RequestOptions override = new RequestOptions().override(resizeX, resizeY);
            Glide.with(context).asGif().load(uri).apply(override.priority(Priority.HIGH).fitCenter()).into(imageView);
        }

        public boolean supportAnimatedGif() {
            // Lets Matisse show GIFs animated through loadGifImage.
            return true;
        }
    }
}
