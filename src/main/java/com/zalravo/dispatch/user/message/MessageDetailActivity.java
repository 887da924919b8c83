/*
 * Shows one message, fetched by the id passed in at launch, with its time and HTML content, and
 * can read it aloud. initBaseView asks the presenter for the message; showData stores the reply
 * and shows a "look" link only for certain template ids. Tapping the link routes by template id in
 * gotoUI: one id goes through a presenter waybill query whose reply arrives in
 * jumpQueryWaybillDetail, and the others open their screen directly. Taps are ignored until a
 * message has been stored.
 */
package com.zalravo.dispatch.user.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.ShipOrderWebActivity;
import com.zalravo.dispatch.offlinezone.OfflineMyWayBillDetailActivity;
import com.zalravo.dispatch.order.MyWayBillDetailActivity;
import com.zalravo.dispatch.order.violate.ViolateListActivity;
import com.zalravo.http.HttpApplication;
import com.zalravo.message.RMessage;
import com.zalravo.message.WaybillInfo;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.user.message.IPstMessageInfo;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 消息详情
 */
public class MessageDetailActivity extends AbstractUIMVPActivity implements View.OnClickListener, IPstMessageInfo.IVMsgInfo {

    @BindView(R.id.message_detail_toolbar)
    BaseUIToolber messageDetailToolbar;
    @BindView(R.id.message_detail_tv_time)
    TextView messageDetailTvTime;
    @BindView(R.id.message_detail_tv_message)
    TextView messageDetailTvMessage;
    @BindView(R.id.message_detail_tv_look)
    TextView messageDetailTvLook;


    /**
     * Passes the message id under PSUPID, the same key initBaseView reads it from.
     */
    public static void startContentUI(Context mActivity, String psUPId) {
        Intent intent = new Intent(mActivity, MessageDetailActivity.class);
        intent.putExtra(PSUPID, psUPId);
        mActivity.startActivity(intent);
    }


    @Override
    public IPresenter createPresenter() {
        // The presenter is created once and kept in pstMessageInfo for the requests in
        // initBaseView and gotoUI.
        if (pstMessageInfo == null) {
            pstMessageInfo = IPstMessageInfo.Builder.build();
        }
        return pstMessageInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail_activity);
        ButterKnife.bind(this);
        initBaseView();
    }

    public static final String PSUPID = "pushId";

    IPstMessageInfo pstMessageInfo;

    public void initBaseView() {
        messageDetailToolbar.setTitle("消息详情");
        messageDetailToolbar.setBackFinish();
        String moveId = getIntent().getStringExtra(PSUPID);

        // With no id or no network, it stops before the request, and also before the tap-to-speak
        // listener on the message text is attached.
        if (TextUtils.isEmpty(moveId)) {
            return;
        }
        if (isNoNetwork()) {
            return;
        }
        pstMessageInfo.getInfo(moveId);
        messageDetailTvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text as displayed, after HTML rendering, unlike the speak button,
                // which passes the raw content.
                AppContext.speakingMsg(MessageDetailActivity.this, messageDetailTvMessage.getText().toString());
            }
        });
    }


    RMessage msg;

    @Override
    public void showData(RMessage rMessage) {
        // The reply is stored even when it is null, so onClick and gotoUI keep ignoring taps until
        // a real message arrives.
        this.msg = rMessage;
        if (rMessage == null) {
            return;
        }
        messageDetailTvLook.setVisibility(isShowLookView(rMessage) ? View.VISIBLE : View.GONE);
        messageDetailTvTime.setText(rMessage.getCreatedTime());
        messageDetailTvMessage.setText(Html.fromHtml(rMessage.getContent()));
    }

    private boolean isShowLookView(RMessage rMessage) {
        // Reads the msg field, which showData assigns just before calling this. The four template
        // ids accepted here are the same ones gotoUI handles.
        if (TextUtils.equals(msg.getMessageTemplateId(), QUOTE_TRANSACTION) || TextUtils.equals(msg.getMessageTemplateId(), OFFLINE_QUOTE_TRANSACTION)) {
            return true;
        } else if (TextUtils.equals(msg.getMessageTemplateId(), "57")) {
            return true;
        } else if (TextUtils.equals(msg.getMessageTemplateId(), WATER_TRANSPORT_LOOK_DETAIL)) {
            return true;
        }
        return false;
    }
    public static final String WATER_TRANSPORT_LOOK_DETAIL = "380";
    @Override
    @OnClick({R.id.message_detail_tv_look, R.id.message_speak_btn})
    public void onClick(View v) {
        if (msg == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.message_detail_tv_look:
                gotoUI();
                break;
            case R.id.message_speak_btn:
                AppContext.speakingMsg(this, msg.getContent());
                break;
        }
    }

    public static final String QUOTE_TRANSACTION = "259";
    public static final String OFFLINE_QUOTE_TRANSACTION = "286";

    private void gotoUI() {
        if (msg == null) return;
        // This id needs the waybill's order and dispatch ids first, so it queries through the
        // presenter instead of opening a screen directly.
        if (TextUtils.equals(msg.getMessageTemplateId(), QUOTE_TRANSACTION)) {
            pstMessageInfo.queryWaybillInfo(msg.getBusinessId());
        }
        if (TextUtils.equals(msg.getMessageTemplateId(), OFFLINE_QUOTE_TRANSACTION)) {
            OfflineMyWayBillDetailActivity.startContentUI(this, msg.getBusinessId());
        }
        // 跳转到船单的详情页
        if (TextUtils.equals(msg.getMessageTemplateId(), WATER_TRANSPORT_LOOK_DETAIL)) {
            String orderId = msg.getBusinessId();
            // Appends the current time in milliseconds as _t, so each URL differs, and puts the
            // order id after the hash fragment.
            String url = HttpApplication.config.apiTender + "ship-app/page/h5jmylDetail/index.html?_t=" +System.currentTimeMillis()+"#/orderDetail?type=1&orderId="+orderId;
            ShipOrderWebActivity.startContentUI(this, "", url, true, 0, true);
        }
        if (TextUtils.equals(msg.getMessageTemplateId(), "57")) {
            ViolateListActivity.startContentUI(this);
        }
    }

    @Override
    public void setYundanInfo(OrderBean orderBean) {

    }

    @Override
    public void jumpQueryWaybillDetail(WaybillInfo waybillInfo) {
        // Opens the waybill detail with the order and dispatch ids from the presenter's reply to
        // queryWaybillInfo.
        MyWayBillDetailActivity.startUI(this, waybillInfo.getOrderId(), waybillInfo.getDispatchId());
    }
}
