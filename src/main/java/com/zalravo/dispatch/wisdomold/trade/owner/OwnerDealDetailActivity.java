/*
 * Shows one trade's detail. onCreate binds the views, reads the order id and role from the
 * launching intent, and asks the presenter for the detail. getTradeDetailSucess fills the text
 * views and caches four amount strings. onClick reads those cached strings to decide, for each
 * tapped amount, whether to open a breakdown screen (passing the order id and a fixed dataType) or
 * to show a no-detail toast. Until the presenter answers, all four strings are null, so every tap
 * shows the toast.
 */
package com.zalravo.dispatch.wisdomold.trade.owner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomold.trade.ReceiptActivity;
import com.zalravo.dispatch.wisdomold.trade.SettlementActivity;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.trade.IPstTradeDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.trade.RCommonTradeListBean;

public class OwnerDealDetailActivity extends AbstractUIMVPActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, IPstTradeDetail.IViewTradeDetail {

    /**
     * Starts the screen with an intent that has no extras, so detailId and userRole read in
     * onCreate are null for screens opened this way.
     */
    public static void startUI(Context context){
        Intent intent = new Intent(context, OwnerDealDetailActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tvDetailAdress)
    TextView tvDetailAdress;
    @BindView(R.id.tvDetailGoods)
    TextView tvDetailGoods;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvMode)
    TextView tvMode;
    @BindView(R.id.tvPlanSize)
    TextView tvPlanSize;
    @BindView(R.id.tvEnsureMoney)
    TextView tvEnsureMoney;
    @BindView(R.id.tvFrozenMoney)
    TextView tvFrozenMoney;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.textVBackMoney)
    TextView textVBackMoney;
    @BindView(R.id.srlRefreshLayout)
    SwipeRefreshLayout srlRefreshLayout;

    @BindView(R.id.backMoneyLayout)
    LinearLayout backMoneyLayout; //退款信息

    @BindView(R.id.wisdom_trade_owner_detail_tool_bar)
    BaseUIToolber wisdomTradeOwnerDetailToolBar;

    /**
     * Built lazily in createPresenter; onCreate calls it directly, so it must already be set when
     * onCreate sends the request.
     */
    private IPstTradeDetail pstTradeDetail;
    private RCommonTradeListBean mData;

    private String detailId; //订单id
    private String userRole; //用户角色
    //货主保证金
    private String freezeBzj;
    //司机冻结预付
    private String freezeYf;
    //实际签收数量
    private String acturalNum;
    //待结算货款
    private String showSettleMoney;

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter on the first call only; later calls return the same instance.
        if (pstTradeDetail == null){
            pstTradeDetail = IPstTradeDetail.Builder.build();
        }
        return pstTradeDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_trade_owner_detail_activity);

        // Binding must come before the toolbar and listener setup below, because both use the
        // bound fields.
        ButterKnife.bind(this);

        wisdomTradeOwnerDetailToolBar.setBackFinish();
        wisdomTradeOwnerDetailToolBar.setTitle("交易详情");

        // The order id arrives under "orderId" but is forwarded to the breakdown screens under
        // "detailId".
        detailId = getIntent().getStringExtra("orderId");
        userRole = getIntent().getStringExtra("userRole");

        // Listeners are attached before the request, so taps made before the reply arrives meet
        // the null checks in onClick.
        setOnListener();
        //请求交易详情
       pstTradeDetail.getTradeDetail(detailId);

    }

    /**
     * Registers this activity as the click handler for the four amount views and as the refresh
     * listener, then disables the layout, so a pull gesture does not trigger a refresh.
     */
    private void setOnListener() {
        tvSize.setOnClickListener(this);
        tvEnsureMoney.setOnClickListener(this);
        tvFrozenMoney.setOnClickListener(this);
        tvMoney.setOnClickListener(this);

        srlRefreshLayout.setColorSchemeColors(Color.BLUE);//设置颜色
        srlRefreshLayout.setOnRefreshListener(this);
        //禁用下拉刷新
        srlRefreshLayout.setEnabled(false);
    }



    @Override
    public void getTradeDetailError(String message) {
        // Only shows the message; the views and cached amounts keep their previous values, which
        // are null on the first load.
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getTradeDetailSucess(RCommonTradeListBean data) {
        // The four strings cached below gate the taps in onClick and are replaced on each
        // successful reply.
        mData = data;
        freezeBzj = data.getFreezeBzj();
        freezeYf = data.getFreezeYf();
        acturalNum = data.getActuralNum();
        showSettleMoney = data.getShowSettleMoney();
        // Joins origin and destination with a hyphen, e.g. "A" and "B" give "A-B"; a null part is
        // printed as "null" by string concatenation.
        tvDetailAdress.setText(data.getDespatchPlace() + "-" + data.getDeliveryPlace());
        tvDetailGoods.setText(data.getTitle());
        tvNumber.setText(data.getOrderNumber());
        tvDate.setText(data.getCreateTime());
        tvMode.setText(data.getPlanType());
        tvPlanSize.setText(data.getPlanNum());
        tvEnsureMoney.setText(freezeBzj);
        tvFrozenMoney.setText(freezeYf);
        tvSize.setText(acturalNum);
        tvMoney.setText(showSettleMoney);
    }

    /**
     * Empty; with the refresh layout disabled in setOnListener, the detail is requested only once,
     * from onCreate.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Opens the receipt list only for a non-null quantity that parses to a nonzero number;
            // "0", "0.0" or unparsable text show the toast instead.
            case R.id.tvSize://签收
                if (null !=acturalNum && stringToDouble(acturalNum).doubleValue() != 0) {
                    Intent intent1 = new Intent(this, ReceiptActivity.class);
                    intent1.putExtra("detailId", detailId);
                    intent1.putExtra("dataType", "4");
                    startActivity(intent1);
                } else {
                    showToast("暂无明细", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tvEnsureMoney://保证金
                // Only null blocks the deposit list here; a zero or unparsable value still opens
                // it.
                if(null ==freezeBzj){
                    showToast("暂无明细", Toast.LENGTH_SHORT);
                    return;
                }
                Intent ensureIntent = new Intent(this, OwnerEnsureActivity.class);
                ensureIntent.putExtra("detailId", detailId);
                ensureIntent.putExtra("dataType","1");
                startActivity(ensureIntent);

               break;
            case R.id.tvFrozenMoney://冻结
                // Null, zero or unparsable values show the toast; e.g. "150" parses to 150.0 and
                // opens the frozen-amount list.
                if (null ==freezeYf || stringToDouble(freezeYf).doubleValue() == 0) {
                    showToast("暂无明细", Toast.LENGTH_SHORT);
                    return;
                }
                Intent frozenIntent = new Intent(this, OwnerFrostActivity.class);
                frozenIntent.putExtra("detailId", detailId);
                frozenIntent.putExtra("dataType","2");
                startActivity(frozenIntent);

                break;
            case R.id.tvMoney://货款
                // Null, unparsable or zero values such as "0" or "0.00" all show the toast.
                if (null == showSettleMoney || stringToDouble(showSettleMoney).doubleValue() == 0) {
                    showToast("暂无明细", Toast.LENGTH_SHORT);
                }else {
                    Intent intent4 = new Intent(this, SettlementActivity.class);
                    intent4.putExtra("detailId", detailId);
                    intent4.putExtra("dataType","5");
                    // Forwards the role when it is non-empty and falls back to "2" otherwise, so
                    // the settlement screen always receives a userRole extra.
                    if(null !=userRole && !"".equals(userRole)){
                        intent4.putExtra("userRole", userRole);
                    }else{
                        intent4.putExtra("userRole", "2");
                    }
                    startActivity(intent4);
                }
               break;
        }
    }

    /**
     * Parses with Double.valueOf and returns 0.0 whenever parsing throws, including for null,
     * which throws a NullPointerException that is caught here. E.g. "12.5" gives 12.5, while "abc"
     * gives 0.0 after printing the stack trace, so callers treat unparsable text like zero.
     */
    private Double stringToDouble(String str){
        Double db = 0.0;
        try {
            db =Double.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

}
