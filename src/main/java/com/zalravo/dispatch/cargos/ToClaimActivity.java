/*
 * Lets the user claim part of a large order by entering a weight, then runs a fixed chain of
 * server calls before the claim is made. A CargoBulkModel view model reports the maximum weight,
 * queried again on each edit, and the policy-money check; the IPstToClaim presenter does the rest.
 * Submit runs the policy check, whose reply calls toClaim, which sends cancelCuoheBzj. That reply
 * opens a money dialog, and its button plus a confirm dialog send iPstToClaim.toClaim. A
 * successful claim stores the returned order and dispatch ids on the cargo and opens
 * AssignActivity.
 */
package com.zalravo.dispatch.cargos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.bean.BatchGoodsWeightReq;
import com.zalravo.dispatch.cargos.bean.CheckPolicyMoneyReq;
import com.zalravo.dispatch.cargos.bean.CheckPolicyMoneyRes;
import com.zalravo.dispatch.cargos.model.CargoBulkModel;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.dispatch.util.ViewUtilKt;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.Claim;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.pst.imcargos.IPstToClaim;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilTool;

import java.util.HashMap;
import java.util.Map;

public class ToClaimActivity extends AbstractUIMVPActivity implements IPstToClaim.IPstToClaimView {

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.sumbitTv)
    TextView sumbitTv;
    @BindView(R.id.maxWeight)
    TextView maxWeight;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Id of the large order, taken from the launching intent; every request uses it as orderId or
     * hugeOrderId.
     */
    private String hugeOrderId;
    /**
     * Unit label, chosen in initData from the cargo category.
     */
    private String unitStr;
    /**
     * Set from the latest maximum-weight reply; it stays 0 until a non-empty reply arrives.
     */
    private double carrierMaxWeight = 0;

    IPstToClaim iPstToClaim;

    private CargoBean cargos;
    /**
     * Last value parsed from the weight field on submit.
     */
    private double inputMax = 0;
    private CargoBulkModel viewModel;


    public static void startUI(Activity context, String hugeOrderId, CargoBean bean){
        Intent intent = new Intent(context, ToClaimActivity.class);
        intent.putExtra("hugeOrderId", hugeOrderId);
        intent.putExtra("cargos", bean);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (iPstToClaim == null) {
            iPstToClaim = IPstToClaim.Builder.build();
        }
        return iPstToClaim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_claim);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The three observers below carry every view-model reply back to this activity, tied to
        // its lifecycle.
        viewModel = new ViewModelProvider(this).get(CargoBulkModel.class);
        viewModel.getBatchGoodsWeight().observe(this, this::queryDepositInfoBatchGoodsSuccess);
        viewModel.getCheckPolicyMoneyResult().observe(this, this::queryPolicyCargoMoneyCheckSuccess);
        viewModel.getError().observe(this, this::showMsg);

        Intent intent = getIntent();
        hugeOrderId = intent.getStringExtra("hugeOrderId");
        cargos = intent.getParcelableExtra("cargos");
        // Category "1" shows tonnes; any other category, including null, shows cubic metres.
        if (TextUtils.equals(cargos.getCargoCategory(), "1")){
            unitStr = "吨";
        }else {
            unitStr = "m³";
        }
        tvUnit.setText(unitStr);

        ViewUtilKt.setMoneyValueFilter(weight,3);
        // From here on, each text change sends the maximum-weight query again with the current
        // input.
        weight.addTextChangedListener(watcher);

        // First query, using the field's text as it is when the screen opens.
        queryDepositInfoBatchGoods();
    }

    private void initView() {
        toolbar.setTitle("认领");
        toolbar.setBackFinish();
        UtilTool.setEditTextInputType(weight, 3);
        sumbitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty value that is not a number stops here with the prompt; for example,
                // "1.2.3" fails Double.valueOf.
                if (!TextUtils.isEmpty(weight.getText().toString().trim() )){
                    try {
                        inputMax =Double.valueOf(weight.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        showToast("请输入运输吨位",Toast.LENGTH_LONG);
                        return;
                    }
                    }
                // Catches an empty field, which skipped the parse above.
                if (TextUtils.isEmpty(weight.getText().toString())){
                    showToast("请输入运输吨位",Toast.LENGTH_LONG);
                    return;
                }

                // The trimmed text is sent, and the reply continues the chain in
                // queryPolicyCargoMoneyCheckSuccess.
                viewModel.queryPolicyCargoMoneyCheck(new CheckPolicyMoneyReq(hugeOrderId,weight.getText().toString().trim(),null));
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void queryDepositInfoBatchGoodsSuccess(String maxWeight) {
        // An empty reply leaves the hint and carrierMaxWeight unchanged. The unit is read back
        // from tvUnit, so initData must set it first.
        if (!TextUtils.isEmpty(maxWeight)){
            this.maxWeight.setText("温馨提示：最大载量不超过"+maxWeight+tvUnit.getText().toString().trim()+"！");
            this.carrierMaxWeight = Double.valueOf(maxWeight);
        }
    }

    private void queryDepositInfoBatchGoods() {
        viewModel.queryDepositInfoBatchGoods(new BatchGoodsWeightReq(hugeOrderId,weight.getText().toString().trim(), null));
    }

    private void toClaim() {
        // Sends the large order id as orderId, with dispatcher and source types both "1"; the
        // reply arrives in onCancelBzjSuccess or onCancelFail.
        Map<String,String> map = new HashMap<>();
        map.put("orderId",hugeOrderId);
        map.put("dispatcherType","1");
        map.put("sourceType","1");
        map.put("heavy",weight.getText().toString().trim());
        iPstToClaim.cancelCuoheBzj(map);
    }

    @Override
    public void onSuccess(TRspBase<Claim> tRspBase) {
        // A reply that is not marked successful is ignored here.
        if (tRspBase.isSuccess()){
            String orderId = tRspBase.getData().getOrderId();
            String dispatchId = tRspBase.getData().getDispatchId();
            // The returned ids are written onto the cargo so that AssignBean.getAssignBean builds
            // the assignment from the claimed order.
            cargos.setOrderId(orderId);
            cargos.setDispatchId(dispatchId);
            showDialog(new AlertTemple.Builder()
                    .setTitle("提示")
                    .setMessage(tRspBase.getMsg())
                    .setRightClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AssignActivity.startContentUI(ToClaimActivity.this, AssignBean.getAssignBean(cargos));
                        }
                    })
                    .build(), true);
        }

    }

    @Override
    public void onError(String s, String msg) {
        showToast(msg,Toast.LENGTH_LONG);
    }
    @Override
    public void onQuerySuccess(TRspBase tRspBase) {

    }

    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> data) {
        // Shows the reply's message and links; its button asks for confirmation before the claim
        // is sent.
        CargosQueryMoneyDialog  dialog = new CargosQueryMoneyDialog(this,data.getMsg(),data.getHyperlinks());
        dialog.setSubmitClickedListener(new CargosQueryMoneyDialog.ISubmitListener() {
            @Override
            public void onButtonClicled() {
                IAlertTemple alertTemple = new AlertTemple.Builder()
                        .setTitle("提示")
                        .setMessage("确认要认领吗？")
                        .setRightClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Map<String,String> map = new HashMap<>();
                                map.put("hugeOrderId",hugeOrderId);
                                // bondMoney is this reply's data joined with "", so null data
                                // becomes the text "null".
                                map.put("bondMoney",data.getData()+"");
                                map.put("heavy",weight.getText().toString().trim());
                                // The result arrives in onSuccess, or in onClaimFail on failure.
                                iPstToClaim.toClaim(map);
                            }
                        })
                        .build();
                showDialog(alertTemple,true);
            }
        });
        dialog.show();
    }

    @Override
    public void onCancelFail(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void onClaimFail(String msg) {
        // A failed claim gets a single-button dialog instead of a toast.
        showDialog(new AlertTemple.Builder()
                .setMessage(msg)
                .setLeft(false)
                .setRightText("我知道了")
                .build(), true);
    }

    @Override
    public void onQueryFail(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change sends a new query with the whole current text, not only the changed
            // part.
            queryDepositInfoBatchGoods();

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void queryPolicyCargoMoneyCheckSuccess(CheckPolicyMoneyRes checkPolicyMoneyRes) {

        // The content of the check is not read; any reply moves straight on to toClaim.
        toClaim();

    }

    private void showMsg(Exception exception) {
        // Errors from all view-model queries end here as a short toast.
        showToast(exception.getMessage(), Toast.LENGTH_SHORT);
    }
}
