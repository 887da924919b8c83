/*
 * Edits a note of up to 120 characters. startUI passes the current note as the "note" extra.
 * initView fills the field, focuses it with the cursor near the end, and keeps a count label in
 * step with the text. The save button finishes the activity and posts the text as an
 * IPstRegistrationSubmit.RxBusNote on the app's Rx bus, so the result reaches the listening screen
 * as an event, not as an activity result.
 */
package com.zalravo.dispatch.certification.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.NoDoubleClickListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstRegistrationSubmit;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CeritificationNoteActivity extends AbstractUIMVPActivity {


    @BindView(R.id.boolbar)
    BaseUIToolber boolbar;
    @BindView(R.id.noteTv)
    EditText noteTv;
    @BindView(R.id.sizeTv)
    TextView sizeTv;
    @BindView(R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.noteLayout)
    LinearLayout noteLayout;

    public static void startUI(Activity activity, String note) {
        Intent intent = new Intent(activity, CeritificationNoteActivity.class);
        intent.putExtra("note", note);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceritification_note);
        ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        boolbar.setTitle("备注说明");
        boolbar.setBackFinish();
        noteTv.setText(getIntent().getStringExtra("note"));
        noteTv.requestFocus();
        noteTv.requestFocusFromTouch();
        // The cursor goes to the trimmed length, which is the real end only when the note has no
        // leading or trailing whitespace; e.g. "  ab" puts it at index 2.
        noteTv.setSelection(noteTv.getText().toString().trim().length());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The starting count uses the untrimmed extra, with 0 for null or empty; e.g. "hello"
        // shows 5/120.
        sizeTv.setText((TextUtils.isEmpty(getIntent().getStringExtra("note"))
            ? 0
            : getIntent().getStringExtra("note").length())+"/120");
        // The filter is added after setText, so it limits typing and pasting but does not shorten
        // a longer incoming note.
        noteTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        noteTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The filter normally keeps the length at 120 or less, so this guard only matters
                // for an over-long initial note, where edits leave the label unchanged.
                if (s.length()>120){
                    return;
                }

                sizeTv.setText(s.length()+"/120");
            }
        });

        // NoDoubleClickListener drops a second tap within 1000 ms, so one save posts one event.
        saveTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // finish only schedules the close, so noteTv can still be read when the event is
                // built on the next line.
                CeritificationNoteActivity.this.finish();
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstRegistrationSubmit.RxBusNote(noteTv.getText().toString()));
            }
        });
        noteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap on the surrounding layout hides, then shows, then toggles the keyboard for
                // noteTv's window.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(noteTv.getWindowToken(), 0); //强制隐藏键盘
                imm.showSoftInputFromInputMethod(noteTv.getWindowToken(), 0);//强制显示键盘
                imm.toggleSoftInputFromWindow(noteTv.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        });

    }


    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
