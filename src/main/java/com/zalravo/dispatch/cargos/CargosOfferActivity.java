/*
 * Collects a carrier's price for an order and submits it as a bid, either as a first offer or as a
 * re-offer. onCreate binds the views and wires the click handlers in init. initData then reads the
 * launch extras and asks the presenter for the offer count and option lists, which
 * onQueryOfferNumSuccess stores in timeLists and arriveTimeList. A first offer goes through a
 * confirmation dialog and cancelCuoheBzj, whose reply opens CargosQueryMoneyDialog, and only that
 * dialog's submit sends dispatcherOrderBidding. A re-offer (renewPrice "1") sends
 * dispatcherRenewOrderBidding directly, and quoteSuccess routes back and closes this screen.
 */
package com.zalravo.dispatch.cargos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.match.OfferNum;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.R;
import com.zalravo.pst.imcargos.IPstToOffer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*提交报价*/
public class CargosOfferActivity extends AbstractUIMVPActivity implements IPstToOffer.IPstToOfferView {

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.priceType)
    TextView priceType;
    @BindView(com.zalravo.dispatch.R.id.priceET)
    EditText priceET;//价格输入框
    @BindView(com.zalravo.dispatch.R.id.tvPriceLabel)
    TextView tvPriceLabel;
    @BindView(com.zalravo.dispatch.R.id.toOffer)
    TextView toOffer;
    @BindView(com.zalravo.dispatch.R.id.tvValidity)
    TextView tvValidity;
    @BindView(com.zalravo.dispatch.R.id.tvEstimatedTime)
    TextView tvEstimatedTime;
    @BindView(com.zalravo.dispatch.R.id.llValidity)
    LinearLayout llValidity;
    @BindView(com.zalravo.dispatch.R.id.llEstimatedTime)
    LinearLayout llEstimatedTime;
    @BindView(com.zalravo.dispatch.R.id.tvOfferNum)
    TextView tvOfferNum;
    @BindView(com.zalravo.dispatch.R.id.tvBidPriceTitle)
    TextView tvBidPriceTitle;
    @BindView(com.zalravo.dispatch.R.id.tvBidPriceValue)
    TextView tvBidPriceValue;
    @BindView(com.zalravo.dispatch.R.id.rlBlockMoney)
    LinearLayout rlBlockMoney;

    /**
     * Sent as expectValidityTime. It keeps "2" until the user picks a validity option, and becomes
     * "" if the picked option has no offer time.
     */
    private String offerTime = "2";//单选时间
    private String orderId;
    private String expectId;//重新报价
    private String renewPrice;//重新报价Type
    private String tag;
    /**
     * Validity options from the offer-count reply. This stays null until onQueryOfferNumSuccess
     * runs, so tapping the validity row before then does nothing.
     */
    private List<OfferNum.TimeList> timeLists;
    /**
     * Estimated arrival options. When the list is non-empty on a first offer, the arrival row
     * becomes visible and a choice is required before submitting.
     */
    private List<OfferNum.ArriveTime> arriveTimeList;
    /**
     * Chosen arrival hours. It stays null until an option is picked, and while it is null the
     * final bid map carries no arriveTime key.
     */
    private String arriveTime;

    IPstToOffer iPstToOffer;

    /**
     * Launches a first offer. It carries tag but no expectId or renewPrice, so the submit click
     * takes the confirmation path.
     */
    public static void startActivity(Activity activity, String orderId, String tag, String freightType, String blockMoney) {
        Intent intent = new Intent(activity, CargosOfferActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("tag", tag);
        intent.putExtra("freightType", freightType);
        intent.putExtra("blockMoney", blockMoney);
        activity.startActivity(intent);
    }

    /**
     * Launches a re-offer. It carries expectId and renewPrice but no tag; passing renewPrice "1"
     * makes submit call dispatcherRenewOrderBidding with expectId.
     */
    public static void startUI(Activity activity, String orderId, String expectId, String renewPrice, String freightType, String blockMoney) {
        Intent intent = new Intent(activity, CargosOfferActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("expectId", expectId);
        intent.putExtra("renewPrice", renewPrice);
        intent.putExtra("freightType", freightType);
        intent.putExtra("blockMoney", blockMoney);
        activity.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once and returns the same instance on later calls, so iPstToOffer
        // and the returned presenter are one object.
        if (iPstToOffer == null) {
            iPstToOffer = IPstToOffer.Builder.build();
        }
        return iPstToOffer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.activity_cargos_offer);
        // Views must be bound before init and initData, because both touch the bound fields right
        // away.
        ButterKnife.bind(this);
        init();
        initData();
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
        expectId = getIntent().getStringExtra("expectId");
        renewPrice = getIntent().getStringExtra("renewPrice");
        tag = getIntent().getStringExtra("tag");
        String freightType = getIntent().getStringExtra("freightType");
        String blockMoney = getIntent().getStringExtra("blockMoney");
        // An empty or missing blockMoney hides the ceiling-price row with INVISIBLE, which still
        // keeps its layout space.
        if (TextUtils.isEmpty(blockMoney)) {
            rlBlockMoney.setVisibility(View.INVISIBLE);
        } else {
            rlBlockMoney.setVisibility(View.VISIBLE);
            tvBidPriceValue.setText(blockMoney);
        }
        // Only freightType "1" shows the unit-price label; any other value, including null, shows
        // the charter-price label.
        if (TextUtils.equals(freightType, "1")) {
            priceType.setText("单价");
        } else {
            priceType.setText("包车价");
        }
        // The reply arrives in onQueryOfferNumSuccess, which fills the option lists that the row
        // clicks depend on.
        iPstToOffer.queryOfferNum("1", orderId);
    }

    private void init() {
        toolbar.setTitle("我要报价");
        toolbar.setBackFinish();
        UtilTool.setEditTextInputType(priceET, 2);

        //提交按钮
        toOffer.setOnClickListener(v -> {
            // 点击报价
            if (TextUtils.isEmpty(priceET.getText().toString())) {
                showToast("请输入报价金额", Toast.LENGTH_LONG);
                return;
            }
            // The arrival time is required only while its row is visible. onQueryOfferNumSuccess
            // never shows that row for a re-offer, so a re-offer is never blocked here.
            if (TextUtils.isEmpty(arriveTime) && llEstimatedTime.getVisibility() == View.VISIBLE) {
                showToast("请选择预计到厂时长", Toast.LENGTH_LONG);
                return;
            }

            // A fresh map is built on each click, so a cancelled confirmation leaves nothing
            // behind for the next attempt.
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("carrierMoney", priceET.getText().toString());
            map.put("expectValidityTime", offerTime);
            // A re-offer skips the confirmation and the fee dialog and sends no arriveTime. Any
            // other renewPrice, including null, takes the confirmation path.
            if (!TextUtils.isEmpty(renewPrice) && renewPrice.equals("1")) {
                map.put("expectId", expectId);
                iPstToOffer.dispatcherRenewOrderBidding(map);
            } else {
                AlertTemple alertTemple = new AlertTemple.Builder()
                        .setTitle("提示")
                        .setMessage("是否确认要报价?")
                        .setRightClick((dialog, which) -> {
                            // These two keys are added only after the user confirms. The reply
                            // comes back in onCancelBzjSuccess or onCancelFail.
                            map.put("dispatcherType", "1");
                            map.put("sourceType", "0");
                            iPstToOffer.cancelCuoheBzj(map);
                            dialog.dismiss();
                        })
                        .build();
                showDialog(alertTemple, true);
            }
        });

        //报价有效期
        llValidity.setOnClickListener(v -> {

            // Only a null list is skipped here; unlike the arrival row, an empty list is still
            // handed to the menu.
            if (null != timeLists) {
                MenuDialogV1.instance(timeLists)
                        .setFlatMap(t -> t.getOffer())
                        .setTitle("请选择时间范围")
                        .setClick((t, v1) -> {
                            String xfbzj = t.getOffer();
                            // The label shown comes from getOffer, while the value sent comes from
                            // getOfferTime, so the two are kept separately.
                            offerTime = TextUtils.isEmpty(t.getOfferTime()) ? "" : t.getOfferTime();
                            tvValidity.setText(xfbzj);
                            return null;
                        })
                        .show(CargosOfferActivity.this);
            }
        });

        //预计到厂时长
        llEstimatedTime.setOnClickListener(v -> {

            if (null != arriveTimeList && arriveTimeList.size() > 0) {
                MenuDialogV1.instance(arriveTimeList)
                        .setFlatMap(t -> t.getArriveTime() + "小时")
                        .setTitle("请选择预计到厂时长")
                        .setClick((t, v1) -> {
                            // Example: an option with arriveTime "3" stores "3" and shows "3小时".
                            // An empty value is stored as "", which the submit check still treats
                            // as not chosen.
                            String xfbzj = t.getArriveTime();
                            arriveTime = TextUtils.isEmpty(xfbzj) ? "" : xfbzj;

                            tvEstimatedTime.setText(xfbzj + "小时");
                            return null;
                        })
                        .show(CargosOfferActivity.this);
            }
        });
    }

    @OnClick({com.zalravo.dispatch.R.id.tvBidPriceTitle})
    public void onClick(View view) {
        // Only the ceiling-price title is bound to this handler. It shows a single-button notice
        // that an offer may not exceed the ceiling price.
        if (view.getId() == com.zalravo.dispatch.R.id.tvBidPriceTitle) {
            AlertTemple alertTemple = new AlertTemple.Builder()
                    .setTitle("提示")
                    .setLeft(false)
                    .setMessage("报价不能高于拦标价")
                    .setRightText("我知道了")
                    .setRightClick((dialog, which) -> dialog.dismiss())
                    .build();
            showDialog(alertTemple, true);
        }
    }

    /**
     * Handles the reply to cancelCuoheBzj. It builds the message from data.getMsg() and, when
     * isCycle is "1", adds a second line with the settlement day count from getCycle.
     */
    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> data) {
        //取消支付订金

        SpannableStringBuilder nationMessage = new SpannableStringBuilder();

        SpannableString string1 = new SpannableString(data.getMsg());
        if (TextUtils.equals(data.getIsCycle(), "1")) {
            SpannableString string2 = new SpannableString("\n此运单预计卸货完成后" + data.getCycle() + "天内结款");
            string2.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")), 0, string2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nationMessage.append(string1).append(string2);
        } else {
            nationMessage.append(string1);
        }

        // The dialog receives the text as a plain String together with the hyperlink list. Its
        // submit button is what actually places the bid.
        CargosQueryMoneyDialog queryDialog = new CargosQueryMoneyDialog(this, nationMessage.toString(), data.getHyperlinks());
        queryDialog.setSubmitClickedListener(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("carrierMoney", priceET.getText().toString());
            // The money value comes from the reply's data, while carrierMoney is re-read from the
            // price box at the moment submit is tapped.
            map.put("money", String.valueOf(data.getData()));
            map.put("expectValidityTime", offerTime);
            // Example: if no arrival option was picked, arriveTime is null and the key is omitted.
            // A picked "" is still sent.
            if (null != arriveTime) {
                map.put("arriveTime", arriveTime);
            }
            iPstToOffer.dispatcherOrderBidding(map);
        });

        queryDialog.show();
    }

    @Override
    public void onCancelFail(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void quoteSuccess(TRspBase base) {
        // A reply that is not successful shows nothing here.
        if (base.isSuccess()) {
            AlertTemple alertTemple = new AlertTemple.Builder()
                    .setTitle("提示")
                    .setMessage(base.getMsg())
                    .setRightClick((dialog, which) -> {
                        dialog.dismiss();
                        // With tag "1" (a first offer from startActivity), this returns to the
                        // home screen. Otherwise a re-offer posts an RxBusData("1") event and
                        // opens the home screen with 1. In every confirmed case this screen
                        // finishes.
                        if (!TextUtils.isEmpty(tag) && tag.equals("1")) {
                            HomeActivity.startContentUI(CargosOfferActivity.this);
                        } else if (!TextUtils.isEmpty(renewPrice) && renewPrice.equals("1")) {
                            CargoListAdapter.RxBusData data = new CargoListAdapter.RxBusData("1");
                            ApplicationEntity.getRxBusEvent().rxBusPostUI(data);
                            HomeActivity.startContentUI(CargosOfferActivity.this, 1);
                        }
                        finish();
                    })
                    .build();
            showDialog(alertTemple, true);
        }
    }

    @Override
    public void quoteFailed(String message) {//竞价失败
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccessQueryList(TRspBase<TPage<OrderBean>> data) {

    }

    @Override
    public void onError(String apiName, String error) {

    }

    @Override
    public void onQueryOfferNumSuccess(OfferNum data) {
        // A null reply leaves both lists null, so the validity and arrival rows stay inert.
        if (data != null) {
            // Example: getOfferNum 5 produces a hint saying five people have already offered.
            tvOfferNum.setText("现已有" + data.getOfferNum() +"人报价，请填写合理的报价，这样会提高成交率。报价\n结束后货主会选取一个最合适的。");
            timeLists = data.getList();
            arriveTimeList = data.getArriveTimeList();

            if (null != arriveTimeList && arriveTimeList.size() > 0) {
                // The arrival row is made visible only for a first offer; this method never shows
                // it for a re-offer.
                if (TextUtils.isEmpty(renewPrice) || !renewPrice.equals("1")) {
                    llEstimatedTime.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> data) {

    }

    @Override
    public void onDispatcherCancelSuccess(String msg) {

    }
}
