/*
 * Bottom tab bar built from the home_footer layout, with four icon views that work as a
 * one-of-four selection. A click passes the view id to check, which marks only the matching icon
 * as selected. check reports a TabType to the listener only when the tab actually changes. The
 * current tab starts as HOME with the home icon selected, so no callback fires until another tab
 * is chosen.
 */
package com.zalravo.dispatch.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalravo.dispatch.R;

public class MenuTabLayout extends LinearLayout implements View.OnClickListener {

    protected OnCheckedChangeListener listener;

    /**
     * Last reported tab, compared in check so that a repeat click sends no callback.
     */
    protected TabType      tabType              = TabType.HOME;
    protected ImageView    main_footbar_home;
    protected ImageView    main_footbar_waybill;
    protected ImageView    main_footbar_money;
    protected ImageView    main_footbar_usercenter;

    public MenuTabLayout(Context context) {
        super(context);
        init();
    }

    public MenuTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.BOTTOM);
        setOrientation(HORIZONTAL);
        setBackgroundColor(getContext().getResources().getColor(R.color.color_ffffff));
        // Inflates into this layout itself, so the findChildView lookups below search the footer's
        // views and must come after this call.
        inflate(getContext(), R.layout.home_footer, this);

        main_footbar_home = findChildView(R.id.main_footbar_home);
        main_footbar_waybill = findChildView(R.id.main_footbar_waybill);
        main_footbar_money = findChildView(R.id.main_footbar_money);
        main_footbar_usercenter = findChildView(R.id.main_footbar_usercenter);

        tabType = TabType.HOME;
        main_footbar_home.setSelected(true);
        main_footbar_home.setOnClickListener(this);
        main_footbar_waybill.setOnClickListener(this);
        main_footbar_money.setOnClickListener(this);
        main_footbar_usercenter.setOnClickListener(this);
    }

    public void check(int id) {
        // With no listener set, clicks change neither the selected icons nor tabType.
        if (listener == null) return;
        // An id that matches no case keeps HOME here and leaves the icons unchanged, so from
        // another tab it still reports HOME.
        TabType type = TabType.HOME;
        switch (id) {
            case R.id.main_footbar_home:
                type = TabType.HOME;
                main_footbar_home.setSelected(true);
                main_footbar_waybill.setSelected(false);
                main_footbar_money.setSelected(false);
                main_footbar_usercenter.setSelected(false);
                break;
            case R.id.main_footbar_money:
                type = TabType.MONEY;
                main_footbar_home.setSelected(false);
                main_footbar_waybill.setSelected(false);
                main_footbar_money.setSelected(true);
                main_footbar_usercenter.setSelected(false);
                break;
            case R.id.main_footbar_usercenter:
                type = TabType.USER;
                main_footbar_home.setSelected(false);
                main_footbar_waybill.setSelected(false);
                main_footbar_money.setSelected(false);
                main_footbar_usercenter.setSelected(true);
                break;
            case R.id.main_footbar_waybill:
                type = TabType.WAYBILL;
                main_footbar_home.setSelected(false);
                main_footbar_waybill.setSelected(true);
                main_footbar_money.setSelected(false);
                main_footbar_usercenter.setSelected(false);
                break;
        }

        // Example: on WAYBILL, clicking money sets MONEY and notifies; clicking money again
        // selects it again without notifying.
        if(type != tabType){
            tabType = type;
            listener.onCheckedChanged(type);
        }
    }

    /**
     * Unchecked cast to whatever type the caller assigns to; a view of another type fails with
     * ClassCastException at that assignment.
     */
    private <T extends View> T findChildView(int id) {
        return (T) super.findViewById(id);
    }

    @Override
    public void onClick(View v) {
        check(v.getId());
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    enum TabType {
        HOME, WAYBILL, MONEY, USER
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(TabType tabType);
    }
}
