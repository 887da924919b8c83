/*
 * Runs the main screen: four tabs swap fragments in one container through an IFragmentManager, and
 * the implementation is picked from the cached S_KEY_BUSINESS_TYPE. When the login business type
 * is "011", an icon on the USER tab swaps the manager and the cache together. Incoming intents
 * carry a tab index, an optional source-switch event posted on the UI bus, and an order id that
 * opens a detail screen on the next resume. The presenter pstHome must exist before init runs,
 * because init calls pstHome.init().
 */
package com.zalravo.dispatch.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.calvidor.lib.AppCacheManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.KeepService;
import com.zalravo.dispatch.PushIntentService;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoBulkDetailActivity;
import com.zalravo.dispatch.cargos.CargoDetailActivity;
import com.zalravo.dispatch.certification.CertificationDialogActivity;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.message.DAdvert;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.home.IPstHome;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.user.RLogin;
import com.zalravo.user.RUser;
import com.zalravo.util.UtilLog;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */
public class HomeActivity extends AbstractUIMVPActivity implements MenuTabLayout.OnCheckedChangeListener, IPstHome.IVHome {

    /**
     * Built lazily by createPresenter and then reused.
     */
    IPstHome pstHome;
    /**
     * Replaced whenever the switch icon is clicked. It stays null until init assigns it, which is
     * why onCheckedChanged guards against null.
     */
    IFragmentManager fragmentManager;

    /**
     * Int extra holding a tab index. openHug treats -1, or a missing extra, as no tab request.
     */
    public static final String FLAG_TAG = "FLAG_TAG";
    public static final String SWITCH_SOURCE = "switch_source";
    /**
     * String extra read only when SWITCH_SOURCE is true. A value equal to "1" makes the posted
     * RSwitchSource carry true.
     */
    public static final String SWITCH_SOURCE_HUGE = "switch_source_huge";

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * flagTag 0 to 3 selects home, waybill, money or user. Any other value except -1 falls back to
     * the home tab in selectTab.
     */
    public static void startContentUI(Context context, int flagTag) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(FLAG_TAG, flagTag);
        context.startActivity(intent);
    }

    public static void startContentUI(Context context, String orderid, String dispatchId, String goodsType) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("orderId", orderid);
        intent.putExtra("dispatchId", dispatchId);
        intent.putExtra("goodsType", goodsType);
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity gets onNewIntent, which stores
        // this intent so the next onResume reads its orderId.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @BindView(R.id.home_tabLayout)
    MenuTabLayout homeTabLayout;

    @BindView(R.id.iv_change)
    ImageView iv_change;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and shows a confirmation. Only the right button calls finish, so a
        // plain back press never leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog(new AlertTemple.Builder().setMessage("确定退出当前应用吗?").setRightClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).build(), true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstHome == null) pstHome = IPstHome.Builder.build();
        return pstHome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because init uses homeTabLayout and
        // iv_change straight away.
        setContentView(R.layout.home_activity);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. checkUrl removes the orderId extra after use, so the detail screen
        // opens only once per intent.
        checkUrl();
    }


    private void init() {
        PushManager.getInstance().initialize(HomeActivity.this);
        RLogin rLogin = UserCacheData.getRLogin();

        // The cache defaults to "001" when unset, so only a stored "010" selects
        // HomeShipFragmentManager. Any other value, or none, gives HomeFragmentManager.
        if (TextUtils.equals("010", AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, "001"))) {
            fragmentManager = new HomeShipFragmentManager(HomeActivity.this);
        } else {
            fragmentManager = new HomeFragmentManager(HomeActivity.this);
        }
        // TAG1 is always shown first. openHug may then select another tab from the intent's
        // FLAG_TAG.
        fragmentManager.changeFragmentByCache(IFragmentManager.TAG1, R.id.fragment_container);
        homeTabLayout.setListener(this);
        pstHome.init();
        openHug(getIntent());

        // Only when the login business type is "011" does iv_change get an image and a click
        // handler. In every other case it has no listener.
        if (TextUtils.equals("011", rLogin.getBusinessType())) {
            // The icon shown matches the manager chosen above, since both read the same cache key
            // with the same default.
            if (AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, "001").equals("010")) {
                iv_change.setImageResource(R.drawable.change_q_icon);
            } else {
                iv_change.setImageResource(R.drawable.change_s_icon);
            }
            iv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // changeClear runs on the old manager before it is replaced. After that the
                    // cache, the manager and the icon change together, and TAG4 (USER) is shown
                    // again, the only tab where the icon is visible.
                    fragmentManager.changeClear(1);
                    // The direction of the toggle comes from the current manager's class, not from
                    // the cache. Two clicks therefore return to the starting manager, icon and
                    // cache value.
                    if (fragmentManager instanceof HomeFragmentManager) {
                        AppCacheManager.putCache("S_KEY_BUSINESS_TYPE", "010");
                        fragmentManager = new HomeShipFragmentManager(HomeActivity.this);
                        iv_change.setImageResource(R.drawable.change_q_icon);
                    } else {
                        AppCacheManager.putCache("S_KEY_BUSINESS_TYPE", "001");
                        fragmentManager = new HomeFragmentManager(HomeActivity.this);
                        iv_change.setImageResource(R.drawable.change_s_icon);
                    }
                    fragmentManager.changeFragmentByCache(IFragmentManager.TAG4, R.id.fragment_container);
                }
            });
        }

    }

    /**
     * Reads orderId from the current intent and does nothing when it is null or empty. For
     * example, "9017" starts CargoBulkDetailActivity with dispatchId, while "5017" starts
     * CargoDetailActivity with the order id alone.
     */
    private void checkUrl() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        String dispatchId = intent.getStringExtra("dispatchId");
        CargoBean info = new CargoBean();
        info.setOrderId(orderId);
        if (!TextUtils.isEmpty(orderId)) {
            if (orderId.startsWith("9")) {
                CargoBulkDetailActivity.startUI(this, orderId, dispatchId);
            } else {
                CargoDetailActivity.startUI(HomeActivity.this, orderId);
            }
            // Only orderId is removed. dispatchId stays in the intent but is read only together
            // with a non-empty orderId.
            intent.removeExtra("orderId");
        }
    }

    @Override
    public void onCheckedChanged(MenuTabLayout.TabType tabType) {
        // Tab callbacks that arrive before init has assigned a manager are ignored.
        if (fragmentManager == null) {
            return;
        }
        RLogin rLogin = UserCacheData.getRLogin();
        switch (tabType) {
            // Each of the three non-user tabs hides the switch icon and calls showDialog, so every
            // switch to them sends a fresh user query.
            case HOME:
                iv_change.setVisibility(View.GONE);
                fragmentManager.changeFragmentByCache(IFragmentManager.TAG1, R.id.fragment_container);
                showDialog();
                break;
            case WAYBILL:
                iv_change.setVisibility(View.GONE);
                fragmentManager.changeFragmentByCache(IFragmentManager.TAG2, R.id.fragment_container);
                showDialog();
                break;
            case MONEY:
                iv_change.setVisibility(View.GONE);
                fragmentManager.changeFragmentByCache(IFragmentManager.TAG3, R.id.fragment_container);
                showDialog();
                break;
            case USER:
                // USER shows the switch icon only for business type "011" and, unlike the other
                // tabs, does not call showDialog.
                if (TextUtils.equals("011", rLogin.getBusinessType())) {
                    iv_change.setVisibility(View.VISIBLE);
                }
                fragmentManager.changeFragmentByCache(IFragmentManager.TAG4, R.id.fragment_container);
                break;
        }
    }

    @Override
    public void initData(RLogin login) {
        // The push alias is the configured alias, then the user id, then "_". For example, an
        // alias of "p" and a user id of "42" give "p42_".
        PushIntentService.initJPushAlias(this, true, HttpConfig.getConfig().alias + login.getUserId() + "_");
        startService(new Intent(HomeActivity.this, KeepService.class));
        // The crash report user id is the mobile number, falling back to the user id when the
        // mobile is null or empty.
        CrashReport.setUserId(TextUtils.isEmpty(login.getMobile()) ? login.getUserId() : login.getMobile());
    }

    @Override
    public void showAdvert(DAdvert advert) {
        new AdvertDialog().show(HomeActivity.this, advert);
    }

    @Override
    public void updateUser(RLogin login) {
        // The login argument is ignored; every call opens the certification dialog.
        CertificationDialogActivity.startUI(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including checkUrl in the onResume that follows,
        // see this new intent.
        setIntent(intent);
        UtilLog.e(HomeActivity.class, "首页再次打开");
        openHug(intent);
    }

    /**
     * Maps 0 to 3 onto the footbar ids. Any other value keeps the home id that it starts with.
     */
    private void selectTab(int flag) {
        int homeFlag = R.id.main_footbar_home;
        if (flag == 0) {
            homeFlag = R.id.main_footbar_home;
        } else if (flag == 1) {
            homeFlag = R.id.main_footbar_waybill;
        } else if (flag == 2) {
            homeFlag = R.id.main_footbar_money;
        } else if (flag == 3) {
            homeFlag = R.id.main_footbar_usercenter;
        }
        homeTabLayout.check(homeFlag);
    }

    private void openHug(Intent intent) {
        if (intent == null) return;
        int flag = intent.getIntExtra(HomeActivity.FLAG_TAG, -1);
        if (flag == -1) {
            return;
        }
        selectTab(flag);
        // The switch event is posted only when a tab flag was present, because openHug returns
        // earlier on -1. A missing SWITCH_SOURCE_HUGE compares unequal to "1", so it posts false.
        if (intent.getBooleanExtra(HomeActivity.SWITCH_SOURCE, false)) {
            String huge = intent.getStringExtra(HomeActivity.SWITCH_SOURCE_HUGE);
            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstImCargos.RSwitchSource("1", TextUtils.equals("1", huge)));
        }
    }

    /**
     * Queries the user on every call. On success, an examine type other than "1", including null,
     * opens the certification dialog. A failed response or an error shows its message as a long
     * toast.
     */
    public void showDialog() {
        ICacheServer.Builder.build().queryUser(new IHttpResponseListener<TRspBase<RUser>>() {
            @Override
            public void onSuccess(TRspBase<RUser> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    if (!TextUtils.equals(tRspBase.getData().getExamineType(), "1")) {
                        CertificationDialogActivity.startUI(HomeActivity.this);
                    }
                } else {
                    HomeActivity.this.showToast(tRspBase.getMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                showToast(e.getMessage(), Toast.LENGTH_LONG);
            }
        });

    }

    @Override
    public boolean isTtliteBar() {
        return true;
    }
}
