/*
 * Inflates a bottom bar with a customer-service icon, a safeguard icon and two titles into this
 * ConstraintLayout. It lets callers recolor the titles, swap the icon backgrounds and hide the
 * customer-service icon. Taps on the customer-service icon are forwarded to the listener, if one
 * is set.
 */
package com.zalravo.dispatch.wisdom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.dispatch.R;

public class WisdomHomeBottomLayoutV2  extends ConstraintLayout {

    private ImageView ivCustomerService, ivSafeguard;
    private TextView tvTitle1,tvTitle2;

    public WisdomHomeBottomLayoutV2(Context context) {
        super(context);
        initView();
    }

    public WisdomHomeBottomLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WisdomHomeBottomLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private Listener mListener;

    private void initView() {
        // Passing this as the root attaches the layout's children directly to this view. The
        // findViewById calls below depend on that.
        inflate(getContext(), R.layout.wisdom_home_bottom_view_v2, this);
        ivCustomerService = findViewById(R.id.iv_customer_service);
        // mListener is read at click time, so setListener may be called after construction. Taps
        // before that are ignored.
        ivCustomerService.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCustomerService();
            }
        });
        ivSafeguard = findViewById(R.id.iv_safeguard);
        tvTitle1 = findViewById(R.id.tv_title_1);
        tvTitle2 = findViewById(R.id.tv_title_2);
    }


    /**
     * setTextColor(int) takes a resolved color value, not a color resource id.
     */
    public void setTvTitle1TextColor(int color) {
        tvTitle1.setTextColor(color);
    }

    public void setTvTitle2TextColor(int color) {
        tvTitle2.setTextColor(color);
    }

    /**
     * res is a drawable resource id applied as the background, not as the image source.
     */
    public void setIvSafeguardBackgroud(int res) {
        ivSafeguard.setBackgroundResource(res);
    }

    public void setIvCustomerServiceBackgroud(int res) {
        ivCustomerService.setBackgroundResource(res);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * 隐藏客服控件
     */
    public void hideCustomerService() {
        // GONE also frees the icon's space in the layout, not just its drawing.
        ivCustomerService.setVisibility(GONE);
    }

    public interface Listener {

        /**
         * 点击客服icon回调
         */
        void onCustomerService();
    }
}
