/*
 * Horizontal, centered strip of four animated TickerView amounts read from an RGetAccount. Each
 * constructor runs init, which inflates the layout into this view, looks up the tickers and the
 * row containers, and starts every ticker at "--". showData later replaces each value. The getters
 * let the host show or hide individual rows.
 */
package com.zalravo.dispatch.wisdomold;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.zalravo.dispatch.R;
import com.zalravo.wisdom.RGetAccount;

public class MoneySizeLayout extends LinearLayout {

    /**
     * Whatever their names, these tickers show, in order, the expected money, service money, extra
     * reward money and oil rebate money, as set in showData.
     */
    TickerView cyrTvDealNumber, cyrTvDistance, cyrTvTotalWeight, cyrTvOilMoney;
    View lyServerMoney, llRewards, llOilMoney;

    public MoneySizeLayout(Context context) {
        super(context);
        init();
    }

    public MoneySizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneySizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 内容居中
        setGravity(Gravity.CENTER);
        // 水平排列
        setOrientation(HORIZONTAL);
        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout, which the lookups below depend on.
        inflate(getContext(), R.layout.wisdom_money_size_layout, this);

        cyrTvDealNumber = v(R.id.cyr_tv_dealNumber);
        cyrTvDistance = v(R.id.cyr_tv_distance);
        cyrTvTotalWeight = v(R.id.cyr_tv_totalWeight);
        cyrTvOilMoney = v(R.id.cyr_tv_oil_money);
        lyServerMoney = v(R.id.lyServerMoney);
        llRewards = v(R.id.ll_rewards);
        llOilMoney = v(R.id.ll_oil_money);

        setTickerView(cyrTvDealNumber, "--");
        setTickerView(cyrTvDistance, "--");
        setTickerView(cyrTvTotalWeight, "--");
        setTickerView(cyrTvOilMoney, "--");
    }

    /**
     * A null account returns early and leaves the values already shown; each empty or null field
     * shows "--" instead of a blank.
     */
    public void showData(RGetAccount rGetAccount) {
        if (rGetAccount == null) {
            return;
        }

        cyrTvDealNumber.setText(TextUtils.isEmpty(rGetAccount.getExpectMoney()) ? "--" : rGetAccount.getExpectMoney());
        cyrTvDistance.setText(TextUtils.isEmpty(rGetAccount.getServerMoney()) ? "--" : rGetAccount.getServerMoney());
        cyrTvTotalWeight.setText(TextUtils.isEmpty(rGetAccount.getExtraRewardMoney()) ? "--" : rGetAccount.getExtraRewardMoney());
        cyrTvOilMoney.setText(TextUtils.isEmpty(rGetAccount.getOilRebateMoney()) ?
                "--"
                : rGetAccount.getOilRebateMoney());
    }

    /**
     * Each ticker animates over 1500 ms with an overshoot, using the number character list from
     * TickerUtils; the initial text is set last so that it uses these settings.
     */
    private void setTickerView(TickerView tickerView, String number) {
        tickerView.setGravity(Gravity.CENTER);
        tickerView.setAnimationInterpolator(new OvershootInterpolator());
        tickerView.setCharacterLists(TickerUtils.provideNumberList());
        tickerView.setAnimationDuration(1500);
        tickerView.setText(number);
    }

    public TickerView getCyrTvDealNumber() {
        return cyrTvDealNumber;
    }

    public TickerView getCyrTvDistance() {
        return cyrTvDistance;
    }

    public TickerView getCyrTvTotalWeight() {
        return cyrTvTotalWeight;
    }

    public View getLyServerMoney() {
        return lyServerMoney;
    }

    public View getLlRewards() {
        return llRewards;
    }

    public View getLlOilMoney() {
        return llOilMoney;
    }

    /**
     * Casts without checking; a view of the wrong type fails with a ClassCastException where the
     * result is assigned, e.g. in init.
     */
    public <T extends View> T v(int id) {
        return (T) super.findViewById(id);
    }
}
