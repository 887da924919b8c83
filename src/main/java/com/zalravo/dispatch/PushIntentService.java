/*
 * Handles push messages on the IntentService worker thread. onHandleIntent parses the JSON payload
 * into Message and acts on each field independently, so one message may both broadcast and open an
 * order. initJPushAlias binds or unbinds the push alias through the push SDK's PushManager.
 */
package com.zalravo.dispatch;

import android.app.IntentService;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.zalravo.dispatch.home.HomeActivity;

/**
 * 推送消息: the message (JSON with msgTemplateId, orderId, dispatchId, goodsType) comes as the
 * "payload" extra. A certification result goes to the "action_verify" local broadcast, an order opens
 * from HomeActivity.
 */
public class PushIntentService extends IntentService {

    public static final String PAYLOAD = "payload";

    public PushIntentService() {
        super("PushIntentService");
    }

    /**
     * 绑定或解绑推送别名
     */
    public static void initJPushAlias(Context context, boolean bind, String alias) {
        if (bind) {
            PushManager.getInstance().bindAlias(context, alias);
        } else {
            PushManager.getInstance().unBindAlias(context, alias, true);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or a missing or empty payload is ignored.
        String payload = intent == null ? null : intent.getStringExtra(PAYLOAD);
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        // Gson fills fields by name; keys absent from the JSON leave the matching field null,
        // which the checks below skip.
        Message msg = new Gson().fromJson(payload, Message.class);
        if (!TextUtils.isEmpty(msg.msgTemplateId)) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_verify").putExtra("msgTemplateId", msg.msgTemplateId));
        }
        if (!TextUtils.isEmpty(msg.orderId)) {
            // 服务中打开页面需要新任务
            HomeActivity.startContentUI(new ContextWrapper(this) {
                @Override
                public void startActivity(Intent intent) {
                    super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }, msg.orderId, msg.dispatchId, msg.goodsType);
        }
    }

    /**
     * Field names must match the payload's JSON keys.
     */
    static class Message {
        String msgTemplateId;
        String orderId;
        String dispatchId;
        String goodsType;
    }
}
