// Stand-in for BadgeView (Stefan Jauker, com.jauker.widget): a small count label laid over a target view.
package com.jauker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

public class BadgeView extends TextView {
    /**
     * This stub has only a Context constructor, so it cannot be inflated from XML as the library's
     * BadgeView can.
     */
    public BadgeView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        float radius = dip(9);
        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(radii, null, null));
        background.getPaint().setColor(Color.RED);
        setBackground(background);
        setPadding(dip(5), 0, dip(5), 0);
        setBadgeCount(0);
    }

    private int dip(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + .5f);
    }

    /** Wraps the target in a FrameLayout, in the target's place, and shows the badge over it. */
    public void setTargetView(View target) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (target == null) return;
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.setLayoutParams(params);
            target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(target);
            container.addView(this);
            parent.addView(container, index);
        }
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    /** Margins in dp. */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(dip(left), dip(top), dip(right), dip(bottom));
        setLayoutParams(params);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
    }

    /** As in BadgeView, an empty text or "0" hides the badge. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        setVisibility(text == null || text.length() == 0 || "0".contentEquals(text) ? View.GONE : View.VISIBLE);
        super.setText(text, type);
    }
}
