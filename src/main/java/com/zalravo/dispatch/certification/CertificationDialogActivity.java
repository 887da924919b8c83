/*
 * Runs the certification choice screen. On every resume, and whenever a local action_verify
 * broadcast carries template id 3 or 4, it queries the current user from the cache server, stores
 * the status fields and shows one of three things: the personal/company choice, an in-progress
 * image or a recertification image. The personal and company buttons first turn the two checkboxes
 * into a business-type code. They then either open the matching certification screen or, when the
 * user type already matches the button, call the presenter's removeIdCard and record the chosen
 * side in userTypeStr. onFaceSuccess later reads userTypeStr and businessType to decide where to
 * go, and back and skip both open HomeActivity with argument 3.
 */
package com.zalravo.dispatch.certification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.certification.FaceInfo;
import com.zalravo.certification.OrcInfo;
import com.zalravo.certification.RCertification;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstCertification;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.user.RUser;

import java.io.File;
import java.util.HashMap;

public class CertificationDialogActivity extends AbstractUIMVPActivity
    implements IPstCertification.IPstCertifiView {

  @BindView(R.id.certificationSkip)
  ImageView certificationSkip;

  @BindView(R.id.personCertification)
  ImageView personCertification;

  @BindView(R.id.companyCertification)
  ImageView companyCertification;

  @BindView(R.id.certificationIng)
  ImageView certificationIng;

  @BindView(R.id.ly_type)
  View ly_type;
  @BindView(R.id.cb_car)
  CheckBox cb_car;
  @BindView(R.id.cb_ship)
  CheckBox cb_ship;


  IPstCertification iPstCertification;

  @Override
  public IPresenter createPresenter() {
    if (iPstCertification == null) {
      iPstCertification = IPstCertification.Builder.build();
    }
    return iPstCertification;
  }

  public static void startUI(Activity activity) {
    activity.startActivity(new Intent(activity, CertificationDialogActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_certification_dialog);
    ButterKnife.bind(this);
    init();
  }

  @Override
  public boolean isTtliteBar() {
    return false;
  }

  /**
   * Status fields copied from the user record in initData. They stay empty strings until the first
   * successful query, so a company click before then skips both examineType branches and just
   * finishes the screen.
   */
  String examineType = "";
  String lockStr = "";
  String userType = "";
  /**
   * Set to "company" or "person" just before removeIdCard so that onFaceSuccess knows which screen
   * to open.
   */
  String userTypeStr = "";
  private void init() {
    companyCertification.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // A lock type of "1" blocks company certification with a one-button alert, and nothing
        // else happens.
        if(TextUtils.equals(lockStr,"1")){
          IAlertTemple confirm = new AlertTemple.Builder().setTitle("提示")
                  .setLeft(false)
                  .setMessage("尊敬的会员您好，您的账号存在异常，无法操作认证，如有疑问请联系客服热线：4001234567")
                  .build();
          showDialog(confirm,true);
          return;
        }
        // The checkboxes count only while ly_type is visible; otherwise businessType keeps the
        // value loaded from the server. Both boxes checked gives "011", car only gives "001", ship
        // only gives "010", and neither shows a toast and stops.
        if(ly_type.isShown()){
          if(!cb_car.isChecked() && !cb_ship.isChecked()){
            showToast("请选择业务类型");
            return;
          }else if(cb_car.isChecked() && cb_ship.isChecked()){
            businessType = "011";
          }else if(cb_car.isChecked()){
            businessType = "001";
          }else{
            businessType = "010";
          }
        }
        // A user whose type is already "1" goes through removeIdCard with an empty map instead of
        // opening a screen directly.
        if(TextUtils.equals(userType,"1")) {
          userTypeStr = "company";
          iPstCertification.removeIdCard(new HashMap<>());
        }else{
          // examineType "3" opens the submit screen with "0" and "2" opens it with "1". Any other
          // value opens nothing, but the dialog still finishes.
          if(TextUtils.equals(examineType,"3")) {
            CertificationSubmitActivity.startUI(CertificationDialogActivity.this, "0",businessType);
          }else if(TextUtils.equals(examineType,"2")){
            CertificationSubmitActivity.startUI(CertificationDialogActivity.this, "1",businessType);
          }
          finish();
        }
      }
    });
    personCertification.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Same checkbox-to-code rules as the company button.
        if(ly_type.isShown()){
          if(!cb_car.isChecked() && !cb_ship.isChecked()){
            showToast("请选择业务类型");
            return;
          }else if(cb_car.isChecked() && cb_ship.isChecked()){
            businessType = "011";
          }else if(cb_car.isChecked()){
            businessType = "001";
          }else{
            businessType = "010";
          }
        }
        // Mirrors the company branch, keyed on user type "2" and recording "person".
        if(TextUtils.equals(userType,"2")) {
          userTypeStr = "person";
          iPstCertification.removeIdCard(new HashMap<>());
        }else{
          CertificationPersonActivity.startUI(CertificationDialogActivity.this,businessType);
          finish();
        }
      }
    });
    certificationSkip.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        HomeActivity.startContentUI(CertificationDialogActivity.this,3);
      }
    });
    // 注册广播
    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(verifyReceiver,
        new IntentFilter("action_verify"));
  }
  /**
   * Registered at the end of init and unregistered in onDestroy, so it lives as long as the
   * activity. Template ids "3" and "4" both re-run initData to refresh the status; any other id is
   * ignored.
   */
  private BroadcastReceiver verifyReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
        String messageId = intent.getStringExtra("msgTemplateId");
      if (TextUtils.equals("3",messageId)) {
        initData();
      } else if (TextUtils.equals("4",messageId)) {
              initData();
      }
    }
  };

  /**
   * Only examineType and businessType affect the view; type is not read. An unknown examineType
   * changes no visibility, but the checkboxes are still pre-set.
   */
  private void initView(String examineType, String type, String businessType) {
    if(TextUtils.equals(examineType,"3")){//去认证
      personCertification.setImageResource(R.mipmap.new_auth_personal);
      companyCertification.setImageResource(R.mipmap.new_auth_company);
      ly_type.setVisibility(View.VISIBLE);
      personCertification.setVisibility(View.VISIBLE);
      companyCertification.setVisibility(View.VISIBLE);
      certificationIng.setVisibility(View.GONE);
    }else if(TextUtils.equals(examineType,"0")){//认证中
      personCertification.setVisibility(View.GONE);
      companyCertification.setVisibility(View.GONE);
      ly_type.setVisibility(View.GONE);
      certificationIng.setImageResource(R.mipmap.certification_ing_icon);
      certificationIng.setVisibility(View.VISIBLE);
    }else if(TextUtils.equals(examineType,"1")){//已认证
      // An already-certified user never sees this screen: it closes as soon as the status arrives.
      finish();
    }else if(TextUtils.equals(examineType,"2")){//重新认证
      certificationIng.setImageResource(R.mipmap.recertification_icon);
      certificationIng.setVisibility(View.VISIBLE);
      ly_type.setVisibility(View.GONE);
      personCertification.setVisibility(View.GONE);
      companyCertification.setVisibility(View.GONE);
      // Tapping the recertification image switches to the same layout as examineType "3", so the
      // user can choose again.
      certificationIng.setOnClickListener(new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          personCertification.setImageResource(R.mipmap.new_auth_personal);
          companyCertification.setImageResource(R.mipmap.new_auth_company);
          ly_type.setVisibility(View.VISIBLE);
          personCertification.setVisibility(View.VISIBLE);
          companyCertification.setVisibility(View.VISIBLE);
          certificationIng.setVisibility(View.GONE);
        }
      });
    }
    //默认业务类型
    if(TextUtils.equals("001",businessType)){
      // Pre-checks the boxes from the server's code, the reverse of the mapping used by the
      // clicks; these branches only ever check boxes.
      cb_car.setChecked(true);
    }else if(TextUtils.equals("010",businessType)){
      cb_ship.setChecked(true);
    }else if(TextUtils.equals("011",businessType)){
      cb_car.setChecked(true);
      cb_ship.setChecked(true);
    }
  }
  /**
   * Business-type code passed on to the next screens. It is null until initData succeeds and is
   * overwritten by every click that reads the visible checkboxes.
   */
  String businessType;
  @Override
  protected void onResume() {
    super.onResume();
    // Querying on every resume reloads the status each time the screen returns to the foreground.
    initData();
  }

  private void initData() {
    // The loading indicator is hidden first in both callbacks, so each query ends with it
    // dismissed.
    showLoading("", false);
    ICacheServer.Builder.build().queryUser(new IHttpResponseListener<TRspBase<RUser>>() {
      @Override
      public void onSuccess(TRspBase<RUser> userTRspBase) throws Exception {
        hideLoading();
        if (userTRspBase.isSuccess()) {
          // getData is read without a null check, so a success response must carry a user record.
          examineType = userTRspBase.getData().getExamineType();
          lockStr = userTRspBase.getData().getLockType();
          userType = userTRspBase.getData().getUserType();
          businessType = userTRspBase.getData().getBusinessType();
          initView(examineType,userType,businessType);
        } else {
          showToast(userTRspBase.getMsg(),Toast.LENGTH_LONG);
        }
      }

      @Override
      public void onError(ResponeHandleException e) {
        hideLoading();
        showToast(e.getMessage(),Toast.LENGTH_LONG);
      }
    });

  }

  /**
   * This screen does not use the upload, OCR and other presenter callbacks below; only
   * onFaceSuccess acts.
   */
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
  public void onSuccess(TRspBase base) {}

  @Override
  public void onFaceSuccess(TRspBase base) {
    // Routes by the side recorded before removeIdCard: "person" opens the personal screen, and
    // anything else opens the submit screen with "0".
    if(TextUtils.equals(userTypeStr,"person")) {
      CertificationPersonActivity.startUI(CertificationDialogActivity.this,businessType);
    }else{
      CertificationSubmitActivity.startUI(CertificationDialogActivity.this, "0",businessType);
    }
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes this screen and opens HomeActivity with 3; the event is still passed to super
    // afterwards.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      HomeActivity.startContentUI(this, 3);
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onDestroy() {
    // Unregistering before super.onDestroy pairs with the registration in init, so the receiver
    // does not outlive the activity.
    LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(verifyReceiver);
    super.onDestroy();
  }
}
