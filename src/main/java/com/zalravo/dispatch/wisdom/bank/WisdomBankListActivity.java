/*
 * Shows the user's bank cards in a pull-to-refresh list and lets them add, delete, verify a card,
 * or set or clear its default. Loading, state changes and payment-result checks go through the
 * IPstWisdomBankList presenter, which answers through this view's onQuery and onChange callbacks.
 * Tapping a card stores its id and default flag in fields and shows the bottom bar; the bar's
 * buttons then act on that stored card, and a successful change starts a new refresh. A
 * bind-success event on the app's Rx bus also reloads the list, and the company name fetched at
 * start is sent with verification requests.
 */
package com.zalravo.dispatch.wisdom.bank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.Utils.ResUtilsKt;
import com.zalravo.dispatch.wisdom.Utils.WisdomAddBankUtil;
import com.zalravo.dispatch.wisdom.bank.adapter.WisdomBankAdapter;
import com.zalravo.dispatch.wisdom.widget.WisdomHomeBottomLayoutV2;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomBankList;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.ReqBankList;
import com.zalravo.req.ReqChangeBankState;
import com.zalravo.req.ReqQueryPaymentResult;
import com.zalravo.req.RspQueryPaymentResult;
import com.zalravo.rsp.RspBankList;
import com.zalravo.rsp.RxAddBankSuccess;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.user.RUser;

import java.util.List;

public class WisdomBankListActivity extends AbstractUIMVPActivity implements IPstWisdomBankList.IVWisdomBankList
        , View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private TextView tvDeleteBank;
    private TextView tvSetBankDefault;

    private ConstraintLayout llBankBottom;

    private WisdomBankAdapter adapter;


    /**
     * Built once by createPresenter and reused; the list, card-state and payment-result calls all
     * go through it.
     */
    private IPstWisdomBankList iPstWisdomBankList;
    /**
     * Card id of the last tapped row; the delete and default buttons act on this id, so it is null
     * until a row is tapped.
     */
    private String cId;
    /**
     * Default flag of the last tapped card, where "0" means not default; tapping a status "2" card
     * leaves the previous value in place.
     */
    private String isDefault;
    private BaseUIToolber appToolber;
    /**
     * Assumed height of one card row, 116dp, used to work out how far down to push the footer when
     * few cards are shown.
     */
    private static final int oneL = ResUtilsKt.dp2px(116);
    /**
     * Measured height of the list area, or -1 until the first layout pass has run.
     */
    private int mRLHeight = -1;
    /**
     * Company name from the user info query; null until onQueryUserSuccess runs, and passed with
     * verification requests and to the check-money screen.
     */
    private String realName;
    private boolean cancleDefault = true;
    /**
     * Footer height of 88dp, also used as the footer's bottom margin when more than three cards
     * are shown.
     */
    private int dp88 = ResUtilsKt.dp2px(88);

    /**
     * Opens this screen without extras; all data is loaded after it starts.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomBankListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_bank_list_activity);
        initView();
        // User info and the card list are requested together at start; the refresh leads to the
        // list query in onRefreshUI.
        iPstWisdomBankList.queryUserBriefInfo();
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    private void initView() {

        appToolber = findViewById(com.zalravo.R.id.appToolber);
        appToolber.setBackFinish();
        appToolber.setTitle("银行卡管理");

        // The toolbar add icon and the empty view's add link start the same add-bank flow.
        appToolber.setRightIconAndOnClick(R.mipmap.wsidom_add, v -> WisdomAddBankUtil.addBank(this));

        swipeRefreshMoreLayout = findViewById(com.zalravo.comm.widget.R.id.swipe_refresh_more_layout);
        tvDeleteBank = (TextView) findViewById(R.id.tv_delete_bank);
        tvDeleteBank.setOnClickListener(this);

        tvSetBankDefault = (TextView) findViewById(R.id.tv_set_bank_default);
        tvSetBankDefault.setOnClickListener(this);

        llBankBottom = findViewById(R.id.ll_bank_bottom);

        adapter = new WisdomBankAdapter();
        swipeRefreshMoreLayout.setAdapter(adapter, false);
        swipeRefreshMoreLayout.setEmptyView(initListEmpty());
        swipeRefreshMoreLayout.setOnItemClickListener(this);
        swipeRefreshMoreLayout.setOnItemChildClickListener(this);

        swipeRefreshMoreLayout.setOnLoadingListener(new SwipeRefreshMoreLayout.OnLoadingListener() {
            @Override
            public void onRefreshUI() {
                //加载银行列表
                ReqBankList reqBankList = new ReqBankList();
                // Query type "1" is also used by the bind-success handler below, so both reloads
                // ask for the same list.
                reqBankList.setQueryBankType("1");
                iPstWisdomBankList.queryCardList(reqBankList);
            }

            // Left empty: the list comes in one request and onQueryBankListSuccess resets the page
            // to 1.
            @Override
            public void onLoadMoreUI() {
            }
        });
        adapter.setHeaderFooterEmpty(false, false);

        swipeRefreshMoreLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout so the height is read once;
                // releases before Jelly Bean only have the older, differently named removal
                // method.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    swipeRefreshMoreLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    swipeRefreshMoreLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Feeds the footer placement in onQueryBankListSuccess; a list response that
                // arrives before this runs gets a fixed 35dp gap instead.
                mRLHeight = swipeRefreshMoreLayout.getHeight();
            }
        });
        //绑卡回调
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(RxAddBankSuccess.class, event -> {
            // Null or failed bind events are ignored; a success sends the same list query as a
            // manual refresh.
            if (null == event || !event.isSuccess()) {
                return;
            }
            ReqBankList reqBankList = new ReqBankList();
            reqBankList.setQueryBankType("1");
            iPstWisdomBankList.queryCardList(reqBankList);
        });
    }

    /**
     * Shown by the refresh layout when the adapter has no rows; offers adding a card and
     * contacting support.
     */
    private View initListEmpty() {
        View inflate = getLayoutInflater().inflate(R.layout.wisdom_bank_list_empty, null);
        TextView tvEmpty = (TextView) inflate.findViewById(R.id.tv_add_bank);
        WisdomHomeBottomLayoutV2 wisdomView = (WisdomHomeBottomLayoutV2) inflate.findViewById(R.id.wisdom_home_bottom_layout_v2);
        //添加银行卡
        tvEmpty.setOnClickListener(v -> WisdomAddBankUtil.addBank(this));
        //联系客服
        wisdomView.setListener(() -> WisdomAddBankUtil.openCustomer(this));
        return inflate;
    }

    /**
     * Support footer placed below the cards; onQueryBankListSuccess creates it only when the
     * footer has no child yet, so repeated refreshes reuse one instance.
     */
    private WisdomHomeBottomLayoutV2 initFooterView() {
        WisdomHomeBottomLayoutV2 wisdomView = new WisdomHomeBottomLayoutV2(this);
        wisdomView.setListener(() -> WisdomAddBankUtil.openCustomer(this));
        return wisdomView;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_delete_bank) {
            String message = "确定删除该银行卡?";
            // The default button reads "取消" only after a status "2" card was tapped in
            // onItemClick, so the prompt switches to the pending-verification wording.
            String tvSetDefaultStr = tvSetBankDefault.getText().toString().trim();
            if (TextUtils.equals("取消", tvSetDefaultStr)) {
                message = "该银行卡在待认证状态，确定删除?";
            }
            showDialog(new AlertTemple.Builder().setTitle("提示").setMessage(message).setGravity(Gravity.CENTER)
                    .setLeftText("取消").setRightText("确定").setRightClick((dialog, position) -> {
                dialog.dismiss();
                //点击删除
                ReqChangeBankState reqChangeBankState = new ReqChangeBankState();
                reqChangeBankState.setCardId(cId);
                // Sent for the stored cId; on success onChangeStateSuccess refreshes the list.
                reqChangeBankState.setState("3");
                iPstWisdomBankList.editBankState(reqChangeBankState);
            }).build(), true);

        } else if (v.getId() == R.id.tv_set_bank_default) {
            String tvStr = tvSetBankDefault.getText().toString().trim();
            // For a status "2" card this button only closes the bottom bar and sends no request.
            if (TextUtils.equals("取消", tvStr)) {
                llBankBottom.setVisibility(View.GONE);
            } else {
                String message = "确定将该卡设为默认卡？";
                // Any isDefault other than "0", including null when no normal card has been
                // tapped, is treated as default and offers to clear it.
                if (!TextUtils.equals("0", isDefault)) {
                    message = "确定取消默认？";
                }
                String finalMessage = message;
                showDialog(new AlertTemple.Builder().setTitle("提示").setMessage(finalMessage).setGravity(Gravity.CENTER)
                        .setLeftText("取消").setRightText("确定").setRightClick((dialog, position) -> {
                    dialog.dismiss();
                    ReqChangeBankState reqChangeBankState = new ReqChangeBankState();
                    reqChangeBankState.setCardId(cId);
                    // isDefault is read again when the user confirms, not when the dialog opened.
                    if (TextUtils.equals("0", isDefault)) {
                        //设为默认
                        reqChangeBankState.setState("1");
                    } else {
                        //取消默认
                        reqChangeBankState.setState("2");
                    }
                    iPstWisdomBankList.editBankState(reqChangeBankState);
                }).build(), true);

            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //选中银行卡
        List<RspBankList> data = adapter.getData();
        RspBankList rspBankList = data.get(position);
        // Status "2" cards get only delete and a close button, and their default flag is not read.
        if (TextUtils.equals("2", rspBankList.getStatus())) {
            cId = rspBankList.getCid();
            llBankBottom.setVisibility(View.VISIBLE);
            tvSetBankDefault.setText("取消");
            tvSetBankDefault.setBackgroundResource(R.drawable.file_gray_circle);
            this.adapter.setCurrentSelect(rspBankList);
            return;
        }
        cId = rspBankList.getCid();
        llBankBottom.setVisibility(View.VISIBLE);
        isDefault = rspBankList.isDefault();
        // Example: a card with isDefault "0" shows a blue "设置默认" button; "1" or null shows a gray
        // "取消默认".
        if (TextUtils.equals("0", isDefault)) {
            tvSetBankDefault.setText("设置默认");
            tvSetBankDefault.setBackgroundResource(R.drawable.file_blue_circle);
        } else {
            tvSetBankDefault.setText("取消默认");
            tvSetBankDefault.setBackgroundResource(R.drawable.file_gray_circle);
        }
        // Marks the tapped card in the adapter so the row can show it as selected.
        this.adapter.setCurrentSelect(rspBankList);
    }

    @Override
    public void onQueryBankListSuccess(TPage<RspBankList> data) {
        // A null page leaves the rows as they are and only matches the bottom bar to what the
        // adapter already holds.
        if (null == data) {
            if (adapter.getData().size() <= 0) {
                llBankBottom.setVisibility(View.GONE);
            } else {
                llBankBottom.setVisibility(View.VISIBLE);
            }
            return;
        }
        List<RspBankList> rootArray = data.getRootArray();
        //如果列表为空
        if (null == rootArray || rootArray.size() == 0) {
            // Passes the empty result on first so the adapter clears and the empty view appears;
            // the check below then sees the empty list and hides the bottom bar.
            swipeRefreshMoreLayout.onRefreshCompale(data.getRootArray(), false);
            if (adapter.getData().size() <= 0) {
                llBankBottom.setVisibility(View.GONE);
            } else {
                llBankBottom.setVisibility(View.VISIBLE);
            }
            return;
        }
        View view = null;
        // Reuses the footer's first child when one exists, otherwise creates and attaches the
        // support footer.
        if (adapter.getFooterLayout() != null && adapter.getFooterLayout().getChildCount() > 0) {
            view = adapter.getFooterLayout().getChildAt(0);
        } else {
            if (rootArray.size() > 0) {
                view = initFooterView();
                adapter.addFooterView(view);
            }
        }
        //如果多于3张卡
        if (rootArray.size() > 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp88);
            params.setMargins(0, ResUtilsKt.dp2px(35), 0, dp88);
            if (null != view) {
                view.setLayoutParams(params);
            }
        } else {//3张以下卡片
            int top = ResUtilsKt.dp2px(35);
            // Fills the rest of the measured area so the footer sits near the bottom. Example at
            // one pixel per dp with an 800px list and two cards: 800 - 2*116 - 88 - 30 = 450px top
            // margin, then a 30dp bottom margin.
            if (mRLHeight != -1) {
                //动态计算高度
                top = mRLHeight - rootArray.size() * oneL
                        - dp88
                        - ResUtilsKt.dp2px(30);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp88);
            params.setMargins(0, top, 0, ResUtilsKt.dp2px(30));
            if (null != view) {
                view.setLayoutParams(params);
            }
        }
        // The page number is reset to 1 before the rows are handed over, matching the
        // single-request loading.
        data.setNowPage(1);
        swipeRefreshMoreLayout.onRefreshCompale(data.getRootArray(), false);
    }

    @Override
    public void onQueryBankListError() {
        // Reports the failure to the refresh layout, then shows the bar only if earlier rows are
        // still displayed.
        swipeRefreshMoreLayout.onLoadMoreFail();

        List<RspBankList> data = adapter.getData();
        if (data != null && data.size() > 0) {
            llBankBottom.setVisibility(View.VISIBLE);
        } else {
            llBankBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChangeStateSuccess() {
        // Any successful delete or default change reloads the list the same way as at start.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onQueryUserSuccess(RUser data) {
        // Only the company name is kept; it serves as the real name in verification requests.
        realName = data.getCompanyName();
    }

    @Override
    public IPresenter createPresenter() {
        // Built lazily and cached, so repeated calls return the same presenter the rest of the
        // activity uses.
        if (iPstWisdomBankList == null) {
            iPstWisdomBankList = IPstWisdomBankList.Builder.build();
        }
        return iPstWisdomBankList;
    }

    @Override
    public void onQueryPaymentResultSuccess(RspQueryPaymentResult data) {
        // "4" opens the check-money screen for the returned card, "1" or "2" report a pending bank
        // result, "3" a failed transfer, and any other status shows the server's resultMsg.
        String status = data.getStatus();
        if (TextUtils.equals("4", status)) {
            //打款成功
            WisdomBankCheckMoneyActivity.start(this, data.getCardId(), realName);
        } else if (TextUtils.equals("2", status) || TextUtils.equals("1", status)) {
            //银行系统处理中
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString("银行支付结果未返回，请您稍后再试");
            SpannableString spannableStringK = new SpannableString("如有疑问请您联系");
            SpannableString spannableStringP = new SpannableString("400-000-0000");
            // Only the phone number is coloured, by a span over its full length.
            spannableStringP.setSpan(new ForegroundColorSpan(Color.parseColor("#5086FC")), 0, spannableStringP.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(spannableString).append(spannableStringK).append(spannableStringP);
            showPaymentResult(spannable);
        } else if (TextUtils.equals("3", status)) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString("银行系统返回打款失败信息，");
            SpannableString spannableStringA = new SpannableString("请您核对银行卡账户信息后重新绑定！");
            spannableStringA.setSpan(new ForegroundColorSpan(Color.parseColor("#FF602E")), 0, spannableStringA.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spannableStringB = new SpannableString("如有疑问请您联系");
            SpannableString spannableStringC = new SpannableString("400-000-0000");
            spannableStringC.setSpan(new ForegroundColorSpan(Color.parseColor("#5086FC")), 0, spannableStringC.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(spannableString).append(spannableStringA).append(spannableStringB).append(spannableStringC);
            showPaymentResult(spannable);
        } else {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(data.getResultMsg());
            spannable.append(spannableString);
            showPaymentResult(spannable);
        }
    }

    @Override
    public void onQueryPaymentResultError(String message) {
        // Error dialog with a single confirm button; the left button is turned off.
        showDialog(new AlertTemple.Builder().setTitle("提示").setMessage(message)
                .setGravity(Gravity.CENTER).setLeft(false).setRightText("确定")
                .setRightClick((dialog, position) -> dialog.dismiss()).build(), true);
    }

    private void showPaymentResult(SpannableStringBuilder message) {
        // The message is passed as a String, and confirming only dismisses the dialog.
        showDialog(new AlertTemple.Builder().setTitle("提示").setMessage(message.toString())
                .setGravity(Gravity.CENTER).setLeftText("取消").setRightText("确定")
                .setRightClick((dialog, position) -> dialog.dismiss()
                ).build(), true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<RspBankList> data = adapter.getData();
        RspBankList rspBankList = data.get(position);
        // Only a row's verification button reacts; it asks for that card's payment result,
        // answered in onQueryPaymentResultSuccess or onQueryPaymentResultError.
        if (view.getId() == R.id.tvGOVerification) {
            ReqQueryPaymentResult req = new ReqQueryPaymentResult();
            req.setCardId(rspBankList.getCid());
            // realName is still null if the user info query has not returned yet.
            req.setRealName(realName);
            iPstWisdomBankList.verifyPaymentResult(req);
        }
    }
}
