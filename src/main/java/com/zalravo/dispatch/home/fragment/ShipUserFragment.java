/*
 * Shows the ship-side account page: a top info block, a size block, a toolbar with message and
 * settings icons, and a three-column grid of seven menu labels. onCreateView binds the views, and
 * onViewCreated then runs init, which wires the toolbar, the info click and the grid adapter,
 * before initData fills the grid. Each onResume asks the IPstUser presenter for user, push count,
 * VIP, avatar border and medal data, and the IVUser callbacks write the replies into ulyInfo,
 * ulySize and a lazily built badge. Grid taps and UserMenuLayout.IOnClick callbacks open
 * activities, and several of them answer child accounts with a toast instead.
 */
package com.zalravo.dispatch.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jauker.widget.BadgeView;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.inviteruser.InviterUserActivity;
import com.zalravo.dispatch.offlinezone.OfflineZoneActivity;
import com.zalravo.dispatch.order.OrderMainListConvectionActivity;
import com.zalravo.dispatch.order.ShipUnsettledOrderActivity;
import com.zalravo.dispatch.order.UnsettledOrderActivity;
import com.zalravo.dispatch.order.violate.ShipViolateListActivity;
import com.zalravo.dispatch.order.violate.ViolateListActivity;
import com.zalravo.dispatch.user.SettingActivity;
import com.zalravo.dispatch.user.UserInfoActivity;
import com.zalravo.dispatch.user.account.AccountManagerActivity;
import com.zalravo.dispatch.user.account.ShipAccountManagerActivity;
import com.zalravo.dispatch.user.capacity.CapacityActivity;
import com.zalravo.dispatch.user.lively.LivelyActivity;
import com.zalravo.dispatch.user.member.MemberSelectActivity;
import com.zalravo.dispatch.user.message.MessageListActivity;
import com.zalravo.dispatch.user.registration.RegistrationManagerActivity;
import com.zalravo.dispatch.user.registration.RegistrationManagerShipActivity;
import com.zalravo.dispatch.user.tender.TenderHomeActivity;
import com.zalravo.dispatch.user.widget.UserMenuLayout;
import com.zalravo.dispatch.user.widget.UserSizeLayout;
import com.zalravo.dispatch.user.widget.UserTopLayout;
import com.zalravo.dispatch.util.Utils;
import com.zalravo.dispatch.wisdomnewenchashment.UserCenterAdapter;
import com.zalravo.home.UserMenuData;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.info.IPstUser;
import com.zalravo.req.RespMedalCountData;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.user.RUser;
import com.zalravo.wisdom.RAwatar;

import java.util.Arrays;
import java.util.List;

public class ShipUserFragment extends AbstractUIMVPFragment implements BaseQuickAdapter.OnItemClickListener, IPstUser.IVUser, UserMenuLayout.IOnClick {

    @BindView(R.id.user_toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.ulyInfo)
    UserTopLayout ulyInfo;
    @BindView(R.id.ulySize)
    UserSizeLayout ulySize;
    /**
     * Created in init; initData then hands it the menu list, so init must run first.
     */
    private UserCenterAdapter menuAdaptert;
    /**
     * Fixed-size list from Arrays.asList, passed to the adapter through setNewData.
     */
    private List<UserMenuData> menuDataList;
    /**
     * Created on the first showPushSize call and reused afterwards, attached to the toolbar's
     * right icon.
     */
    BadgeView badgeMessage;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Last user delivered to onShow; while it is null, the settings icon passes an empty mobile
     * string.
     */
    RUser user;
    /**
     * Set lazily in createPresenter; onResume calls it without a null check, so createPresenter
     * must have run before the first resume.
     */
    IPstUser pstUser;

    public static ShipUserFragment newInstance() {
        return new ShipUserFragment();
    }

    @Override
    public IPresenter createPresenter() {
        // Repeat calls reuse the existing presenter, so a fragment object builds at most one
        // IPstUser.
        if (pstUser == null) {
            pstUser = IPstUser.Builder.build();
        }
        return pstUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_user_ship_ceneter_fragment, container, false);
        // Fills the @BindView fields from the inflated layout; this must come before the toolbar
        // access on the next line, which would otherwise hit a null field.
        ButterKnife.bind(this, view);
        toolbar.getTvLeft().setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init creates menuAdaptert and initData calls setNewData on it, so swapping these two
        // calls would throw a NullPointerException.
        init();
        initData();
    }

    private void initData() {
        // Grid order follows this list. Each label must match a case in the click switch in init,
        // or tapping it does nothing.
        menuDataList = Arrays.asList(

                new UserMenuData("代注册管理", R.mipmap.new_mine_register),
                new UserMenuData("运力拓展", R.mipmap.new_mine_develop),
                new UserMenuData("我的运力", R.mipmap.new_mine_my_team),
                new UserMenuData("未结算运单", R.mipmap.new_mine_todo_order),
                new UserMenuData("结算运单", R.mipmap.new_mine_finished_order),
                new UserMenuData("账户管理", R.mipmap.new_mine_account),
                new UserMenuData("违约管理", R.mipmap.new_mine_break_contract)
        );
        menuAdaptert.setNewData(menuDataList);
    }

    private void init() {
        toolbar.setTitle("");
        toolbar.setBackColor(0);
        // Opens the message list; showPushSize later attaches its badge to this same right icon
        // through getIvRight.
        toolbar.setRightIconAndOnClick(R.mipmap.new_mine_msg_icon, v -> {
            MessageListActivity.startContentUI(getActivity());
        });
        // Passes the cached user's mobile, or an empty string if onShow has not delivered a user
        // yet.
        toolbar.setRightTitleAndOnClick(R.mipmap.new_mine_setting_icon, v -> {
            SettingActivity.startContentUI(getActivity(), user != null ? user.getMobile() : "");
        });
        ulyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.startContentUI(getContext());
            }
        });

        menuAdaptert = new UserCenterAdapter();
        // Three columns, so the seven labels lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(menuAdaptert);
        menuAdaptert.setOnItemClickListener((adapter, view, position) -> {
            // Dispatch is by display label, not position, so reordering initData keeps taps
            // working but renaming a label requires changing its case here; an unmatched label
            // falls to default and does nothing.
            switch (menuAdaptert.getItem(position).getName()) {
                case "未结算运单":
                    // The unsettled and settled entries open the same activity and differ only in
                    // the second argument, "0" versus "1".
                    ShipUnsettledOrderActivity.startContentUI(getActivity(), "0");
                    break;
                case "结算运单":
                    ShipUnsettledOrderActivity.startContentUI(getActivity(), "1");
                    break;
                case "代注册管理":
                    RegistrationManagerShipActivity.startContentUI(getActivity());
                    break;
                case "活跃运力":
                    LivelyActivity.startContentUI(getActivity());
                    break;
                case "账户管理":
                    // Child accounts get a short toast, and the listener returns before the
                    // activity is opened.
                    if (Utils.isChildAccount()) {
                        showToast("暂无操作权限", Toast.LENGTH_SHORT);
                        return;
                    }
                    ShipAccountManagerActivity.startContentUI(getActivity());
                    break;
                case "违约管理":
                    ShipViolateListActivity.startContentUI(getActivity());
                    break;
                case "拓展运力":
                case "运力拓展":
                    InviterUserActivity.startContentUI(getActivity());
                    break;
                case "我的运力":
                    CapacityActivity.startContentUI(getActivity(), "010");
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // With no network, none of the five queries is sent, so the page keeps whatever it showed
        // last.
        if (isNoNetwork()) {
            return;
        }
        // Re-queried on every resume, so coming back to this page refreshes it; the replies are
        // rendered by this class's IVUser callbacks such as onShow and showPushSize.
        pstUser.queryUser();
        pstUser.queryPushSize();
        pstUser.queryCheckVip();
        pstUser.queryAvatarBorder();
        pstUser.queryMedalCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onShow(RUser user) {
        // Cached before rendering so the settings icon can pass the user's mobile.
        this.user = user;
        ulyInfo.showInfo(user);
        ulySize.showData(user);
    }

    @Override
    public void tender() {
        TenderHomeActivity.startContentUI(getContext());
    }

    @Override
    public void hotReload() {
        // Same child-account gate as the grid's account entry: a short toast and no navigation.
        if (Utils.isChildAccount()) {
            showToast("暂无操作权限", Toast.LENGTH_SHORT);
            return;
        }
        OrderMainListConvectionActivity.startContentUI(getActivity());
    }

    @Override
    public void expandShipping() {
        if (Utils.isChildAccount()) {
            showToast("暂无操作权限", Toast.LENGTH_SHORT);
            return;
        }
        InviterUserActivity.startContentUI(getActivity());
    }

    @Override
    public void myShipping() {
        if (Utils.isChildAccount()) {
            showToast("暂无操作权限", Toast.LENGTH_SHORT);
            return;
        }
        // Passes the same "010" argument as the grid entry that opens CapacityActivity.
        CapacityActivity.startContentUI(getActivity(), "010");
    }

    @Override
    public void unWayBill() {
        UnsettledOrderActivity.startContentUI(getActivity(), "0");
    }

    @Override
    public void edWayBill() {
        UnsettledOrderActivity.startContentUI(getActivity(), "1");
    }

    @Override
    public void registrationManager() {
        RegistrationManagerActivity.startContentUI(getActivity());
    }

    @Override
    public void accountManager() {
        if (Utils.isChildAccount()) {
            showToast("暂无操作权限", Toast.LENGTH_SHORT);
            return;
        }
        AccountManagerActivity.startContentUI(getActivity());
    }

    @Override
    public void livelyShipping() {
        if (Utils.isChildAccount()) {
            showToast("暂无操作权限", Toast.LENGTH_SHORT);
            return;
        }
        LivelyActivity.startContentUI(getActivity());
    }

    @Override
    public void violateWayBill() {
        ViolateListActivity.startContentUI(getActivity());
    }

    @Override
    public void memberSelect() {
        if (Utils.isChildAccount()) {
            showToast("暂无操作权限", Toast.LENGTH_SHORT);
            return;
        }
        MemberSelectActivity.Companion.startContentUI(getContext());
    }

    @Override
    public void offlineZone() {
        OfflineZoneActivity.startContentUI(getContext());
    }

    @Override
    public void showPushSize(int num) {
        // The badge is built once and attached to the toolbar's right icon; later calls only
        // update its text or count.
        if (badgeMessage == null) {
            badgeMessage = new BadgeView(getActivity());
            badgeMessage.setBackgroundResource(R.mipmap.badge_bg_noborder);
            badgeMessage.setTextSize(11);
            badgeMessage.setPadding(13, 2, 13, 2);
            badgeMessage.setTargetView(toolbar.getIvRight());
            badgeMessage.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
            badgeMessage.setBadgeMargin(7, 0, 0, 0);
        }
        // Counts above 9 become the fixed text 9+, so 12 shows 9+, while 3 goes through
        // setBadgeCount as 3.
        if (num > 9) {
            badgeMessage.setText("9+");
        } else {
            badgeMessage.setBadgeCount(num);
        }
    }

    @Override
    public void showVip(boolean isVip) {
        ulyInfo.showVip(isVip);
    }

    @Override
    public void showAwatar(RAwatar resp) {
        // The avatar data is applied only when the response exists and its result code equals
        // "0000"; a null response or any other code passes null to setAwatar instead.
        if (resp != null && TextUtils.equals(resp.getResultCode(), "0000")) {
            ulyInfo.setAwatar(resp);
        } else {
            ulyInfo.setAwatar(null);
        }
    }

    @Override
    public void showMedalCount(RespMedalCountData respMedalCountData) {
        // A null reply leaves the shown medal count as it was.
        if (respMedalCountData != null) {
            ulyInfo.setMedalCount(respMedalCountData);
        }
    }

}
