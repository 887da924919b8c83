/*
 * Shows one image in a PhotoView, loaded in two passes with Picasso. onViewCreated first draws a
 * small center-cropped version. Whether that pass succeeds or fails, loadBigImage then shows the
 * progress view and loads the full image without reading or filling the memory cache. The fragment
 * is itself the callback for that second load and hides the progress view when the load ends,
 * either way.
 */
package com.zalravo.dispatch.look;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPFragment;

public class ImageFragment extends AbstractUIMVPFragment implements Callback {

    /**
     * Argument key under which newFragment stores the raw image string; onViewCreated turns that
     * string into a URL with AppContext.getImageURL.
     */
    static final String IMAGE = "image";

    public static ImageFragment newFragment(String image) {
        ImageFragment f = new ImageFragment();
        Bundle data = new Bundle();
        data.putString(IMAGE, image);
        f.setArguments(data);
        return f;
    }

    PhotoView photoView;
    View pb;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.look_picture_view, container, false);
        photoView = v.findViewById(R.id.look_pv);
        pb = v(v, R.id.look_pb);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must come from newFragment. An empty URL leaves the view blank and the
        // progress view untouched.
        final String url = AppContext.getImageURL(getArguments().getString(IMAGE));
        if (TextUtils.isEmpty(url)) return;
        // The quick pass is a square of this size, decoded as RGB_565, which uses half the memory
        // per pixel of ARGB_8888.
        int size = getResources().getDimensionPixelSize(R.dimen.x200);
        Picasso.get().load(url).config(Bitmap.Config.RGB_565).resize(size, size).centerCrop().into(photoView,new Callback(){
            @Override
            public void onSuccess() {
                loadBigImage(url);
            }

            @Override
            public void onError(Exception e) {
                loadBigImage(url);
            }
        });
    }

    private void loadBigImage(String url){
        pb.setVisibility(View.VISIBLE);
        // NO_CACHE skips the memory-cache lookup and NO_STORE keeps this full-size bitmap out of
        // the cache, so large images do not crowd it. If this load fails, the error drawable
        // replaces the quick preview.
        Picasso.get().load(url).error(R.mipmap.pic_error).config(Bitmap.Config.RGB_565).memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE).into(photoView, this);
    }

    @Override
    public void onSuccess() {
        // Picasso may report after the fragment is detached; this check skips touching pb in that
        // case.
        if (isDetached()) return;
        pb.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        if (isDetached()) return;
        pb.setVisibility(View.GONE);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

}
