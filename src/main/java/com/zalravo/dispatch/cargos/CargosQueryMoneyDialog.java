/*
 * Confirmation dialog that shows a message and lets the user cancel or submit. Submit dismisses
 * the dialog and then calls the listener set through setSubmitClickedListener. When the message
 * contains the service-notice phrase, a fixed slice near its end becomes a clickable, link-colored
 * span. Tapping it opens a web page, but only if the hyperlink list passed in is non-empty.
 */
package com.zalravo.dispatch.cargos;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.http.HttpApplication;
import com.zalravo.imgoods.Hyperlinks;
import com.zalravo.ui.WebActivity;

import java.util.List;

public class CargosQueryMoneyDialog extends AlertDialog implements View.OnClickListener {

    String msg = "";
    Context context;
    List<Hyperlinks> hyperlinksList;

    public CargosQueryMoneyDialog(Context context, String msg,List<Hyperlinks> hyperlinksList) {
        super(context, R.style.base_common_toast_dialog);
        this.context = context;
        // Null becomes "", so the contains check in onCreate never sees null.
        this.msg = TextUtils.isEmpty(msg)?"":msg;
        this.hyperlinksList=hyperlinksList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.cargos_query_money_dialog);
        findViewById(R.id.cancelTv).setOnClickListener(this);
        findViewById(R.id.submitTv).setOnClickListener(this);
        TextView text2 = (TextView) findViewById(R.id.text2);
        SpannableStringBuilder spanText = new SpannableStringBuilder(msg);
        // 富文本:货物保障服务说明链接
        if (msg.contains("货物保障服务说明") && !TextUtils.isEmpty(msg)) {
            // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan.
            text2.setMovementMethod(LinkMovementMethod.getInstance());
            // The span runs from length-15 to length-5, each clamped at 0. Example: a 40-character
            // message links characters 25 to 34, and a 10-character message links 0 to 4. With 5
            // or fewer characters both ends are 0 and the span is empty.
            spanText.setSpan(new TextClickCall(), ((msg.length() - 15)>0?(msg.length() - 15):0), (msg.length() - 5)>0?(msg.length() - 5):0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#3c75ed")), ((msg.length() - 15)>0?(msg.length() - 15):0), (msg.length() - 5)>0?(msg.length() - 5):0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A zero-alpha highlight, so tapping the link leaves no pressed background.
        text2.setHighlightColor(Color.parseColor("#00000000"));
        text2.setText(spanText);
    }

    private class TextClickCall extends ClickableSpan {
        @Override
        public void onClick(final View widget) {
            if (hyperlinksList!=null && hyperlinksList.size()>0){
                // The address is built from the configured api base plus a fixed page path.
                WebActivity.startContentUI(context, "货物保障服务说明", HttpApplication.config.api+"WebRoot/system/CYFInsuranceStatement.html");
            }
        }

        @Override
        public void updateDrawState(final TextPaint textPaint) {
            // Draws the span in the paint's link color without an underline.
            textPaint.setColor(textPaint.linkColor);
            textPaint.setUnderlineText(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTv:
                dismiss();
                break;
            case R.id.submitTv:
                // Dismisses before calling back, so the dialog is already gone when the bid
                // request starts.
                dismiss();
                submitClickedListener.onButtonClicled();
                break;
        }
    }

    public interface ISubmitListener{
        void onButtonClicled();
    }

    public ISubmitListener submitClickedListener;
    public void setSubmitClickedListener(ISubmitListener submitClickedListener) {
        this.submitClickedListener = submitClickedListener;
    }
}
