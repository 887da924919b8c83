/*
 * Shows a checkbox beside a text line that joins a grey title with the titles of the currently
 * shown agreements, each as a tappable link. The agreements live in one list, and each carries a
 * hookShow flag. The show, resumeKey and hideKey overloads set that flag by supportFlag or by
 * contentId, then call notifyUI to rebuild the text. Tapping a link first offers it to an optional
 * listener; otherwise it opens the agreement's url in X5WebActivity. queryAgreement replaces the
 * list with cached agreements filtered for the logged-in user's type, with full urls and default
 * flags filled in.
 */
package com.zalravo.dispatch.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.EAgreement;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.dispatch.R;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspList;

import java.util.ArrayList;
import java.util.List;

public class AgreementView extends LinearLayout {
    /**
     * The default prefix. The agreement_title attribute replaces it when that attribute is
     * non-empty.
     */
    private String title = "我已阅读";
    private CheckBox checkBox;
    private TextView tv_agreement;
    /**
     * The show, resumeKey and hideKey methods change hookShow on these element objects themselves,
     * so any caller holding the same objects sees the new flags.
     */
    private List<EAgreement> agreementAll = new ArrayList<>();
    /**
     * The link color applied to each agreement span in TextClick.updateDrawState.
     */
    private int color = Color.parseColor("#5086FC");

    public AgreementView(Context context) {
        super(context);
        init(null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AgreementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Top gravity keeps the checkbox level with the first line when the agreement text wraps.
        setGravity(Gravity.TOP);
        {
            checkBox = new CheckBox(getContext());
            checkBox.setButtonDrawable(R.drawable.file_address_radio_select);
            checkBox.setCompoundDrawablePadding(7);
            checkBox.setText(" ");
            addView(checkBox);
        }
        {
            tv_agreement = new TextView(getContext());
            tv_agreement.setTextColor(Color.parseColor("#5086FC"));
            addView(tv_agreement);
        }
        if (null != attrs) {
            // Read through the theme so styled values resolve. The TypedArray must be recycled
            // once it has been read, as done below.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AgreementViewStyle, 0, 0);
            // An empty title keeps the default "我已阅读".
            String text = a.getString(R.styleable.AgreementViewStyle_agreement_title);
            boolean isChecked = a.getBoolean(R.styleable.AgreementViewStyle_agreement_checked, false);
            if (!TextUtils.isEmpty(text)) {
                title = text;
            }
            checkBox.setChecked(isChecked);
            a.recycle();
        }
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public TextView getTvAgreement() {
        return tv_agreement;
    }

    /**
     * A null list is ignored and the current list kept. A non-null one is stored by reference, and
     * no redraw happens until notifyUI or a show call.
     */
    public void initData(List<EAgreement> agreementAll) {
        if (null != agreementAll) {
            this.agreementAll = agreementAll;
        }
    }

    /**
     * Appends without a duplicate check or a redraw.
     */
    public void addAgreement(EAgreement agreement) {
        agreementAll.add(agreement);
    }

    public void setCheckBoxText(CharSequence text) {
        checkBox.setText(text);
    }

    /**
     * Clears hookShow on every agreement, then sets it only where supportFlag matches. The text is
     * redrawn whenever an agreement was shown before or is shown now.
     */
    public void show(String... flags) {
        boolean isNotify = false;
        for (EAgreement agreement : agreementAll) {
            // Any earlier shown state also forces a redraw. So flags that match nothing still
            // clear the text back to the bare title.
            isNotify |= agreement.hookShow;
            agreement.hookShow = false;
            for (String flag : flags) {
                if (TextUtils.equals(flag, agreement.getSupportFlag())) {
                    agreement.hookShow = true;
                    isNotify = true;
                    break;
                }
            }
        }
        if (isNotify) {
            notifyUI();
        }
    }

    /**
     * Matches on contentId. A redraw happens only when at least one argument matches. If none
     * match, every flag is still cleared, but the visible text stays as it was until the next
     * notifyUI.
     */
    public void show(EAgreement... agreements) {
        boolean isNotify = false;
        for (EAgreement agreement : agreementAll) {
            agreement.hookShow = false;
            for (EAgreement agreement2 : agreements) {
                if (TextUtils.equals(agreement2.contentId, agreement.contentId)) {
                    agreement.hookShow = true;
                    isNotify = true;
                    break;
                }
            }
        }
        if (isNotify) {
            notifyUI();
        }
    }

    /**
     * Adds the matching agreements to the shown set and leaves the flags of all others untouched.
     */
    public void resumeKey(EAgreement... agreements) {
        boolean isNotify = false;
        for (EAgreement agreement : agreementAll) {
            for (EAgreement agreement2 : agreements) {
                if (TextUtils.equals(agreement.contentId, agreement2.contentId)) {
                    agreement.hookShow = true;
                    isNotify = true;
                    break;
                }
            }
        }
        if (isNotify) {
            notifyUI();
        }
    }

    /**
     * Same as the contentId overload, but it matches on supportFlag.
     */
    public void resumeKey(String... flags) {
        boolean isNotify = false;
        for (EAgreement agreement : agreementAll) {
            for (String flag : flags) {
                if (TextUtils.equals(agreement.supportFlag, flag)) {
                    agreement.hookShow = true;
                    isNotify = true;
                    break;
                }
            }
        }
        if (isNotify) {
            notifyUI();
        }
    }

    /**
     * Removes matches from the shown set. A match triggers a redraw even if that agreement was
     * already hidden.
     */
    public void hideKey(EAgreement... agreements) {
        boolean isNotify = false;
        for (EAgreement agreement : agreementAll) {
            for (EAgreement agreement2 : agreements) {
                if (TextUtils.equals(agreement.contentId, agreement2.contentId)) {
                    agreement.hookShow = false;
                    isNotify = true;
                    break;
                }
            }
        }
        if (isNotify) {
            notifyUI();
        }
    }

    public void hideKey(String... flags) {
        boolean isNotify = false;
        for (EAgreement agreement : agreementAll) {
            for (String flag : flags) {
                if (TextUtils.equals(agreement.supportFlag, flag)) {
                    agreement.hookShow = false;
                    isNotify = true;
                    break;
                }
            }
        }
        if (isNotify) {
            notifyUI();
        }
    }

    /**
     * Rebuilds the full text from scratch on each call, so the output follows list order and the
     * current hookShow flags only.
     */
    public void notifyUI() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString string = new SpannableString(title);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        string.setSpan(colorSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(string);
        for (EAgreement agreement : agreementAll) {
            if (agreement.hookShow) {
                String contentDesc;
                // Example: "服务协议" becomes "《服务协议》", while a description that already contains 《 is
                // used as it is.
                if (agreement.contentDesc.contains("《")) {
                    contentDesc = agreement.contentDesc;
                } else {
                    contentDesc = String.format("《%s》", agreement.contentDesc);
                }
                SpannableString spannableString = new SpannableString(contentDesc);
                TextClick textClick = new TextClick(agreement);
                spannableString.setSpan(textClick, 0, contentDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
        }
        // Without LinkMovementMethod, the ClickableSpans would draw but would not receive taps.
        this.tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        this.tv_agreement.setText(builder);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * One span per shown agreement. It keeps its agreement so a tap knows which url to open.
     */
    private class TextClick extends ClickableSpan {
        EAgreement agreement;

        public TextClick(EAgreement agreement) {
            this.agreement = agreement;
        }

        @Override
        public void onClick(View widget) {
            // A listener that returns true takes over the tap, and no page is opened.
            if (listener != null && listener.intercept(agreement)) {
                return;
            }
            // Agreements without a url show as links but do nothing when tapped.
            if (TextUtils.isEmpty(agreement.url)) return;
            X5WebActivity.start(getContext(), agreement.url, agreement.contentDesc);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the default link color and removes the underline.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    private OnClickListener listener;

    public interface OnClickListener {
        boolean intercept(EAgreement agreement);
    }

    public String getAgreementText() {
        // Returns the plain text, without spans.
        return this.tv_agreement.getText().toString();
    }

    public List<EAgreement> getAgreementAll() {
        return agreementAll;
    }

    /**
     * Runs synchronously on the calling thread. The list is replaced before success is called, and
     * the view redraws afterwards only if isNotify is true. Exceptions are printed and swallowed.
     */
    public void queryAgreement(BaseViewModel model, EAgreement find, boolean isNotify, IResultSuccess<List<EAgreement>> success) {
        try {
            agreementAll = new RequestAgreement(find).sendRequest();
            success.onSuccess(agreementAll);
            if (isNotify) {
                notifyUI();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class RequestAgreement {
        private EAgreement find;

        public RequestAgreement(EAgreement find) {
            this.find = find;
        }

        public List<EAgreement> sendRequest() {
            // Reads the JSON string cached under "last_Agreement". A missing or unparsable value
            // falls through to an empty list.
            String allData = AppCacheManager.getCache("last_Agreement", String.class);
            List<EAgreement> all = null;
            try {
                TRspList<EAgreement> data = new Gson().fromJson(allData, new TypeToken<TRspList<EAgreement>>() {
                }.getType());
                all = data.getData();
            } catch (Exception ignored) {
            }
            if (null == all) {
                all = new ArrayList<>();
            }
            return find(all);
        }

        private List<EAgreement> find(List<EAgreement> all) {
            // An empty cache returns before the login check.
            if (all.isEmpty()) return all;

            ELogin eLogin = CommServer.getUserServer().getLogin();
            // Without a logged-in user, no agreement is offered.
            if (null == eLogin) {
                return new ArrayList<>();
            }
            if (null == find) {
                find = new EAgreement();
            }
            // When the caller passed a find object, that object itself gets its target scope
            // changed to the user's type.
            find.setTargetScope(eLogin.getUserType());
            List<EAgreement> list = new ArrayList<>();
            for (EAgreement agreement : all) {
                if (agreement.query(find)) {
                    // The url becomes the configured api base, then the relative url, then
                    // "?contentId=" and the id. The list is parsed fresh from the cache on each
                    // call, so the base is never added twice.
                    agreement.setUrl(String.format("%s%s?contentId=%s", HttpConfig.getConfig().api, agreement.url, agreement.contentId));
                    // Agreements with no supportFlag are always shown. Flagged ones are shown only
                    // when find asks for it; otherwise they wait for show or resumeKey.
                    agreement.setHookShow(TextUtils.isEmpty(agreement.getSupportFlag()) || find.isHookShow());
                    list.add(agreement);
                }
            }
            return list;
        }
    }
}
