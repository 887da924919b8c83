// Stand-in for Matisse (com.zhihu.matisse): forResult opens the system image picker for the chosen types from the
// activity or fragment, whose onActivityResult reads the picked files with obtainPathResult (a Matisse-style
// "extra_result_selection_path" list if present, else the returned uris as paths; content is copied into the
// cache). The stand-in has no camera tile or numbered grid: capture, countable, thumbnailScale and the engine
// are accepted and not used.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static Context appContext;
    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.requireActivity(), fragment);
    }

    /**
     * mediaTypeExclusive is ignored here, while Matisse uses it to decide whether images and
     * videos may be picked together.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) addPath(paths, clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            addPath(paths, data.getData());
        }
        return paths;
    }

    private static void addPath(List<String> paths, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        // appContext is set by from(), so a content uri can only be copied after a Matisse was
        // created in this process. Each copy gets a .jpg name, whatever its real type.
        File dir = new File(appContext.getCacheDir(), "matisse");
        File file = new File(dir, System.currentTimeMillis() + "_" + paths.size() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null || !(dir.isDirectory() || dir.mkdirs())) return;
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
            paths.add(file.getPath());
        } catch (IOException | SecurityException ignored) {
            // an unreadable uri gives no path
        }
    }

    public final class SelectionCreator {
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        SelectionCreator(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator capture(boolean enable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine imageEngine) {
            return this;
        }

        public void forResult(int requestCode) {
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) types[i++] = type.toString();
            // EXTRA_ALLOW_MULTIPLE only turns multi-select on and the system picker sets no upper
            // bound, so more files than maxSelectable can come back, while Matisse stops at the
            // limit.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, types).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            if (fragment != null) fragment.startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        }
    }
}
