/*
 * Shows an advert image as a full-screen dialog with a transparent background. Calling show stores
 * the advert, and onCreateView loads its image into the icon when the dialog view is built.
 * Tapping the image closes the dialog and opens the advert's link in a web page; tapping the close
 * button only closes it.
 */
package com.zalravo.dispatch.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.airlines.ImageLoaderEngine;
import com.zalravo.message.DAdvert;

public class AdvertDialog extends DialogFragment implements View.OnClickListener {

    ImageView ivIcon;
    DAdvert mAdvert;

    public AdvertDialog() {
        // 无标题: the dialog gets its content before onActivityCreated, so no title is asked for by style
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.home_advert_dialog, container, false);
        inflate.findViewById(R.id.ivColse).setOnClickListener(this);
        ivIcon = inflate.findViewById(R.id.ivIcon);
        ivIcon.setOnClickListener(this);
        // The advert is set by show before the fragment is attached, so it is normally present;
        // with none, the image view is left empty.
        if (mAdvert != null){
            new ImageLoaderEngine(AppContext.getImageURL(mAdvert.getAdvertImg()))
                    .memoryPolicy(true)
                    .config(Bitmap.Config.RGB_565).into(ivIcon);
        }
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background and match-parent size let the advert layout fill the
        // whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    public void show(FragmentActivity activity, DAdvert dAdvert) {
        try {
            // The advert is stored before the checks, so a call on an already added dialog changes
            // mAdvert but not the image already loaded.
            mAdvert = dAdvert;
            if (activity == null) {
                return;
            }
            if (isAdded()) {
                return;
            }
            // The class name is used as the fragment tag; any exception from showing is swallowed.
            super.show(activity.getSupportFragmentManager(), AdvertDialog.class.getName());
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        // Every click dismisses first; only a tap on the image continues to open the link.
        dismiss();
        if (view == ivIcon){
            if (mAdvert == null || TextUtils.isEmpty(mAdvert.getAdvertUrl())){
                return;
            }
            // Passes an empty string as the first text argument and the advert URL as the page to
            // open.
            com.zalravo.ui.WebActivity.startContentUI(getActivity(), "", mAdvert.getAdvertUrl());
        }
    }
}
