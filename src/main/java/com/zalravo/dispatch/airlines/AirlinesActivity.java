/*
 * Runs a chat screen titled as a customer-service centre: a message list, a text box, a send
 * button and an image picker, all backed by an IPstAirlines presenter. onCreate sets up the list
 * adapter and calls login. The presenter then answers through the IVAirlines callbacks, which add
 * single messages or whole lists to the adapter, set the user, or report errors. Text and images
 * both go out as Airlines objects with an empty id and a kind constant; an image goes out only
 * after its upload succeeds. Leaving by the back key or the toolbar opens a rating dialog whose
 * choice is passed to exit, and estimateSuccess closes the screen.
 */
package com.zalravo.dispatch.airlines;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.airlines.Airlines;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.SoftKeyboardUtil;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.airlines.IPstAirlines;
import com.zalravo.server.file.IFileServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.user.RUser;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class AirlinesActivity extends AbstractUIMVPActivity implements IPstAirlines.IVAirlines {

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, AirlinesActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.bt_toolber)
    BaseUIToolber btToolber;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.et_msg)
    ClearEditText etMsg;

    IPstAirlines pstAirlines;
    AirlinesAdapter airlinesAdapter;
    /**
     * Trimmed text of the last text send; onMessageSuccess compares it with the box before
     * clearing it.
     */
    private String sentText;

    /**
     * pstAirlines is set only here, and onCreate calls login on it after super.onCreate, so this
     * must have run by then.
     */
    @Override
    public IPresenter createPresenter() {
        if (pstAirlines == null) {
            pstAirlines = IPstAirlines.Builder.build();
        }
        return pstAirlines;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airline_activity);
        ButterKnife.bind(this);
        btToolber.setTitle("客服中心");
        btToolber.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        airlinesAdapter = new AirlinesAdapter(this);
        lvListview.setAdapter(airlinesAdapter);
        // Always-scroll mode keeps the list at the newest message as the adapter grows.
        lvListview.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        pstAirlines.login();
    }

    @OnClick({R.id.iv_sendFile, R.id.bt_sendMsg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_sendMsg:
                // Trimming makes input of only whitespace count as empty, which shows a prompt
                // toast instead of sending.
                String msg = etMsg.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    showToast("请输入内容", Toast.LENGTH_SHORT, Gravity.CENTER);
                }else {
                    Airlines airlines = new Airlines();
                    airlines.setContent(msg);
                    airlines.setId("");
                    airlines.setKind(IPstAirlines.MESSSAGE_TYPE_TEXT);
                    // Recorded before the send so a later success can match it against the text
                    // still in the box.
                    sentText = msg;
                    pstAirlines.sendMessage(airlines);
                }
                break;
            case R.id.iv_sendFile:
                // The keyboard is hidden before the picker opens over the screen.
                SoftKeyboardUtil.hide(view);
                selectFile();
                break;
        }
    }

    private void selectFile() {
        // single() asks the picker for one image, which is why only listImage.get(0) is uploaded
        // below.
        MultiImageSelector.create().setSelectCallback(new MultiImageSelector.ISelectCallback() {
            @Override
            public void select(List<String> listImage) {
                if (listImage.isEmpty()) {
                    showToast("请选择图片", Toast.LENGTH_SHORT, Gravity.CENTER);
                    return;
                }
                // The message is sent only from onSuccess, and its content is the local absolute
                // path rather than serverPath.
                IFileServer.Builder.build().update(new File(listImage.get(0)), true, new IFileServer.OnFileUploaderListener() {
                    @Override
                    public void onStart(File file) {

                    }

                    @Override
                    public void onSuccess(File file, String serverPath) {
                        Airlines airlines = new Airlines();
                        airlines.setContent(file.getAbsolutePath());
                        airlines.setId("");
                        airlines.setKind(IPstAirlines.MESSSAGE_TYPE_FILE);
                        pstAirlines.sendMessage(airlines);
                    }

                    @Override
                    public void onFailure(File file, String msg) {
                        // On a failed upload only the uploader's message is shown and no chat
                        // message is sent.
                        showToast(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                });
            }
        }).single().start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen does not close directly; leaving
        // goes through the rating dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rating passed to exit. It starts at the same value as button1, so confirming without a
     * change sends that value.
     */
    private String pj = "非常满意";

    /**
     * Cancel (left_button) only dismisses. Confirm (right_button) dismisses and calls exit with
     * pj, and the screen closes only when estimateSuccess arrives.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.base_common_toast_dialog);
        View view = getLayoutInflater().inflate(R.layout.airline_exit_speak, null);
        dialog.setContentView(view);
        RadioGroup group = (RadioGroup) view.findViewById(R.id.radiogroup);
        // Each of the five buttons maps to one rating string, and any other id leaves pj as it is.
        // pj is a field, so a reopened dialog, freshly inflated, still sends the last choice.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.button1:
                        pj = "非常满意";
                        break;
                    case R.id.button2:
                        pj = "较好";
                        break;
                    case R.id.button3:
                        pj = "一般";
                        break;
                    case R.id.button4:
                        pj = "较差";
                        break;
                    case R.id.button5:
                        pj = "恶劣";
                        break;
                }
            }
        });
        view.findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pstAirlines.exit(pj);
            }
        });
        dialog.show();
    }

    @Override
    public void onMessageSuccess(Airlines airlines) {
        // Input is cleared only after a text send succeeds, so a failed send keeps the text.
        if (sentText != null && sentText.equals(etMsg.getText().toString().trim())) {
            etMsg.setText("");
            sentText = null;
        }
        // The message is added to the list whether or not the box was cleared, so file sends show
        // up too.
        airlinesAdapter.refershData(airlines);
    }

    @Override
    public void onMessageError(String k, String msg) {
        showToast(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    @Override
    public void onLoginError(String k, String msg) {
        // setLeft(false) leaves only the right button, and pressing it dismisses and finishes, so
        // a failed login ends the screen.
        showDialog(new AlertTemple.Builder().setLeft(false).setMessage(msg).setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).build(), false);
    }

    @Override
    public void onSystemSuccess(List<Airlines> airlinesArr) {
        // A whole list goes through refershData as well, by way of its List overload.
        airlinesAdapter.refershData(airlinesArr);
    }

    @Override
    public void onSetUserInfo(RUser rUser) {
        airlinesAdapter.setUser(rUser);
    }

    @Override
    public void estimateSuccess() {
        finish();
    }
}
