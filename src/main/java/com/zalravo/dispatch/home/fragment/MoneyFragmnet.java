/*
 * Shows the current account's deposit and frozen amounts and a breakdown taken from the
 * presenter's account result, and opens the recharge, cash, record and settlement screens on tap.
 * On every resume, and whenever a RspWisdomCutAccount event arrives on the app's Rx bus, it asks
 * the presenter for the account of subsidiaryId. The presenter answers through getAccountSucess,
 * which stores the new subsidiaryId and depositMoney that later taps pass on. Child accounts get a
 * no-permission toast instead of navigation, and this fragment never requests their account.
 */
package com.zalravo.dispatch.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.Utils;
import com.zalravo.dispatch.wisdom.bond.WisdomBondListActivity;
import com.zalravo.dispatch.wisdom.budget.WisdomBudgetListActivity;
import com.zalravo.dispatch.wisdom.home.WisdomCutAccountActivity;
import com.zalravo.dispatch.wisdom.home.WisdomManageActivity;
import com.zalravo.dispatch.wisdom.recharge.MyZhiYunBaoRechargeActivity;
import com.zalravo.dispatch.wisdomnewenchashment.WisdomCashApplyActivityV1;
import com.zalravo.dispatch.wisdomnewenchashment.WisdomSettleListActivity;
import com.zalravo.dispatch.wisdomold.FeeRecordActivity;
import com.zalravo.dispatch.wisdomold.MoneySizeLayout;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.IPstWisdomHome;
import com.zalravo.pst.user.register.IPstRegisterStep3;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.req.RspWisdomCutAccount;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.wisdom.RGetAccount;

import java.util.Objects;

import rx.functions.Action1;

public class MoneyFragmnet extends AbstractUIMVPFragment implements View.OnClickListener
        , IPstWisdomHome.IViewWisdomHome {
    @BindView(R.id.wisdom_account_money_value)
    TextView wisdomAccountMoneyValue;
    @BindView(R.id.wisdom_freeze_money_value)
    TextView wisdomFreezeMoneyValue;
    @BindView(R.id.iv_guide_delete)
    ImageView iv_guide_delete;
    @BindView(R.id.tv_jump_guide)
    TextView tv_jump_guide;
    @BindView(R.id.rl_guide)
    RelativeLayout rl_guide;


    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;

    //充值
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    @BindView(R.id.rl_recarhge)
    RelativeLayout rlRecarhge;

    //现金
    @BindView(R.id.tvPresent)
    TextView tvPresent;
    @BindView(R.id.iv_cash_left)
    ImageView ivCashLeft;
    @BindView(R.id.rl_cash)
    RelativeLayout rlCash;

    @BindView(R.id.llToolBar)
    ConstraintLayout clToolbar;
    @BindView(R.id.iv_recharge_right)
    ImageView ivRechargeRight;


    /**
     * Built lazily by createPresenter; the getAccount calls in onResume and in the Rx bus handler
     * assume it already exists.
     */
    private IPstWisdomHome pstWisdomHome;

    @BindView(R.id.ryPaymentsRecord) RelativeLayout ryPaymentsRecord;
    @BindView(R.id.rlBondRecord) RelativeLayout rlBondRecord;
    @BindView(R.id.rlMoneyApply) RelativeLayout rlMoneyApply;
    @BindView(R.id.lyMoneySize) MoneySizeLayout lyMoneySize;

    /**
     * Null until the first getAccountSucess; the cash screen receives whatever value is held at
     * tap time.
     */
    private  String depositMoney;
    /**
     * Starts empty; getAccountSucess may set it to null, which is why each use first turns an
     * empty or null value back into "".
     */
    private String subsidiaryId = "";
    private IPstRegisterStep3 pstRegister;
    private String videoPath;

    public MoneyFragmnet() {
    }

    public static MoneyFragmnet newInstance() {
        return new MoneyFragmnet();
    }

    @Override
    public IPresenter createPresenter() {
        // Only one presenter is built per fragment instance, so repeated calls return the same
        // object.
        if (pstWisdomHome == null)
            pstWisdomHome = IPstWisdomHome.Builder.build();

        return pstWisdomHome;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_money_fragment_v1, container, false);
        // Binding fills the @BindView fields and routes the @OnClick views through
        // MoneyFragmnet_ViewBinding; init reads these fields, so it must run after this.
        ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // This listener is set by hand rather than through @OnClick, with the same child-account
        // check as onClick.
        ivSetting.setOnClickListener(view -> {
            if (Utils.isChildAccount()){
                showToast("暂无操作权限", Toast.LENGTH_SHORT);
            }else {
                WisdomManageActivity.Companion.startContentUI(getActivity());
            }
        });
        tvRight.setText("切换账户");
        // The account-switch controls start hidden; getAccountSucess shows them only when the
        // result's multi-account flag is set.
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    ivRight.setBackgroundResource(R.mipmap.wisdom_switch_account_white);
        tvRight.setOnClickListener(view -> {
            if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
            WisdomCutAccountActivity.Companion.startContentUI(getActivity(), subsidiaryId);
        });
        ivRight.setOnClickListener(view -> {
            if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
            WisdomCutAccountActivity.Companion.startContentUI(getActivity(), subsidiaryId);
        });
        // The three sections of lyMoneySize open FeeRecordActivity with type "1", "2" or "3", one
        // per getter: server money, rewards and oil money.
        lyMoneySize.getLyServerMoney().setOnClickListener(view -> {
            if (Utils.isChildAccount()){
                showToast("暂无操作权限", Toast.LENGTH_SHORT);
            }else {
                FeeRecordActivity.startUI(getActivity(), "1");
            }
        });
        lyMoneySize.getLlRewards().setOnClickListener(view -> {
            if (Utils.isChildAccount()){
                showToast("暂无操作权限", Toast.LENGTH_SHORT);
            }else {
                FeeRecordActivity.startUI(getActivity(), "2");
            }
        });
        lyMoneySize.getLlOilMoney().setOnClickListener(view -> {
            if (Utils.isChildAccount()){
                showToast("暂无操作权限", Toast.LENGTH_SHORT);
            }else {
                FeeRecordActivity.startUI(getActivity(), "3");
            }
        });
        // An account switch is published as RspWisdomCutAccount; storing its id and reloading
        // makes the balances and later taps follow the chosen account.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(RspWisdomCutAccount.class, new Action1<RspWisdomCutAccount>() {
            @Override
            public void call(RspWisdomCutAccount rspWisdomCutAccount) {
                subsidiaryId = rspWisdomCutAccount.getSubsidiaryId();
                if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
                if(!Utils.isChildAccount()) {
                    pstWisdomHome.getAccount(subsidiaryId);
                }
            }
        });
    }


    /**
     * Only these five views reach this method through the binding; for a non-child account, a view
     * matching no case does nothing.
     */
    @OnClick({R.id.ryPaymentsRecord, R.id.rlBondRecord, R.id.rlMoneyApply, R.id.rl_recarhge, R.id.rl_cash})
    @Override
    public void onClick(View view) {
        if (Utils.isChildAccount()){
            showToast("暂无操作权限", Toast.LENGTH_SHORT);
        }else {
            switch (view.getId()) {
                case R.id.rl_recarhge:
                    if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
                    MyZhiYunBaoRechargeActivity.startContentUI(getActivity(), subsidiaryId);
                    break;
                case R.id.ryPaymentsRecord:
                    if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
                    WisdomBudgetListActivity.startContentUI(getActivity(), subsidiaryId);
                    break;
                case R.id.rlBondRecord:
                    if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
                    // The bond list takes no account id, and requireNonNull throws if the fragment
                    // is no longer attached to an activity.
                    WisdomBondListActivity.jumpPage(Objects.requireNonNull(getActivity()));
                    break;
                case R.id.rlMoneyApply:
                    if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
                    WisdomSettleListActivity.startContentUI(getActivity(), subsidiaryId);
                    break;
                case R.id.rl_cash:
                    if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
                    // Passes the deposit amount held at tap time, or null if no account result has
                    // arrived yet.
                    WisdomCashApplyActivityV1.startContentUI(getActivity(),depositMoney,subsidiaryId);
                    break;
            }
        }
    }




    @Override
    public void getAccountSucess(RGetAccount result) {
        // Stored as given, which may be null or empty; the guards before each use normalize it.
        subsidiaryId = result.getSubsidiaryId();
        depositMoney=result.getDepositMoney();
        if (result.getMultiAccountFlag()) {
            tvRight.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }
        // Amounts are shown exactly as the strings the result provides, with no formatting here.
        wisdomAccountMoneyValue.setText(result.getDepositMoney());
        lyMoneySize.showData(result);


        wisdomFreezeMoneyValue.setText(result.getFreezeMoney());
    }

    @Override
    public void queryVideoPathSuccess(RspGetVideoPath result) {
        // The guide link appears only when the result carries non-empty content, which is kept in
        // videoPath; otherwise the whole guide area is hidden.
        if (result != null && !TextUtils.isEmpty(result.getData().getContent())){
            videoPath = result.getData().getContent();
            tv_jump_guide.setVisibility(View.VISIBLE);
        }else {
            rl_guide.setVisibility(View.GONE);
            tv_jump_guide.setVisibility(View.GONE);
        }
    }
    @Override
    public void queryVideoPathFailed(String msg) {
        // A failed query hides the guide the same way an empty result does.
        rl_guide.setVisibility(View.GONE);
        tv_jump_guide.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The business type is read from the app cache on each resume, with "001" as the fallback;
        // only "010" hides the bond record row, and any other value shows it.
        String businessType = AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class,"001");
        if(TextUtils.equals("010",businessType)) {
            rlBondRecord.setVisibility(View.GONE);
        }else{
            rlBondRecord.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(subsidiaryId)) subsidiaryId = "";
        // The account is reloaded on every resume, so values changed on other screens appear when
        // this one returns; for child accounts the display is left as it is.
        if(!Utils.isChildAccount()) {
            pstWisdomHome.getAccount(subsidiaryId);
        }

    }

    /**
     * Errors are ignored, so the last shown values and switch controls stay as they were.
     */
    @Override
    public void getAccountError(String er) {

    }

}
