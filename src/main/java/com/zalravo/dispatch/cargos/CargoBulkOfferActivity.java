/*
 * Builds the bid page for a bulk cargo order, where the user enters an expected load and a price,
 * picks an offer validity and, when offered, an arrival time, then submits. Intent extras set the
 * unit and price labels and choose the submit path. The view model answers max-load queries, which
 * re-run on every edit, and runs the policy money check that gates submitting. The presenter loads
 * the offer count and menu lists, runs the bzj check and sends the bid. A renewPrice of "1" makes
 * a re-bid that skips the confirm and bzj steps. The other path goes confirm dialog,
 * cancelCuoheBzj, onCancelBzjSuccess, a money dialog, then dispatcherHugeOrderBidding, with
 * quoteSuccess closing the page.
 */
package com.zalravo.dispatch.cargos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.bean.BatchGoodsWeightReq;
import com.zalravo.dispatch.cargos.bean.CheckPolicyMoneyReq;
import com.zalravo.dispatch.cargos.bean.CheckPolicyMoneyRes;
import com.zalravo.dispatch.cargos.model.CargoBulkModel;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.util.ViewUtilKt;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TRspBase;
import com.zalravo.match.OfferNum;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.imcargos.IPstToBulkOffer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CargoBulkOfferActivity extends AbstractUIMVPActivity implements IPstToBulkOffer.IPstToBulkOfferView {


    /**
     * Every argument goes in as a string extra under its own name, and initData reads it back
     * under the same key; a renewPrice of "1" makes the page a re-bid.
     */
    public static void startActivity(Activity activity, String orderId,
                                     String freightType, String cargoCategory,
                                     String haveInvoice, String expectId, String renewPrice) {
        Intent intent = new Intent(activity, CargoBulkOfferActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("freightType", freightType);
        intent.putExtra("cargoCategory", cargoCategory);
        intent.putExtra("haveInvoice", haveInvoice);
        intent.putExtra("expectId", expectId);
        intent.putExtra("renewPrice", renewPrice);
        activity.startActivity(intent);
    }

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    /**
     * Created lazily in createPresenter and reused. It loads the offer count, runs the bzj check
     * and sends bids, and reports back through the view callbacks below.
     */
    IPstToBulkOffer iPstToOffer;

    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.et_input_heavy)
    EditText etInputHeavy;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.priceType)
    TextView priceType;
    @BindView(R.id.priceET)
    EditText priceET;

    @BindView(R.id.toOffer)
    TextView toOffer;

    @BindView(R.id.ll_validity)
    LinearLayout llValidity;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.tv_offerNum)
    TextView tvOfferNum;
    @BindView(R.id.ll_estimated_time)
    LinearLayout llEstimatedTime;
    @BindView(R.id.tv_estimated_time)
    TextView tvEstimatedTime;

    @BindView(R.id.tvMoneyLable)
    TextView tvMoneyLable;
    @BindView(R.id.tvMoneyUnit)
    TextView tvMoneyUnit;
    @BindView(R.id.tvCalculationType)
    TextView tvCalculationType;
    private String orderId;
    private String expectId;   //司机包车竞价id
    private String renewPrice;

    private CargoBulkModel viewModel;
    /**
     * Stays 0 until a non-empty max-load value arrives in queryDepositInfoBatchGoodsSuccess.
     */
    private double carrierMaxWeight = 0d;
    private List<OfferNum.TimeList> timeLists;   //报价有效时间集合
    private List<OfferNum.ArriveTime> arriveTimeList;   //到厂时长集合
    /**
     * This value is sent as expectValidityTime until the user picks an entry from the validity
     * menu.
     */
    private String offerTime = "2";  //报价有效时间
    /**
     * Null until an entry is picked from the arrival menu, so it is added to the huge-order bid
     * only after a pick.
     */
    private String arriveTime;   //到厂时长

    @Override
    public IPresenter createPresenter() {
        if (iPstToOffer == null) {
            iPstToOffer = IPstToBulkOffer.Builder.build();
        }
        return iPstToOffer;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_bulk_offer);
        ButterKnife.bind(this);
        // init must run first: initData ends by calling queryDepositInfoBatchGoods, which needs
        // the view model that init creates and whose observers init registers.
        init();
        initData();
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
        expectId = getIntent().getStringExtra("expectId");
        renewPrice = getIntent().getStringExtra("renewPrice");
        String freightType = getIntent().getStringExtra("freightType");
        String cargoCategory = getIntent().getStringExtra("cargoCategory");
        String haveInvoice = getIntent().getStringExtra("haveInvoice");
        // A freightType of "0" is labelled as a charter price and any other value as a unit price.
        tvCalculationType.setText(TextUtils.equals("0", freightType) ? "包车价" : "单价");
        // A cargoCategory of "1" uses tons and anything else uses cubic metres. Any haveInvoice
        // other than "0", null included, is labelled tax-included. For example, category "2",
        // freight "1" and haveInvoice null give the unit 元/方 and the label 单价(含税).
        if (TextUtils.equals("1", cargoCategory)) {
            tvUnit.setText("吨");
            tvLable.setText("预计承运吨位(吨)");
            if (TextUtils.equals("1", freightType)) {    //单价
                tvMoneyUnit.setText("元/吨");
                tvMoneyLable.setText("单价" + (!TextUtils.equals("0", haveInvoice) ? "(含税)" : "(不含税)"));
            } else {   //包车价
                tvMoneyUnit.setText("元");
                tvMoneyLable.setText("包车价" + (!TextUtils.equals("0", haveInvoice) ? "(含税)" : "(不含税)"));
            }
        } else {
            if (TextUtils.equals("1", freightType)) {    //单价
                tvMoneyUnit.setText("元/方");
                tvMoneyLable.setText("单价" + (!TextUtils.equals("0", haveInvoice) ? "(含税)" : "(不含税)"));
            } else {   //包车价
                tvMoneyUnit.setText("元");
                tvMoneyLable.setText("包车价" + (!TextUtils.equals("0", haveInvoice) ? "(含税)" : "(不含税)"));
            }
            tvUnit.setText("方");
            tvLable.setText("预计承运方位(方)");
        }
        // The reply arrives in onQueryOfferNumSuccess, which fills both selection menus and may
        // reveal the arrival-time row.
        iPstToOffer.queryOfferNum("2", orderId);
        ViewUtilKt.setMoneyValueFilter(etInputHeavy, 3);
        // One watcher serves both fields, so a change in either one re-queries the max load with
        // the current weight and price.
        etInputHeavy.addTextChangedListener(watcher);
        priceET.addTextChangedListener(watcher);
        // This first query runs before any typing so the max-load hint can appear straight away.
        queryDepositInfoBatchGoods();
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every single text change, with no debounce, so each keystroke becomes one
            // view model request.
            queryDepositInfoBatchGoods();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void queryDepositInfoBatchGoods() {
        // The weight is trimmed before it is sent, but the price is sent as typed.
        viewModel.queryDepositInfoBatchGoods(new BatchGoodsWeightReq(orderId, etInputHeavy.getText().toString().trim(), priceET.getText().toString()));
    }

    private void init() {
        viewModel = new ViewModelProvider(this).get(CargoBulkModel.class);
        // The LiveData results reach this activity on the main thread, and only while it is at
        // least started.
        viewModel.getBatchGoodsWeight().observe(this, this::queryDepositInfoBatchGoodsSuccess);
        viewModel.getCheckPolicyMoneyResult().observe(this, res -> queryPolicyCargoMoneyCheckSuccess(res));
        viewModel.getError().observe(this, e -> showMsg(e));
        toolbar.setTitle("我要报价");
        toolbar.setBackFinish();
        UtilTool.setEditTextInputType(priceET, 2);
        // The price is checked first, then the arrival time, but only when its row is visible. If
        // both pass, the policy money check is sent, and the offer continues only once its result
        // is posted to queryPolicyCargoMoneyCheckSuccess.
        toOffer.setOnClickListener(v -> {
            if (TextUtils.isEmpty(priceET.getText().toString())) {
                showToast("请输入报价金额", Toast.LENGTH_LONG);
                return;
            }
            if (TextUtils.isEmpty(arriveTime) && llEstimatedTime.getVisibility() == View.VISIBLE) {
                showToast("请选择预计到厂时长", Toast.LENGTH_LONG);
                return;
            } else {
                viewModel.queryPolicyCargoMoneyCheck(new CheckPolicyMoneyReq(orderId, etInputHeavy.getText().toString().trim(), priceET.getText().toString()));
            }
        });
        llValidity.setOnClickListener(v -> {
            // Until the offer count has loaded, the list is null and tapping the row does nothing.
            if (timeLists != null) {
                MenuDialogV1.instance(timeLists)
                        .setFlatMap(timeList -> timeList.getOffer())
                        .setTitle("请选择时间范围")
                        .setClick((res, position) -> {
                            String time = res.getOffer();
                            // The label is shown to the user, while the separate code from
                            // getOfferTime is what gets sent as expectValidityTime.
                            offerTime = res.getOfferTime();
                            tvValidity.setText(time);
                            return null;
                        })
                        .show(this);
            }

        });
        llEstimatedTime.setOnClickListener(v -> {
            if (arriveTimeList != null && arriveTimeList.size() > 0) {
                MenuDialogV1.instance(arriveTimeList)
                        .setFlatMap(res -> res.getArriveTime())
                        .setTitle("请选择预计到厂时长")
                        .setClick((res, position) -> {
                            String time = res.getArriveTime();
                            arriveTime = time;
                            arriveTime = TextUtils.isEmpty(arriveTime) ? "" : arriveTime;
                            // The raw pick is displayed with an hours suffix.
                            tvEstimatedTime.setText(time + "小时");
                            return null;
                        })
                        .show(this);
            }

        });
    }

    /**
     * 提交报价
     */
    private void toOffer() {
        // A re-bid goes straight to dispatcherRenewOrderBidding with expectId and no confirm
        // dialog, and it never sends arriveTime.
        if (!TextUtils.isEmpty(renewPrice) && renewPrice.equals("1")) {  //再次竞价
            Map<String, String> map = new HashMap();
            map.put("orderId", orderId);
            map.put("carrierMoney", priceET.getText().toString());
            map.put("expectId", expectId);
            map.put("heavy", etInputHeavy.getText().toString().trim());
            map.put("expectValidityTime", offerTime);
            iPstToOffer.dispatcherRenewOrderBidding(map);
        } else {
            // On the first-bid path, confirming calls cancelCuoheBzj with the fixed dispatcherType
            // "1" and sourceType "0". The reply comes back in onCancelBzjSuccess or onCancelFail.
            showDialog(new AlertTemple.Builder()
                    .setTitle("提示")
                    .setMessage("是否确认要报价?")
                    .setRightClick((dialog, which) -> {
                        Map<String, String> map = new HashMap();
                        map.put("orderId", orderId);
                        map.put("carrierMoney", priceET.getText().toString());
                        map.put("dispatcherType", "1");
                        map.put("sourceType", "0");
                        iPstToOffer.cancelCuoheBzj(map);
                        dialog.dismiss();
                    }).build(), true);
        }
    }

    /**
     * 查询预约单是否可以抢单
     */
    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> isCycle) {
        // The message is the server msg plus, when isCycle is "1", a line giving the payment
        // period; for example, a cycle of "7" appends 此运单预计卸货完成后7天内结款.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString tips = new SpannableString(isCycle.getMsg());
        if (TextUtils.equals(isCycle.getIsCycle(), "1")) {
            SpannableString cycle = new SpannableString("\n此运单预计卸货完成后" + isCycle.getCycle() + "天内结款");
            cycle.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0, cycle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(tips).append(cycle);
        } else {
            spannableStringBuilder.append(tips);
        }
        CargosQueryMoneyDialog dialog = new CargosQueryMoneyDialog(this, spannableStringBuilder.toString(), isCycle.getHyperlinks());
        // Submitting sends the final bid, with the order id under the key hugeOrderId.
        dialog.setSubmitClickedListener(() -> {
            Map<String, String> map = new HashMap();
            String goodsId = orderId;
            map.put("hugeOrderId", goodsId);
            String bzj = priceET.getText().toString().trim();
            map.put("carrierMoney", bzj);
            map.put("heavy", etInputHeavy.getText().toString().trim());
            map.put("expectValidityTime", offerTime);   //有效时间
            if (arriveTime != null) {
                map.put("arriveTime", arriveTime);  //预计到厂时长
            }
            iPstToOffer.dispatcherHugeOrderBidding(map);
        });
        dialog.show();
    }

    /**
     * 查询预约单是否可以抢单失败
     */
    @Override
    public void onCancelFail(String er) {
        showToast(er, Toast.LENGTH_LONG);
    }

    /**
     * 报价返回
     */
    @Override
    public void quoteSuccess(TRspBase res) {
        // A response whose isSuccess is false shows nothing here.
        if (res.isSuccess()) {
            showDialog(new AlertTemple.Builder()
                    .setTitle("提示")
                    .setMessage(res.getMsg())
                    .setRightClick((dialog, which) -> {
                        dialog.dismiss();
                        // After a re-bid, a "1" refresh event is posted and home opens with
                        // argument 1; otherwise home opens by default. In both cases this page
                        // then finishes.
                        if (TextUtils.equals(renewPrice, "1")) {
                            ApplicationEntity.getRxBusEvent().rxBusPostUI(new CargoListAdapter.RxBusData("1"));
                            HomeActivity.startContentUI(this, 1);
                        } else {
                            HomeActivity.startContentUI(this);
                        }
                        finish();
                    }).build(), true);
        }
    }

    @Override
    public void quoteFailed(String info) {
        showToast(info, Toast.LENGTH_LONG);
    }

    /**
     * 报价页面查询报价人数
     */
    @Override
    public void onQueryOfferNumSuccess(OfferNum res) {
        if (res != null) {
            tvOfferNum.setText("现已有" + res.getOfferNum() + "人报价，请填写合理的报价，这样会提高成交率。报价\n结束后货主会选取一个最合适的。");
            timeLists = res.getList();
            arriveTimeList = res.getArriveTimeList();
            // The arrival row is shown only for a non-empty list on a first bid, and nothing here
            // hides it again. Its visibility decides whether the submit click requires arriveTime.
            if (arriveTimeList != null && arriveTimeList.size() > 0 && (TextUtils.isEmpty(renewPrice) || !renewPrice.equals("1"))) {
                llEstimatedTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 查询预约单是否可以抢单返回
     */
    @Override
    public void onQuerySuccess(TRspBase res) {
    }

    /**
     * 报价页面获取最大载量返回
     */
    public void queryDepositInfoBatchGoodsSuccess(String weight) {
        // An empty weight leaves both the hint and carrierMaxWeight unchanged. The unit comes from
        // tvUnit, which initData sets; for example, "32.5" in tons reads 最大载量不超过32.5吨！.
        // Double.valueOf throws for text that is not a number.
        if (!TextUtils.isEmpty(weight)) {
            tvToast.setText("温馨提示：最大载量不超过" + weight + tvUnit.getText().toString().trim() + "！");
            carrierMaxWeight = Double.valueOf(weight);
        }
    }

    /**
     * 判断预约单是否可以抢单返回
     */
    private void queryPolicyCargoMoneyCheckSuccess(CheckPolicyMoneyRes checkPolicyMoneyRes) {
        // The response content is not read: its arrival alone moves the flow on to toOffer.
        toOffer();
    }

    /**
     * A view model error is shown as a single-button dialog with the exception message.
     */
    private void showMsg(Exception e) {
        showDialog(new AlertTemple.Builder()
                .setMessage(e.getMessage())
                .setLeft(false)
                .setRightText("我知道了")
                .build(), true);
    }
}
