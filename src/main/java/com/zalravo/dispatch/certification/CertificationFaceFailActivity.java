/*
 * Shown after face verification fails and offers a retry or giving up. Retry just closes this
 * screen, while give-up submits certification data that carries only the business type from the
 * Intent. When the presenter reports success through onSuccess, the screen shows the server
 * message, closes any open CertificationPersonActivity through its static reference, closes itself
 * and reopens the certification choice dialog. The other presenter callbacks are left empty.
 */
package com.zalravo.dispatch.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.io.File;
import java.util.HashMap;

public class CertificationFaceFailActivity extends AbstractUIMVPActivity
    implements IPstCertification.IPstCertifiView {

  /**
   * This id comes from com.zalravo.pst's R class, not the app's own.
   */
  @BindView(com.zalravo.pst.R.id.toolbar)
  BaseUIToolber toolbar;
  @BindView(R.id.hintLayout)
  LinearLayout hintLayout;
  @BindView(R.id.btnAgain)
  TextView btnAgain;
  @BindView(R.id.btnGiveUp)
  TextView btnGiveUp;
  @BindView(R.id.activity_realname_authentication)
  LinearLayout activityRealnameAuthentication;

  IPstCertification iPstCertification;

  @Override
  public IPresenter createPresenter() {
    if (iPstCertification == null) {
      iPstCertification = IPstCertification.Builder.build();
    }
    return iPstCertification;
  }

  /**
   * businessType is passed on unchanged and is the only data sent if the user gives up.
   */
  public static void startUI(Activity activity, String businessType) {
    Intent intent = new Intent(activity, CertificationFaceFailActivity.class);
    intent.putExtra("businessType", businessType);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_certification_face_fail);
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    toolbar.setBackFinish();
    toolbar.setTitle("认证为个体会员");
    toolbar.setDarkMode();
    // Read once here and captured by the give-up listener; a missing extra puts a null value into
    // the submitted map.
    String businessType = getIntent().getStringExtra("businessType");
    btnAgain.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        finish();
      }
    });
    btnGiveUp.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // The map carries only businessType.
        HashMap<String, String> map = new HashMap<>();
        map.put("businessType", businessType);
        iPstCertification.submitData(map);
      }
    });
  }

  @Override
  public void upLoadFileSuccess(File file, String imageUrl) {}

  @Override
  public void upLoadFileError(String message) {}

  @Override
  public void onError(String message) {}

  @Override
  public void onFaceInfoSuccess(TRspBase<FaceInfo> faceInfo) {}

  @Override
  public void onSuccessData(TRspBase<RCertification> base) {}

  @Override
  public void onSuccessIdCardOcr(TRspBase<OrcInfo> orcInfo) {}

  @Override
  public void onSuccess(TRspBase base) {
    showToast(base.getMsg(),Toast.LENGTH_LONG);
    // The static field may be null, so it is checked first; when it is set, that screen is closed
    // as well.
    if(CertificationPersonActivity.certificationPersonActivity!=null) {
      CertificationPersonActivity.certificationPersonActivity.finish();
    }
    finish();
    // The dialog is started after this screen finishes, and it re-queries the user's status when
    // it resumes.
    CertificationDialogActivity.startUI(CertificationFaceFailActivity.this);
  }

  @Override
  public void onFaceSuccess(TRspBase base) {}
}
