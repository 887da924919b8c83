/*
 * Shows the account page: a top info block, a size block, a toolbar with message and settings
 * icons, and a four-column grid of twelve menu labels. onCreateView binds the views and keeps the
 * Unbinder, and onViewCreated runs init to wire the toolbar and adapter, then initData to fill the
 * grid. Each onResume asks the IPstUser presenter for user, push count, VIP, avatar border and
 * medal data, and the IVUser callbacks render the replies. onDestroyView unbinds the views, so
 * those callbacks check the bound fields for null before using them.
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jauker.widget.BadgeView;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.inviteruser.InviterUserActivity;
import com.zalravo.dispatch.offlinezone.OfflineZoneActivity;
import com.zalravo.dispatch.order.OrderMainListConvectionActivity;
import com.zalravo.dispatch.order.UnsettledOrderActivity;
import com.zalravo.dispatch.order.violate.ViolateListActivity;
import com.zalravo.dispatch.user.SettingActivity;
import com.zalravo.dispatch.user.UserInfoActivity;
import com.zalravo.dispatch.user.account.AccountManagerActivity;
import com.zalravo.dispatch.user.capacity.CapacityActivity;
import com.zalravo.dispatch.user.lively.LivelyActivity;
import com.zalravo.dispatch.user.member.MemberSelectActivity;
import com.zalravo.dispatch.user.message.MessageListActivity;
import com.zalravo.dispatch.user.registration.RegistrationManagerActivity;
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

/**
 * 描述:用户主界面
 */
public class UserFragment extends AbstractUIMVPFragment implements BaseQuickAdapter.OnItemClickListener, IPstUser.IVUser, UserMenuLayout.IOnClick {

    @BindView(R.id.user_toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.ulyInfo)
    UserTopLayout ulyInfo;
    @BindView(R.id.ulySize)
    UserSizeLayout ulySize;
    /**
     * Created in init, before initData passes it the menu list.
     */
    private UserCenterAdapter menuAdaptert;
    private List<UserMenuData> menuDataList;
    /**
     * Built lazily by showPushSize and dropped in onDestroyView, because it is attached to a
     * toolbar view that goes away with the fragment's view.
     */
    BadgeView badgeMessage;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Last user from onShow, stored before the view check; while it is null, settings receives an
     * empty mobile string.
     */
    RUser user;
    IPstUser pstUser;
    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to null the bound fields, then clears it
     * so a later destroy skips unbinding.
     */
    private Unbinder unbinder;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public IPresenter createPresenter() {
        // Repeat calls return the same presenter; onResume dereferences it without a check, so
        // this must run first.
        if (pstUser == null) {
            pstUser = IPstUser.Builder.build();
        }
        return pstUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_user_ceneter_fragment, container, false);
        // Binding must come before the toolbar access below; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        toolbar.getTvLeft().setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData calls setNewData on the adapter that init creates, so this order is required.
        init();
        initData();
    }

    private void initData() {
        // Grid order follows this list, and four columns give three full rows of four. Several
        // entries share one icon resource.
        menuDataList = Arrays.asList(new UserMenuData("我的运力", R.mipmap.new_mine_my_team),
                new UserMenuData("运力拓展", R.mipmap.new_mine_develop),
                new UserMenuData("代注册管理", R.mipmap.new_mine_register),
                new UserMenuData("活跃运力", R.mipmap.user_cnter_e),
                new UserMenuData("账户管理", R.mipmap.new_mine_account),
                new UserMenuData("会员查询", R.mipmap.new_mine_account),
                new UserMenuData("线下专区", R.mipmap.new_mine_account),
                new UserMenuData("热门对流线路", R.mipmap.user_center_xianlu),
                new UserMenuData("未结算运单", R.mipmap.new_mine_todo_order),
                new UserMenuData("结算运单", R.mipmap.new_mine_finished_order),
                new UserMenuData("违约管理", R.mipmap.new_mine_break_contract),
                new UserMenuData("招投标", R.mipmap.new_mine_break_contract));
        menuAdaptert.setNewData(menuDataList);
    }

    private void init() {
        toolbar.setTitle("");
        toolbar.setRightIconAndOnClick(R.mipmap.new_mine_msg_icon, v -> {
            MessageListActivity.startContentUI(getActivity());
        });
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
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(menuAdaptert);
        menuAdaptert.setOnItemClickListener((adapter, view, position) -> {
            // Chooses the target by label text; a label with no matching case falls to default and
            // does nothing, so a rename must be made both here and in initData.
            switch (menuAdaptert.getItem(position).getName()) {
                case "我的运力":
                    // Passes "001" to CapacityActivity, the same argument that myShipping uses.
                    CapacityActivity.startContentUI(getActivity(), "001");
                    break;
                case "拓展运力":
                case "运力拓展":
                    InviterUserActivity.startContentUI(getActivity());
                    break;
                case "代注册管理":
                    RegistrationManagerActivity.startContentUI(getActivity());
                    break;
                case "活跃运力":
                    LivelyActivity.startContentUI(getActivity());
                    break;
                case "账户管理":
                    // Account management is the only grid entry gated for child accounts: a short
                    // toast, then a return without opening anything.
                    if (Utils.isChildAccount()) {
                        showToast("暂无操作权限", Toast.LENGTH_SHORT);
                        return;
                    }
                    AccountManagerActivity.startContentUI(getActivity());
                    break;
                case "会员查询":
                    // Member lookup, offline zone and tender entries delegate to the IOnClick
                    // handlers, so grid taps and menu-layout taps open the same screens.
                    memberSelect();
                    break;
                case "线下专区":
                    offlineZone();
                    break;
                case "热门对流线路":
                    OrderMainListConvectionActivity.startContentUI(getActivity());
                    break;
                case "未结算运单":
                    UnsettledOrderActivity.startContentUI(getActivity(), "0");
                    break;
                case "结算运单":
                    UnsettledOrderActivity.startContentUI(getActivity(), "1");
                    break;
                case "违约管理":
                    ViolateListActivity.startContentUI(getActivity());
                    break;
                case "招投标":
                    tender();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline resumes send no queries and leave the last shown data in place.
        if (isNoNetwork()) {
            return;
        }
        // All five presenter requests repeat on every resume.
        pstUser.queryUser();
        pstUser.queryPushSize();
        pstUser.queryCheckVip();
        pstUser.queryAvatarBorder();
        pstUser.queryMedalCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The badge targets the old toolbar's icon, so it is dropped here and showPushSize
        // rebuilds it for the next view.
        badgeMessage = null;
        if (unbinder != null) {
            // Unbinding nulls toolbar, ulyInfo, ulySize and recyclerView; presenter callbacks that
            // arrive later see those nulls and return early.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onShow(RUser user) {
        this.user = user;
        // A reply can arrive after onDestroyView. A null ulyInfo means the views are unbound, and
        // ulySize is bound and cleared together with it.
        if (ulyInfo == null) return;
        ulyInfo.showInfo(user);
        ulySize.showData(user);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void tender() {
        TenderHomeActivity.startContentUI(getContext());
    }

    @Override
    public void hotReload() {
        OrderMainListConvectionActivity.startContentUI(getActivity());
    }

    @Override
    public void expandShipping() {
        InviterUserActivity.startContentUI(getActivity());
    }

    @Override
    public void myShipping() {
        CapacityActivity.startContentUI(getActivity(), "001");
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
        // Same child-account gate as the grid's account entry.
        if (Utils.isChildAccount()) {
            showToast("暂无操作权限", Toast.LENGTH_SHORT);
            return;
        }
        AccountManagerActivity.startContentUI(getActivity());
    }

    @Override
    public void livelyShipping() {
        LivelyActivity.startContentUI(getActivity());
    }

    @Override
    public void violateWayBill() {
        ViolateListActivity.startContentUI(getActivity());
    }

    @Override
    public void memberSelect() {
        MemberSelectActivity.Companion.startContentUI(getContext());
    }

    @Override
    public void offlineZone() {
        OfflineZoneActivity.startContentUI(getContext());
    }

    @Override
    public void showPushSize(int num) {
        // Skips the badge while the view is unbound, since the badge needs the toolbar's right
        // icon as its target.
        if (toolbar == null) return;
        if (badgeMessage == null) {
            badgeMessage = new BadgeView(getActivity());
            badgeMessage.setBackgroundResource(R.mipmap.badge_bg_noborder);
            badgeMessage.setTextSize(11);
            badgeMessage.setPadding(13, 2, 13, 2);
            badgeMessage.setTargetView(toolbar.getIvRight());
            badgeMessage.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
            badgeMessage.setBadgeMargin(7, 0, 0, 0);
        }
        // For example, 15 shows the text 9+, while 4 goes through setBadgeCount as 4.
        if (num > 9) {
            badgeMessage.setText("9+");
        } else {
            badgeMessage.setBadgeCount(num);
        }
    }

    @Override
    public void showVip(boolean isVip) {
        if (ulyInfo == null) return;
        ulyInfo.showVip(isVip);
    }

    @Override
    public void showAwatar(RAwatar resp) {
        if (ulyInfo == null) return;
        // Only a response whose result code equals "0000" is applied; a null response or any other
        // code passes null to setAwatar.
        if (resp != null && TextUtils.equals(resp.getResultCode(), "0000")) {
            ulyInfo.setAwatar(resp);
        } else {
            ulyInfo.setAwatar(null);
        }
    }

    @Override
    public void showMedalCount(RespMedalCountData respMedalCountData) {
        // A null reply or an unbound view leaves the medal count untouched.
        if (respMedalCountData != null && ulyInfo != null) {
            ulyInfo.setMedalCount(respMedalCountData);
        }
    }
}
