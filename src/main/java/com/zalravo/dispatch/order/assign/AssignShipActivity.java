/*
 * Screen for dispatching an order to a ship owner and ship, or changing them, and then submitting
 * the dispatch. It reads the order id and operation type from the launching intent. For
 * dispatch-type operations it asks OrderShipModel for the order's money breakdown, which comes
 * back through queryOrderMoneyInfoResult and fills the fee rows; for other types it hides the fee
 * area. Tapping the owner or ship rows opens SelectAssignShipActivity for a result, and
 * onActivityResult stores the choice in shipInfo, the one record shared by the pickers and the
 * confirm button. Confirm builds a DispatchShipOrderReq from shipInfo and the typed fee, and
 * dispatchOrderResult closes the screen on success.
 */
package com.zalravo.dispatch.order.assign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.datafetch.req.DispatchShipOrderReq;
import com.zalravo.dispatch.home.datafetch.req.QueryShipOrderMoneyInfoReq;
import com.zalravo.dispatch.home.datafetch.resp.DispatchShipOrderResp;
import com.zalravo.dispatch.home.datafetch.resp.QueryShipOrderMoneyInfoResp;
import com.zalravo.dispatch.order.assign.resp.QueryShipListResp;
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 指派及变更承运人/船东 Activity入口
 */
public class AssignShipActivity extends AbstractLifecycleActivity<OrderShipModel> {

    /**
     * Intent extra key for the order id; the operation type travels under the literal key "type"
     * instead.
     */
    public static final String DATA = "data";
    /**
     * With this value the fee area is hidden, because it does not start with "dispatch", and the
     * owner row still opens the picker, because only OPR_CHANGE_SHIP blocks it.
     */
    public static final String OPR_CHANGE_OWNER = "change_ship_owner";
    //变更承运船舶
    public static final String OPR_CHANGE_SHIP = "change_ship";
    //新指派
    public static final String OPR_DISPATCH = "dispatch";

    /**
     * Total server fee typed by the user. Each edit is mirrored into txtEndServerFee, and the raw
     * text is sent as expectMoney on confirm.
     */
    @BindView(R.id.total_ship_server_fee)
    EditText edtServerFee;

    @BindView(R.id.show_fee_layout)
    LinearLayout layoutFee;

    @BindView(R.id.point_ship_name)
    TextView txtShowShipName;

    @BindView(R.id.point_ship_owner_name)
    TextView txtShowShipOwnerName;

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;

    @BindView(R.id.point_start_trans_fee)
    TextView txtStartTransFee;

    @BindView(R.id.point_start_server_fee)
    TextView txtStartServerFee;

    @BindView(R.id.point_trans_fee)
    TextView txtTransFee;

    @BindView(R.id.point_trans_server_fee)
    TextView txtTransServerFee;

    @BindView(R.id.point_discharge_trans_fee)
    TextView txtDischargeTransFee;

    @BindView(R.id.point_discharge_server_fee)
    TextView txtDischargeServerFee;

    @BindView(R.id.point_end_trans_fee)
    TextView txtEndTransFee;

    @BindView(R.id.point_end_server_fee)
    TextView txtEndServerFee;

    /**
     * Ship row, made visible once the owner picker returns a non-empty owner id.
     */
    @BindView(R.id.point_ship_layout)
    LinearLayout pointShipLayout;

    /**
     * Operation type from the intent, compared with the OPR_ constants to decide whether fees are
     * shown and whether the owner may be changed.
     */
    private String operType = null;
    private String orderId = null;

    /**
     * Request codes tell onActivityResult whether the picker was opened from the owner row (89) or
     * the ship row (88).
     */
    private static final int REQUEST_CODE_SHIP_OWNER = 89;
    private static final int REQUEST_CODE_SHIP = 88;

    /**
     * Current selection: owner id plus ship id and name. It stays null until the owner picker
     * returns an id, and confirm refuses to submit while it is null.
     */
    private QueryShipListResp shipInfo = null;

    /**
     * @param parent  上下文
     * @param data   当前应知订单
     * @param operType   操作类型，指派|变更
     */
    public static void startContentUI(Context parent, String data,String operType) {
        // The order id goes under DATA and the operation under "type"; onCreate reads both back.
        Intent it = new Intent(parent, AssignShipActivity.class);
        it.putExtra(DATA, data);
        it.putExtra("type", operType);
        parent.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.ship_owner_assign_activity);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra(DATA);
        operType = getIntent().getStringExtra("type");

        // init uses operType and orderId, so both extras must be read first.
        init();
    }

    private void init(){

        toolbar.setBackFinish();
        toolbar.setTitle("派单成交");
        // Mirrors the fee box into the final-leg server fee and shows "--" once it is emptied. For
        // example, typing 12 and then deleting both digits ends with "--". A later money-info
        // result overwrites this text with exceptTailMoney.
        edtServerFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    txtEndServerFee.setText("--");
                } else {
                    txtEndServerFee.setText(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // startsWith, not equals, so any type beginning with "dispatch" counts as a new dispatch
        // and shows the fee area.
        if(operType.startsWith(OPR_DISPATCH)) {
            //查询金额信息并显示，仅指派时显示此区域
            QueryShipOrderMoneyInfoReq req = new QueryShipOrderMoneyInfoReq();
            req.orderId = orderId;
            // The answer arrives asynchronously in queryOrderMoneyInfoResult, which is annotated
            // for the "queryMoney" source.
            getViewModel(OrderShipModel.class).queryOrderMoneyInfo(req);
        }else{
            layoutFee.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The owner picker may return an owner, a ship or both; the ship picker returns only a
        // ship.
        if(requestCode==REQUEST_CODE_SHIP_OWNER){
            if (resultCode == Activity.RESULT_OK) {
                //获取选择的船东信息
                String shipUserId = data.getStringExtra("shipUserId");
                String shipUserName = data.getStringExtra("shipUserName");
                String shipId = data.getStringExtra("shipId");
                String shipName = data.getStringExtra("shipName");

                // Only a non-empty owner id changes the selection; an empty id leaves shipInfo and
                // the labels as they were.
                if(!TextUtils.isEmpty(shipUserId)) {
                    pointShipLayout.setVisibility(View.VISIBLE);
                    txtShowShipOwnerName.setText(shipUserName);
                    if(shipInfo == null){
                        shipInfo = new QueryShipListResp();
                        shipInfo.shipUserId = shipUserId;
                    } else{
                        // Picking a different owner clears the stored ship and its label, so a
                        // ship picked under the previous owner is not submitted with the new one.
                        // Picking the same owner again keeps the ship.
                        if(TextUtils.isEmpty(shipInfo.shipUserId) || !shipInfo.shipUserId.equals(shipUserId)) {
                            //重置选择的承运船舶信息
                            shipInfo.shipUserId = shipUserId;
                            shipInfo.shippingId = "";
                            shipInfo.shippingName = "";
                            txtShowShipName.setText("");
                        }
                    }
                }

                // This runs after the owner block, so a ship returned together with a new owner is
                // kept rather than wiped by the reset above.
                if(!TextUtils.isEmpty(shipId)){
                    txtShowShipName.setText(shipName);
                    shipInfo.shippingId = shipId;
                    shipInfo.shippingName = shipName;
                }

            }
        }else if(requestCode==REQUEST_CODE_SHIP){
            if (resultCode == Activity.RESULT_OK) {
                String shipId = data.getStringExtra("shipId");
                String shipName = data.getStringExtra("shipName");
                // A ship pick updates only the ship fields; the owner stays as picked.
                if(!TextUtils.isEmpty(shipId)){
                    txtShowShipName.setText(shipName);
                    shipInfo.shippingId = shipId;
                    shipInfo.shippingName = shipName;
                }
            }
        }
    }


    @OnClick({R.id.btCancle, R.id.btOK, R.id.point_ship_layout, R.id.point_ship_owner_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCancle: //取消
                finish();
                break;
            case R.id.btOK: //确定
                // Only an owner is required here, so an owner with no ship chosen can still be
                // submitted, with empty or unset ship fields.
                if(this.shipInfo == null){
                    showToast("请先选择指派的船舶");
                    return;
                }

                //派单交易
                String serverFeeStr = edtServerFee.getText().toString();

                DispatchShipOrderReq req = new DispatchShipOrderReq();
                req.orderId = orderId;
                req.captainUserId = shipInfo.shipUserId;
                req.shipId = shipInfo.shippingId;
                req.shipName = shipInfo.shippingName;
                // The fee is sent as raw text, possibly empty; no number parsing happens on this
                // side.
                req.expectMoney = serverFeeStr;

                // The outcome arrives in dispatchOrderResult.
                getViewModel(OrderShipModel.class).dispatchOrder(req);
                break;

            case R.id.point_ship_layout: //选择承运人船舶，先判断是否选择了船东

                // The ship picker is given the selected owner's id, so an owner must be chosen
                // first.
                if(shipInfo == null || shipInfo.shipUserId == null){
                    showToast("请先选择船东");
                    return;
                }

                // The flag is false here and true on the owner row; the result comes back under
                // REQUEST_CODE_SHIP.
                SelectAssignShipActivity.startContentUI(AssignShipActivity.this,  false, shipInfo.shipUserId, REQUEST_CODE_SHIP);

                break;

            case R.id.point_ship_owner_layout: //选择船东

                // When only the ship may change, the owner row shows a toast instead of opening
                // the picker.
                if(operType.equals(OPR_CHANGE_SHIP)) {
                    //不可选择船东，仅可变更承运船舶
                    showToast("当前不可修改船东");
                }else{
                    // Passes the current owner id, or an empty string before any owner is chosen.
                    SelectAssignShipActivity.startContentUI(AssignShipActivity.this, true, shipInfo==null ? "" : shipInfo.shipUserId, REQUEST_CODE_SHIP_OWNER);
                }
                break;
        }
    }

    @LiveDataMatch(from = "queryMoney")
    public void queryOrderMoneyInfoResult(QueryShipOrderMoneyInfoResp result){
        // A null result leaves the fee labels unchanged.
        if(result == null) return;

        // Each leg shows its transport amount and its server-fee amount from the response, in the
        // order start, transit, discharge, end.
        txtStartTransFee.setText(result.sailMoney);
        txtStartServerFee.setText(result.exceptSailMoney);
        txtTransFee.setText(result.arrivalMoney);
        txtTransServerFee.setText(result.exceptArrivalMoney);
        txtDischargeTransFee.setText(result.dischargeMoney);
        txtDischargeServerFee.setText(result.exceptDischargeMoney);
        txtEndTransFee.setText(result.tailMoney);
        txtEndServerFee.setText(result.exceptTailMoney);
    }

    @LiveDataMatch(from = "dispatchOrder")
    public void dispatchOrderResult(DispatchShipOrderResp result){
        // Success is the literal code "0000". Putting the constant first makes a null resultCode
        // count as a failure instead of throwing.
        if("0000".equals(result.resultCode)){
            showToast("指派成功");
            finish();
        }else {
            showToast("指派失败: " + result.resultMsg);
        }
    }

}
