// Stand-in for MultiImageSelector (me.nereo, the project's fork with setSelectCallback). start() opens the system
// image picker from a headless fragment of the calling FragmentActivity and hands the picked images to the
// callback as file paths (content uris are copied into the cache). Cancelling calls nothing. The stand-in has
// no camera tile, so showCamera only records the wish.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiImageSelector {
    private boolean showCamera = true;
    private int count = 9;
    private boolean single;
    private ISelectCallback callback;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector single() {
        single = true;
        return this;
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector setSelectCallback(ISelectCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) throw new IllegalArgumentException("MultiImageSelector needs a FragmentActivity");
        PickFragment fragment = new PickFragment();
        fragment.selector = this;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "multi_image_selector").commitNow();
    }

    public interface ISelectCallback {
        void select(List<String> list);
    }

    public static abstract class SelectCallBack implements ISelectCallback {
        @Override
        public void select(List<String> list) {
            onSelectOver(list);
        }

        public abstract void onSelectOver(List<String> resultList);
    }

    /** Opens the picker and receives its result. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_IMAGE = 2;
        MultiImageSelector selector;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (selector == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (!selector.single && selector.count > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQUEST_IMAGE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_IMAGE) return;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || selector.callback == null) return;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = selector.single ? 1 : selector.count;
            List<String> paths = new ArrayList<>();
            for (Uri uri : uris) {
                // Picks past the limit are dropped here, because the system picker cannot cap
                // them. The real selector stops the user at the limit inside its own grid.
                if (paths.size() >= max) break;
                String path = toPath(requireContext(), uri);
                // A uri that cannot be read or copied is skipped without notice, so the callback
                // may get fewer paths than were picked, or an empty list. The real selector
                // returns the path of each image chosen.
                if (path != null) paths.add(path);
            }
            selector.callback.select(paths);
        }

        /** A file uri gives its path; other uris are copied into the cache. */
        static String toPath(Context context, Uri uri) {
            if ("file".equals(uri.getScheme())) return uri.getPath();
            File dir = new File(context.getCacheDir(), "multi_image_selector");
            File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null || !(dir.isDirectory() || dir.mkdirs())) return null;
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                return file.getPath();
            } catch (IOException | SecurityException e) {
                return null;
            }
        }
    }
}
