/*
 * Shows three numeric totals of a user as animated ticker counters in a horizontal row on a white
 * background. Construction inflates the layout, finds the three TickerViews, configures each one
 * and sets its text to "0". showData then replaces the text, and each ticker animates from its old
 * characters to the new ones.
 */
package com.zalravo.dispatch.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.zalravo.dispatch.R;
import com.zalravo.user.RUser;

public class UserSizeLayout extends LinearLayout {
    TickerView cyrTvDealNumber;
    TickerView cyrTvDistance;
    TickerView cyrTvTotalWeight;

    public UserSizeLayout(Context context) {
        super(context);
        init();
    }

    public UserSizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserSizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(0xFFFFFFFF);
        inflate(getContext(), R.layout.user_center_size_vwidget,this);

        cyrTvDealNumber =  v(R.id.cyr_tv_dealNumber);
        cyrTvDistance =  v(R.id.cyr_tv_distance);
        cyrTvTotalWeight =  v(R.id.cyr_tv_totalWeight);

        setTickerView(cyrTvDealNumber, "0");
        setTickerView(cyrTvDistance, "0");
        setTickerView(cyrTvTotalWeight, "0");

    }


    public void showData(RUser user){
        if(user == null)return;

        // The view names differ from the data they show: the deal-number view gets the total
        // service fee, the distance view the total capacity number and the weight view the total
        // finished bills. A null or empty value shows as "0".
        cyrTvDealNumber.setText(TextUtils.isEmpty(user.getTotalServiceFee()) ? "0" : user.getTotalServiceFee());
        cyrTvDistance.setText(TextUtils.isEmpty(user.getTotalCapacityNumber()) ? "0" : user.getTotalCapacityNumber());
        cyrTvTotalWeight.setText(TextUtils.isEmpty(user.getTotalFinishBill()) ? "0" : user.getTotalFinishBill());
    }


    private void  setTickerView(TickerView tickerView, String text){

        tickerView.setGravity(Gravity.CENTER);
        tickerView.setAnimationInterpolator(new OvershootInterpolator());
        // The character list sets which characters the ticker rolls through between the old and
        // new value; here it is the digit list from TickerUtils.
        tickerView.setCharacterLists(TickerUtils.provideNumberList());
        // The duration is in milliseconds, so each change rolls for 1.5 seconds, and the overshoot
        // interpolator lets digits pass their target and settle back.
        tickerView.setAnimationDuration(1500);
        tickerView.setText(text);


    }


    public <T extends View> T v(@IdRes int viewId) {
        return super.findViewById(viewId);
    }
}
