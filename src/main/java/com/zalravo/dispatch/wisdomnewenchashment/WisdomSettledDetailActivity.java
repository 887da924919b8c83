/*
 * Shows the detail of one service-fee settlement, picked by the id that startUI puts in the
 * intent. onCreate binds the views and registers fillData as an observer of the WisdomSettledModel
 * view model. It then asks the model to query that settlement. Each response the model publishes
 * is written into the amount texts, the state image and the receipt entry. No presenter is used,
 * so createPresenter returns null.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.JsonUtil;
import com.zalravo.dispatch.wisdomnewenchashment.bean.QueryWisdomSettledDetailReq;
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledDetailResp;
import com.zalravo.dispatch.wisdomnewenchashment.model.WisdomSettledModel;
import com.zalravo.http.HttpApplication;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.WebActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomSettledDetailActivity extends AbstractUIMVPActivity {

    @BindView(R.id.wisdom_settle_details_toolbar)
    BaseUIToolber wisdomTradeOwnerDetailToolBar;

    /**
     * Settlement id read from the "oid" extra in onCreate; it is null when the activity was
     * started without that extra.
     */
    private String oid;
    @BindView(R.id.settled_detail_date)
    TextView txtDate;
    @BindView(R.id.settled_detail_apply_time)
    TextView txtApplyTime;
    @BindView(R.id.settled_detail_all_price)
    TextView txtApplyPrice;
    @BindView(R.id.settled_detail_car_service_money)
    TextView txtApplyCarServiceMoney;
    @BindView(R.id.settled_detail_car_extra_money)
    TextView txtApplyCarExtraMoney;
    @BindView(R.id.settled_detail_car_reward_money)
    TextView txtApplyCarAwardMoney;
    @BindView(R.id.settled_detail_ship_service_money)
    TextView txtApplyShipServiceMoney;

    @BindView(R.id.settled_detail_state)
    ImageView imgDetailState;

    @BindView(R.id.act_settled_detail_price)
    TextView txtRealAllMoney;
    @BindView(R.id.act_settled_detail_car_reward_money)
    TextView txtRealCarMoney;
    @BindView(R.id.act_settled_detail_ship_service_money)
    TextView txtRealShipMoney;

    @BindView(R.id.personal_fee)
    TextView txtPersonalFee;

    @BindView(R.id.settled_detail_elc_page)
    LinearLayout layoutJump2ElcPage;

    WisdomSettledModel viewModel;
    /**
     * The id travels under the "oid" key, which onCreate reads back, so any other way of starting
     * this screen must use the same key.
     */
    public static void startUI(Context context,String oid){
        Intent intent=new Intent(context,WisdomSettledDetailActivity.class);
        intent.putExtra("oid",oid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settled_detail_activity);
        // Fills the @BindView fields; the toolbar calls below depend on this, since the fields are
        // null until binding runs.
        ButterKnife.bind(this);
        wisdomTradeOwnerDetailToolBar.setBackFinish();
        wisdomTradeOwnerDetailToolBar.setTitle("服务费结算详情");
        oid=getIntent().getStringExtra("oid");

        // ViewModelProvider hands back the same model instance for this activity across
        // configuration changes, while each onCreate, including a recreated one, still issues a
        // new query below.
        viewModel=new ViewModelProvider(this).get(WisdomSettledModel.class);
        // fillData runs for each value the model publishes, with the observer tied to this
        // activity as lifecycle owner.
        viewModel.getSettledDetail().observe(this,this::fillData);

        // The request carries only the settlement id taken from the intent.
        QueryWisdomSettledDetailReq queryWisdomSettledDetailReq=new QueryWisdomSettledDetailReq();
        queryWisdomSettledDetailReq.setSettleId(oid);
        viewModel.querySettledDetail(queryWisdomSettledDetailReq);
    }

    /**
     * Copies one response into the views. The applied car and ship amounts and the real car and
     * ship amounts get a "元" suffix, while the applied total, the real total and the deducted tax
     * are shown exactly as returned.
     */
    private void fillData(WisdomSettledDetailResp resp) {

        txtDate.setText(resp.getStatisticMonth());
        txtApplyTime.setText("申请时间："+resp.getApplyTimeStr());

        txtApplyPrice.setText(resp.getApplyTotalMoney());

        txtApplyCarServiceMoney.setText(resp.getCarSettleMoneyDetail().getServerMoney()+"元");
        txtApplyCarExtraMoney.setText(resp.getCarSettleMoneyDetail().getExtraAwardMoney()+"元");
        txtApplyCarAwardMoney.setText(resp.getCarSettleMoneyDetail().getOilAwardMoney()+"元");

        txtApplyShipServiceMoney.setText(resp.getShipSettleMoneyDetail().getServerMoney()+"元");

        txtRealAllMoney.setText(resp.getRealitySettleMoney());
        txtRealCarMoney.setText(resp.getRealityCarSettleMoney()+"元");
        txtRealShipMoney.setText(resp.getRealityShipSettleMoney()+"元");
        // Only four state texts are matched: "未申请" and any unknown text hide the image, and the
        // other three each pick a drawable; for example "已结算" shows settled_state_finish.
        switch (resp.getStateStr()){
            case "未申请":
                imgDetailState.setVisibility(View.GONE);
                break;
            case "待审核":
                imgDetailState.setImageResource(R.drawable.settled_state_ing);
                break;
            case "待结算尾款":
                imgDetailState.setImageResource(R.drawable.settled_state_part);
                break;
            case "已结算":
                imgDetailState.setImageResource(R.drawable.settled_state_finish);
                break;
            default:
                imgDetailState.setVisibility(View.GONE);
                break;
        }

        txtPersonalFee.setText(resp.getDeductTaxMoney());
        //显示电子收据入口，点击跳转H5
        if ("1".equals(resp.isShowECReceipt())){
            layoutJump2ElcPage.setVisibility(View.VISIBLE);
            // The listener captures this response, so the page receives the JSON of the data as it
            // was when it was filled. The current time in the query makes each opened URL differ;
            // at time 1700 the URL would end in ?_t=1700#/receiptObj= followed by that JSON.
            layoutJump2ElcPage.setOnClickListener(v -> WebActivity.startContentUI(this,"收据",HttpApplication.config.apiTender
                    +"/form_h5/h5_jmyl/index.html?_t="+System.currentTimeMillis()+"#/receiptObj="+ JsonUtil.toJson(resp)));
        }else{
            layoutJump2ElcPage.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null because this screen gets its data from the view model rather than from a
     * presenter.
     */
    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
