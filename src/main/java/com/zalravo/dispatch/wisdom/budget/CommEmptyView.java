/*
 * Builds a full-screen empty-state view from the base_recycler_empty layout, used as a list's
 * placeholder when there are no rows. Each factory inflates a new view with no parent and gives it
 * MATCH_PARENT width and height. It then fills in the message text and, in the two creator
 * overloads, the icon.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.dispatch.R;

public class CommEmptyView {
    /**
     * des is a string resource id that setText(int) resolves, so a number that is not a valid
     * resource throws Resources.NotFoundException.
     */
    public static View creator(Context context, int img, int des) {
        // Inflating with a null root drops the layout root's own size, so the MATCH_PARENT params
        // below are needed for the view to fill the list.
        View view = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        ImageView imgIcon = (ImageView) view.findViewById(R.id.img_icon);
        imgIcon.setImageResource(img);
        tvMessage.setText(des);
        return view;
    }

    /**
     * Same as the resource overload, except the message is used as literal text.
     */
    public static View creator(Context context, int img, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        ImageView imgIcon = (ImageView) view.findViewById(R.id.img_icon);
        imgIcon.setImageResource(img);
        tvMessage.setText(message);
        return view;
    }

    /**
     * The icon keeps whatever the layout defines, and the message is a fixed built-in text.
     */
    public static View creatorDef(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvMessage.setText("没有找到相关信息");
        return view;
    }


}
