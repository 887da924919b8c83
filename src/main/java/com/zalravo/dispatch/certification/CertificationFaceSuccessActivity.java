/*
 * Shows the last screen of the individual-member certification and submits it. startUI puts a
 * business type into the Intent, and init reads it back once. The submit button opens a
 * confirmation dialog, and only its right-hand button sends the business type to the presenter's
 * submitData. The presenter's reply reaches onSuccess. onSuccess shows the server message, closes
 * CertificationPersonActivity through its static reference if it is still open, finishes this
 * screen and opens CertificationDialogActivity. The remaining view callbacks have empty bodies.
 */
package com.zalravo.dispatch.certification;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.certification.FaceInfo;
import com.zalravo.certification.OrcInfo;
import com.zalravo.certification.RCertification;
import com.zalravo.dispatch.R;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstCertification;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.io.File;
import java.util.HashMap;

public class CertificationFaceSuccessActivity extends AbstractUIMVPActivity implements IPstCertification.IPstCertifiView {

    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.tool)
    BaseUIToolber tool;
    IPstCertification iPstCertification;

    @Override
    public IPresenter createPresenter() {
        if (iPstCertification == null) {
            iPstCertification = IPstCertification.Builder.build();
        }
        return iPstCertification;
    }

    public static void startUI(Activity activity, String businessType){
        // The key "businessType" must match the one init reads back.
        Intent intent = new Intent(activity, CertificationFaceSuccessActivity.class);
        intent.putExtra("businessType",businessType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_face_success);
        // Binding must come before init, which uses tool and submitBtn straight away.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        tool.setTitle("认证为个体会员");
        tool.setDarkMode();
        tool.setBackFinish();

        // Read once and captured as final, so every submit sends the value given at start; it is
        // null if the caller put no such extra.
        final String businessType = getIntent().getStringExtra("businessType");

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IAlertTemple iAlertTemplet = new AlertTemple.Builder()
                        .setTitle("提示")
                        .setMessage("是否确认提交?")
                        .setRightClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // The request carries only businessType; nothing else on this
                                // screen is sent.
                                HashMap<String, String> map = new HashMap<>();
                                map.put("businessType", businessType);
                                iPstCertification.submitData(map);
                            }
                        })
                        .build();
                showDialog(iAlertTemplet,true);
            }
        });
    }

    @Override
    public void onSuccess(TRspBase responsePacket) {
        showToast(responsePacket.getMsg(), Toast.LENGTH_LONG);

        // The static reference is cleared when that activity is destroyed, so the check skips a
        // screen that is already gone.
        if (CertificationPersonActivity.certificationPersonActivity != null){
            CertificationPersonActivity.certificationPersonActivity.finish();
        }

        // This screen closes and CertificationDialogActivity opens in its place.
        finish();
        CertificationDialogActivity.startUI(this);
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void upLoadFileSuccess(File file, String kZdzm) {

    }

    @Override
    public void upLoadFileError(String msg) {

    }

    @Override
    public void onFaceSuccess(TRspBase responsePacket) {

    }

    @Override
    public void onSuccessIdCardOcr(TRspBase<OrcInfo> responsePacket) {

    }

    @Override
    public void onFaceInfoSuccess(TRspBase<FaceInfo> responsePacket) {

    }

    @Override
    public void onSuccessData(TRspBase<RCertification> responsePacket) {

    }
}
