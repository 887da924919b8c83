/*
 * Shows the detail of one breach for the ship side and lets the user accept or reject it. startUI
 * passes a breachId and a type; onCreate reads them and asks ShipViolateModel for either the apply
 * detail or the record detail, and the @LiveDataMatch method for that result fills the text views,
 * the history list and the button visibility. Accept and reject open a confirm dialog that sends
 * mBreachId through the same model, and their result methods only show a toast. mBreachId and
 * mQueryType are set once in onCreate and read later by the listeners and handlers.
 */
package com.zalravo.dispatch.order.violate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.WebPageActivity;
import com.zalravo.dispatch.order.violate.model.ShipViolateModel;
import com.zalravo.dispatch.order.violate.req.ApplyShipViolateReq;
import com.zalravo.dispatch.order.violate.req.QueryShipViolateDetailReq;
import com.zalravo.dispatch.order.violate.req.QueryShipViolateRecordDetailReq;
import com.zalravo.dispatch.order.violate.req.RejectShipViolateReq;
import com.zalravo.dispatch.order.violate.resp.ApplyShipViolateResp;
import com.zalravo.dispatch.order.violate.resp.RejectShipViolateResp;
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateDetailResp;
import com.zalravo.http.HttpApplication;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

/**
 * 船员端，违约单详情Activity，
 *      兼容历史 和 处理 待处理信息
 */
public class ShipViolateDetailActivity extends AbstractLifecycleActivity<ShipViolateModel> {

    /**
     * Values for the type extra: 1 loads the apply detail, which can show accept and reject, and 2
     * loads the record detail.
     */
    public static final int TYPE_APPLY_DETAIL = 1;
    public static final int TYPE_RECORD_DETAIL = 2;

    /**
     * Starts this screen for a result with request code 100; type decides whether breachId is
     * later sent as breachApplyId or as breachId.
     */
    public static void startUI(Activity activity, String breachId, int type) {
        Intent intent = new Intent(activity, ShipViolateDetailActivity.class);
        intent.putExtra("breachId", breachId);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolber;
    @BindView(R.id.violate_detail_tips)
    TextView tvDetailTips;
    @BindView(R.id.violate_detail_order_id)
    TextView tvDetailOrderId;
    @BindView(R.id.violate_detail_user)
    TextView tvDetailUser;
    @BindView(R.id.violate_detail_breach_id)
    TextView tvDetailBreachId;
    @BindView(R.id.violate_detail_breach_name)
    TextView tvDetailBreachName;
    @BindView(R.id.violate_detail_breach_type)
    TextView tvDetailBreachType;
    @BindView(R.id.violate_detail_has_money)
    TextView tvDetailHasMoney;
    @BindView(R.id.violate_detail_money)
    TextView tvDetailMoney;
    @BindView(R.id.violate_detail_end_by_breach)
    TextView tvDetailEndByBreach;
    @BindView(R.id.violate_detail_apply_status)
    TextView tvDetailStatus;
    @BindView(R.id.lst_opr_history)
    RecyclerView lstDetailOprHistory;
    @BindView(R.id.tv_apply_violate)
    TextView tvSubmit;          //  同意
    @BindView(R.id.tv_reject_violate)
    TextView tvCancel;          //  拒绝


    /**
     * getStringExtra gives null when the extra is missing, so this can be null after onCreate and
     * is copied as is into every request.
     */
    String mBreachId = "";
    /**
     * Maps status codes to labels for tvDetailStatus; it is filled in onCreate with codes 1 to 6,
     * and any other code looks up null.
     */
    private Map<String, String> mStatusMap = new HashMap<>();

    /**
     * Starts at 1, the apply-detail type, and is replaced by the intent's type extra in onCreate.
     */
    private int mQueryType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ship_violate_detail_activity);
        // Must come before initListener and the order-id setup, since both touch bound views.
        ButterKnife.bind(this);

        toolber.setTitle("违约详情");
        toolber.setBackFinish();

        // The click handlers read mBreachId only when clicked, so they see the intent value even
        // though it is read further down.
        initListener();
        mStatusMap.put("1", "违约申请中");
        mStatusMap.put("2", "处理中");
        mStatusMap.put("3", "平台介入");
        mStatusMap.put("4", "拒绝");
        mStatusMap.put("5", "完成");
        mStatusMap.put("6", "取消");

        // Underlines the order id so it reads as a link.
        tvDetailOrderId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Does nothing while the id text is empty, as it is before a detail result fills it;
        // otherwise opens a web page built from HttpApplication.config.apiTender, a fixed page
        // path and query, and the view's text appended as orderId.
        tvDetailOrderId.setOnClickListener(view -> {
            if (TextUtils.isEmpty(tvDetailOrderId.getText().toString())) return;
            WebPageActivity.startContentUI(
                    ShipViolateDetailActivity.this,
                    "",
                    HttpApplication.config.apiTender+ "ship-app/page/h5jmylDetail/index.html?_t=%E6%97%B6%E9%97%B4%E6%88%B3#/orderDetail?type=2&orderId=" + tvDetailOrderId.getText().toString(),
                    true,
                    0,
                    true);
        });

        mBreachId = getIntent().getStringExtra("breachId");
        // A missing type falls back to the apply detail; only 1 takes the first branch, and every
        // other value takes the record query.
        mQueryType = getIntent().getIntExtra("type", TYPE_APPLY_DETAIL);

        // Both queries use the same id but put it in different request fields: breachApplyId for
        // an apply, breachId for a record.
        if (mQueryType == TYPE_APPLY_DETAIL) {
            QueryShipViolateDetailReq queryShipViolateDetailReq = new QueryShipViolateDetailReq();
            queryShipViolateDetailReq.breachApplyId = mBreachId;
            getViewModel(ShipViolateModel.class).queryShipViolateDetail(queryShipViolateDetailReq);
        } else {
            QueryShipViolateRecordDetailReq queryShipViolateRecordDetailReq = new QueryShipViolateRecordDetailReq();
            queryShipViolateRecordDetailReq.breachId = mBreachId;
            getViewModel(ShipViolateModel.class).queryShipViolateRecordDetail(queryShipViolateRecordDetailReq);
        }

    }

    /**
     * Wires the accept and reject buttons; each click only opens a confirm dialog, and only its OK
     * button sends a request carrying mBreachId.
     */
    private void initListener() {

        /**
         * 同意-------------------------------------
         */
        tvSubmit.setOnClickListener(view -> {

            // Accept: on OK sends an ApplyShipViolateReq through the model and dismisses the
            // dialog; closing the dialog any other way sends nothing.
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("确定同意违约单么");
            dialogBuilder.setOKText("同意");

            dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    ApplyShipViolateReq applyShipViolateReq = new ApplyShipViolateReq();
                    applyShipViolateReq.breachApplyId = mBreachId;
                    getViewModel(ShipViolateModel.class).applyShipViolate(applyShipViolateReq);
                    dialog.dismiss();
                }
            });

            showDialog(dialogBuilder);

        });

        /**
         * 拒绝-------------------------------------
         */
        tvCancel.setOnClickListener(view -> {

            // Reject mirrors accept with RejectShipViolateReq, and both fill breachApplyId from
            // mBreachId.
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("确定拒绝违约单么");
            dialogBuilder.setOKText("拒绝");

            dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    RejectShipViolateReq rejectShipViolateReq = new RejectShipViolateReq();
                    rejectShipViolateReq.breachApplyId = mBreachId;
                    getViewModel(ShipViolateModel.class).rejectShipViolate(rejectShipViolateReq);
                    dialog.dismiss();
                }
            });

            showDialog(dialogBuilder);
        });




    }

    /**
     * Fills the screen from a record detail; a null response shows a toast and closes the screen.
     * Unlike queryShipViolateDetailResult it never sets tvDetailStatus.
     */
    @LiveDataMatch(from = "查询记录详情")
    public void queryShipViolateRecordDetailResult(QueryShipViolateDetailResp queryShipViolateDetailResp) {
        if (queryShipViolateDetailResp == null) {
            showToast("查询违约记录详情失败");
            finish();
            return;
        }

        tvDetailOrderId.setText(queryShipViolateDetailResp.orderId);
        tvDetailBreachId.setText(queryShipViolateDetailResp.breachNumber);
        tvDetailUser.setText(queryShipViolateDetailResp.applyUserName);
        tvDetailBreachName.setText(queryShipViolateDetailResp.beComplaintUserName);
        tvDetailBreachType.setText(queryShipViolateDetailResp.leafBreachTypeName);

        //违约是否计款
        if (!TextUtils.isEmpty(queryShipViolateDetailResp.breachMoneyFlag) &&
                queryShipViolateDetailResp.breachMoneyFlag.equals("1")) {
            // isEmpty guards a null flag before equals, and only "1" counts as yes: flag "1" with
            // breachMoney 300 shows 是 and 300元, while null, "" or "0" show 否 and leave
            // tvDetailMoney as it was.
            tvDetailHasMoney.setText("是");
            tvDetailMoney.setText(queryShipViolateDetailResp.breachMoney + "元");
        } else {
            tvDetailHasMoney.setText("否");
        }

        //违约是否强制释放
        if (!TextUtils.isEmpty(queryShipViolateDetailResp.stopFlag) &&
                queryShipViolateDetailResp.stopFlag.equals("1")) {
            // Same rule for stopFlag: only "1" shows 是.
            tvDetailEndByBreach.setText("是");
        } else {
            tvDetailEndByBreach.setText("否");
        }

        // The list is set up only when there are log entries; with a null or empty list no adapter
        // is created.
        if (queryShipViolateDetailResp.shipBreachApplyLogRespList != null &&
                queryShipViolateDetailResp.shipBreachApplyLogRespList.size() > 0) {

            // Row spacing comes from the x3 dimension, converted to pixels.
            lstDetailOprHistory.addItemDecoration(new SwipeRefreshMoreLayout.SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x3)));
            //排列方式
            lstDetailOprHistory.setLayoutManager(new LinearLayoutManager(this));
            //布局
            adapter = new ShipViolateHistoryAdapter();
            adapter.addData(queryShipViolateDetailResp.shipBreachApplyLogRespList);
            lstDetailOprHistory.setAdapter(adapter);

        }

        // Accept and reject need an apply id, which a record detail does not have, so they stay
        // hidden on this path.
        if (mQueryType == TYPE_APPLY_DETAIL && ("1".equals(queryShipViolateDetailResp.displayStatus) || "2".equals(queryShipViolateDetailResp.displayStatus))) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }


    }

    /**
     * Fills the screen from an apply detail, with the same field mapping as the record handler
     * plus the status label; a null response shows a toast and closes the screen.
     */
    @LiveDataMatch(from = "查询详情")
    public void queryShipViolateDetailResult(QueryShipViolateDetailResp queryShipViolateDetailResp) {
        if (queryShipViolateDetailResp == null) {
            showToast("查询违约详情失败");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(queryShipViolateDetailResp.displayStatus)) {
            // Skipped for a null or empty status, so the view keeps its previous text; a code
            // missing from mStatusMap passes null to setText.
            tvDetailStatus.setText(mStatusMap.get(queryShipViolateDetailResp.displayStatus));
        }

        tvDetailOrderId.setText(queryShipViolateDetailResp.orderId);
        tvDetailBreachId.setText(queryShipViolateDetailResp.breachNumber);
        tvDetailUser.setText(queryShipViolateDetailResp.applyUserName);
        tvDetailBreachName.setText(queryShipViolateDetailResp.beComplaintUserName);
        tvDetailBreachType.setText(queryShipViolateDetailResp.leafBreachTypeName);

        //违约是否计款
        if (!TextUtils.isEmpty(queryShipViolateDetailResp.breachMoneyFlag) &&
                queryShipViolateDetailResp.breachMoneyFlag.equals("1")) {
            // The money and release flags follow the same rule as in the record handler, where
            // only "1" counts as yes.
            tvDetailHasMoney.setText("是");
            tvDetailMoney.setText(queryShipViolateDetailResp.breachMoney + "元");
        } else {
            tvDetailHasMoney.setText("否");
        }

        //违约是否强制释放
        if (!TextUtils.isEmpty(queryShipViolateDetailResp.stopFlag) &&
                queryShipViolateDetailResp.stopFlag.equals("1")) {
            tvDetailEndByBreach.setText("是");
        } else {
            tvDetailEndByBreach.setText("否");
        }

        if (queryShipViolateDetailResp.shipBreachApplyLogRespList != null &&
                queryShipViolateDetailResp.shipBreachApplyLogRespList.size() > 0) {
            lstDetailOprHistory.addItemDecoration(new SwipeRefreshMoreLayout.SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x3)));
            //排列方式
            lstDetailOprHistory.setLayoutManager(new LinearLayoutManager(this));
            //布局
            adapter = new ShipViolateHistoryAdapter();
            adapter.addData(queryShipViolateDetailResp.shipBreachApplyLogRespList);
            lstDetailOprHistory.setAdapter(adapter);

        }

        // Accept and reject show only for status "1" or "2", the codes mStatusMap labels 违约申请中 and
        // 处理中; putting the constant first in equals makes a null status hide them.
        if ("1".equals(queryShipViolateDetailResp.displayStatus) || "2".equals(queryShipViolateDetailResp.displayStatus)) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }


    }

    /**
     * Reports the accept outcome by toast only: "0000" means success, and any other code shows
     * resultMsg, so code "1001" with message x gives 同意违约失败: x.
     */
    @LiveDataMatch(from = "同意违约结果")
    public void applyShipViolateResult(ApplyShipViolateResp applyShipViolateResp) {
        if (applyShipViolateResp != null) {
            if (!TextUtils.isEmpty(applyShipViolateResp.resultCode) && "0000".equals(applyShipViolateResp.resultCode)) {
                showToast("同意违约成功");
            } else {
                showToast("同意违约失败: " + applyShipViolateResp.resultMsg);
            }
        } else {
            showToast("同意违约失败, 系统异常");
        }

    }

    /**
     * Uses the same "0000" check as the accept result.
     */
    @LiveDataMatch(from = "拒绝违约结果")
    public void rejectShipViolateResult(RejectShipViolateResp rejectShipViolateResp) {
        // Only a null response shows the system-error text; a response with an empty resultCode
        // counts as a failure and shows resultMsg.
        if (rejectShipViolateResp != null) {
            if (!TextUtils.isEmpty(rejectShipViolateResp.resultCode) && "0000".equals(rejectShipViolateResp.resultCode)) {
                showToast("拒绝违约成功");
            } else {
                showToast("拒绝违约失败: " + rejectShipViolateResp.resultMsg);
            }
        } else {
            showToast("拒绝违约失败, 系统异常");
        }

    }

    /**
     * Set only when a detail response has log entries; otherwise it stays null.
     */
    ShipViolateHistoryAdapter adapter;



}
