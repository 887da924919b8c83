/*
 * Builds a vertical menu from an inflated layout, with dividers between its children, and forwards
 * taps on each row to one method of an IOnClick supplied by the host. Setup reads the cached login
 * once: the tender row is wired first, and the other rows only when a login exists. The callback
 * is read on every tap, so it may be set after construction; taps while it is null are dropped.
 */
package com.zalravo.dispatch.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.ViewUtilKt;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;

public class UserMenuLayout extends LinearLayout implements View.OnClickListener {

    public LinearLayout ll_DZCGZ;

    /**
     * Finds the row on every call and stores it in the public field, which stays null until this
     * getter has run.
     */
    public LinearLayout getLyDZCGZ() {
        return ll_DZCGZ =  v(R.id.ll_DZCGZ);
    }


    public void setOnClick(IOnClick onClick) {
        this.onClick = onClick;
    }

    IOnClick onClick;

    public UserMenuLayout(Context context) {
        super(context);
        init();
    }

    public UserMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        RLogin login = UserCacheData.getRLogin();
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // SHOW_DIVIDER_MIDDLE draws the drawable only between children, not before the first or
        // after the last.
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.file_line_gray));
        inflate(getContext(), R.layout.user_ceneter_menu_layout,this);

        v(R.id.lyTender).setOnClickListener(this);
        // With no cached login, setup stops here and no row below gets a listener, so taps on
        // those rows do nothing.
        if(login == null)return;
        // The flag handed to setGone is true for user type "2" or "1" and false for any other
        // value, null included.
        ViewUtilKt.setGone(v(R.id.lyTender),
                TextUtils.equals(login.getUserType(),"2")
                        || TextUtils.equals(login.getUserType(),"1"));
        v(R.id.lyRMXL).setOnClickListener(this);
        v(R.id.lyTZYL).setOnClickListener(this);
        v(R.id.lyMYYL).setOnClickListener(this);
        v(R.id.lyUnYD).setOnClickListener(this);
        v(R.id.lyEdYD).setOnClickListener(this);
        v(R.id.lyHYYL).setOnClickListener(this);
        v(R.id.lyWYGL).setOnClickListener(this);
        v(R.id.lyDZCGZ).setOnClickListener(this);
        v(R.id.lyZHGL).setOnClickListener(this);
        v(R.id.lyHYCX).setOnClickListener(this);
        v(R.id.lyXXZQ).setOnClickListener(this);
    }

    /**
     * Searches only this layout's subtree; the result is cast to the caller's target type, so a
     * mismatched type fails with ClassCastException at the call site.
     */
    public <T extends View> T v(@IdRes int viewId) {
        return super.findViewById(viewId);
    }

    @Override
    public void onClick(View view) {
        if(this.onClick == null){
            return;
        }
        // An id with no case below is ignored, so a new row needs both a listener in init and a
        // case here.
        switch (view.getId()){
            case R.id.lyRMXL: onClick.hotReload(); break;  //热门线路
            case R.id.lyTZYL: onClick.expandShipping(); break;  //拓展运量

            case R.id.lyMYYL:
                onClick.myShipping();
                break;
            case R.id.lyUnYD:
                //未完成运单
                onClick.unWayBill();
                break;

            case R.id.lyEdYD:
                //已完成运单
                onClick.edWayBill();
                break;

            case R.id.lyHYYL:
                //货源预览
                onClick.livelyShipping();
                break;

            case R.id.lyWYGL:
                onClick.violateWayBill();
                break;

            case R.id.lyDZCGZ:
                //等资车管理
                onClick.registrationManager();
                break;

            case R.id.lyZHGL:
                //账户管理
                onClick.accountManager();
                break;

            case R.id.lyTender:
                //招标热搜
                onClick.tender();
                break;

            case R.id.lyHYCX:
                //会员查询
                onClick.memberSelect();
                break;

            case R.id.lyXXZQ:
                onClick.offlineZone();
                break;
        }
    }


    /**
     * Implemented by the host; each method stands for one menu row and is called on the main
     * thread from onClick.
     */
    public interface IOnClick{

        void hotReload();//热门线路
        void expandShipping();//拓展运量
        void livelyShipping();//货源预览
        void myShipping();//我的运力
        void unWayBill();//未完成运单
        void edWayBill();//已完成运单
        void violateWayBill();//我的违约
        void accountManager();//账户管理
        void registrationManager();//等资车管理
        void memberSelect();//会员查询
        void tender();//招标热搜
        void offlineZone();//线下专区
    }
}
