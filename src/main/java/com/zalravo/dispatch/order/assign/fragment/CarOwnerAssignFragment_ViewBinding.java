/*
 * Connects the views in a CarOwnerAssignFragment layout to the fragment's fields and sends clicks
 * on twelve of those views to the fragment's single onViewClicked method. The constructor looks up
 * each view by id from the source view and assigns it to the target. Clickable views also get a
 * debouncing click listener and are kept in this object's own fields. unbind has to be called
 * once, when the fragment's views go away: it nulls the target fields and detaches every listener
 * this object attached.
 */
package com.zalravo.dispatch.order.assign.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;

/**
 * The constructor and unbind form a pair. After unbind the instance cannot be reused, and a second
 * unbind throws.
 */
public class CarOwnerAssignFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it to detect a repeated call.
   */
  private CarOwnerAssignFragment target;

  /**
   * Clickable views are held here as well as in the target, so unbind can remove their listeners
   * even after the target fields are nulled.
   */
  private View selectOilCbView;

  private View imageSelectOilCbedView;

  private View imageSelectOilCbView;

  private View selectOilCbedView;

  private View tvDriverView;

  private View btOKView;

  private View tvOilRatioView;

  private View buyProtectFeeView;

  private View notBuyProtectFeeView;

  private View protectLicenseView;

  private View oilInstructionsView;

  private View btCancleView;

  /**
   * A missing id makes Utils.findRequiredView throw, and the quoted description names the field
   * and method in that error. A view of the wrong class makes castView or findRequiredViewAsType
   * fail in the same way. The layout must therefore contain every id listed here.
   */
  public CarOwnerAssignFragment_ViewBinding(final CarOwnerAssignFragment target, View source) {
    this.target = target;

    target.serverMoneyTv = Utils.findRequiredViewAsType(source, R.id.serverMoneyTv, "field 'serverMoneyTv'", ClearEditText.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.moneyLayout, "field 'moneyLayout'", LinearLayout.class);
    target.serverMoneyPerTv = Utils.findRequiredViewAsType(source, R.id.serverMoneyPerTv, "field 'serverMoneyPerTv'", TextView.class);
    target.llServerMoney = Utils.findRequiredViewAsType(source, R.id.ll_server_money, "field 'llServerMoney'", LinearLayout.class);
    target.tvOilLabel = Utils.findRequiredViewAsType(source, R.id.tvOilLabel, "field 'tvOilLabel'", TextView.class);
    // One local variable is reused for each clickable view. It is first looked up untyped and then
    // cast, so the same reference can be stored both in the target and in a field here.
    View view;
    view = Utils.findRequiredView(source, R.id.selectOilCb, "field 'selectOilCb' and method 'onViewClicked'");
    target.selectOilCb = Utils.castView(view, R.id.selectOilCb, "field 'selectOilCb'", TextView.class);
    selectOilCbView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled and clicks are enabled again on the main thread. This keeps a double tap from
    // running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same target method, so onViewClicked must tell the views
        // apart by their id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSelectOilCbed, "field 'imageSelectOilCbed' and method 'onViewClicked'");
    target.imageSelectOilCbed = Utils.castView(view, R.id.imageSelectOilCbed, "field 'imageSelectOilCbed'", ImageView.class);
    imageSelectOilCbedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSelectOilCb, "field 'imageSelectOilCb' and method 'onViewClicked'");
    target.imageSelectOilCb = Utils.castView(view, R.id.imageSelectOilCb, "field 'imageSelectOilCb'", ImageView.class);
    imageSelectOilCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectOilCbed, "field 'selectOilCbed' and method 'onViewClicked'");
    target.selectOilCbed = Utils.castView(view, R.id.selectOilCbed, "field 'selectOilCbed'", TextView.class);
    selectOilCbedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are only assigned and get no listener, so taps on them are not sent to
    // onViewClicked.
    target.oiloderIdInfo = Utils.findRequiredViewAsType(source, R.id.oiloderIdInfo, "field 'oiloderIdInfo'", TextView.class);
    target.selectOilLayout = Utils.findRequiredViewAsType(source, R.id.selectOilLayout, "field 'selectOilLayout'", RelativeLayout.class);
    target.oilInstructionsCb = Utils.findRequiredViewAsType(source, R.id.oil_instructions_cb, "field 'oilInstructionsCb'", CheckBox.class);
    target.oilInstructionsLl = Utils.findRequiredViewAsType(source, R.id.oil_instructions_ll, "field 'oilInstructionsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDriver, "field 'tvDriver' and method 'onViewClicked'");
    target.tvDriver = Utils.castView(view, R.id.tvDriver, "field 'tvDriver'", TextView.class);
    tvDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOK, "field 'btOK' and method 'onViewClicked'");
    target.btOK = Utils.castView(view, R.id.btOK, "field 'btOK'", Button.class);
    btOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The oil amount field gets no listener here. Any reaction to typing has to be set up by the
    // fragment itself.
    target.etOilMoney = Utils.findRequiredViewAsType(source, R.id.et_oil_money, "field 'etOilMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_oil_ratio, "field 'tvOilRatio' and method 'onViewClicked'");
    target.tvOilRatio = Utils.castView(view, R.id.tv_oil_ratio, "field 'tvOilRatio'", TextView.class);
    tvOilRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlOilQuota = Utils.findRequiredViewAsType(source, R.id.rl_oil_quota, "field 'rlOilQuota'", RelativeLayout.class);
    target.rlOilRatio = Utils.findRequiredViewAsType(source, R.id.rl_oil_ratio, "field 'rlOilRatio'", RelativeLayout.class);
    target.radioUnitPrice = Utils.findRequiredViewAsType(source, R.id.radioUnitPrice, "field 'radioUnitPrice'", RadioButton.class);
    target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radioPrice, "field 'radioPrice'", RadioButton.class);
    target.ll_prepaid_select = Utils.findRequiredViewAsType(source, R.id.ll_prepaid_select, "field 'll_prepaid_select'", LinearLayout.class);
    target.cl_oil_ratio = Utils.findRequiredViewAsType(source, R.id.cl_oil_ratio, "field 'cl_oil_ratio'", ConstraintLayout.class);
    target.clSelectOilCb = Utils.findRequiredViewAsType(source, R.id.clSelectOilCb, "field 'clSelectOilCb'", ConstraintLayout.class);
    target.mSecurityServerLayout = Utils.findRequiredViewAsType(source, R.id.security_server_layout, "field 'mSecurityServerLayout'", LinearLayout.class);
    target.mTvSecurityServerAmt = Utils.findRequiredViewAsType(source, R.id.protect_fee, "field 'mTvSecurityServerAmt'", TextView.class);
    // The field named mImgBugSecurityServer is bound to the buy_protect_fee id. Renaming either
    // side means matching the other name.
    view = Utils.findRequiredView(source, R.id.buy_protect_fee, "field 'mImgBugSecurityServer' and method 'onViewClicked'");
    target.mImgBugSecurityServer = Utils.castView(view, R.id.buy_protect_fee, "field 'mImgBugSecurityServer'", ImageView.class);
    buyProtectFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Together with buy_protect_fee, this forms the second of the two image choices whose clicks
    // both reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.not_buy_protect_fee, "field 'mImgNotBugSecurityServer' and method 'onViewClicked'");
    target.mImgNotBugSecurityServer = Utils.castView(view, R.id.not_buy_protect_fee, "field 'mImgNotBugSecurityServer'", ImageView.class);
    notBuyProtectFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_license, "field 'mTvSecurityServerLicense' and method 'onViewClicked'");
    target.mTvSecurityServerLicense = Utils.castView(view, R.id.protect_license, "field 'mTvSecurityServerLicense'", TextView.class);
    protectLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_instructions, "field 'mTvOilInstruction' and method 'onViewClicked'");
    target.mTvOilInstruction = Utils.castView(view, R.id.oil_instructions, "field 'mTvOilInstruction'", TextView.class);
    oilInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_percent_oil = Utils.findRequiredViewAsType(source, R.id.tv_percent_oil, "field 'tv_percent_oil'", TextView.class);
    target.tv_fixed_oil = Utils.findRequiredViewAsType(source, R.id.tv_fixed_oil, "field 'tv_fixed_oil'", TextView.class);
    // btCancle has no target field. Only this object holds the view, to attach and later remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btCancle, "method 'onViewClicked'");
    btCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the fragment's view references so the fragment does not keep the destroyed layout
   * alive.
   */
  @Override
  public void unbind() {
    CarOwnerAssignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call fails at the check above instead of nulling
    // fields again.
    this.target = null;

    // Every target field set in the constructor is nulled here. A new binding added to the
    // constructor needs a matching line.
    target.serverMoneyTv = null;
    target.moneyLayout = null;
    target.serverMoneyPerTv = null;
    target.llServerMoney = null;
    target.tvOilLabel = null;
    target.selectOilCb = null;
    target.imageSelectOilCbed = null;
    target.imageSelectOilCb = null;
    target.selectOilCbed = null;
    target.oiloderIdInfo = null;
    target.selectOilLayout = null;
    target.oilInstructionsCb = null;
    target.oilInstructionsLl = null;
    target.tvDriver = null;
    target.btOK = null;
    target.etOilMoney = null;
    target.tvOilRatio = null;
    target.rlOilQuota = null;
    target.rlOilRatio = null;
    target.radioUnitPrice = null;
    target.radioPrice = null;
    target.ll_prepaid_select = null;
    target.cl_oil_ratio = null;
    target.clSelectOilCb = null;
    target.mSecurityServerLayout = null;
    target.mTvSecurityServerAmt = null;
    target.mImgBugSecurityServer = null;
    target.mImgNotBugSecurityServer = null;
    target.mTvSecurityServerLicense = null;
    target.mTvOilInstruction = null;
    target.tv_percent_oil = null;
    target.tv_fixed_oil = null;

    // Each listener is detached before its reference is dropped. The view may outlive this
    // binding, and its listener would otherwise keep the fragment reachable through onViewClicked.
    selectOilCbView.setOnClickListener(null);
    selectOilCbView = null;
    imageSelectOilCbedView.setOnClickListener(null);
    imageSelectOilCbedView = null;
    imageSelectOilCbView.setOnClickListener(null);
    imageSelectOilCbView = null;
    selectOilCbedView.setOnClickListener(null);
    selectOilCbedView = null;
    tvDriverView.setOnClickListener(null);
    tvDriverView = null;
    btOKView.setOnClickListener(null);
    btOKView = null;
    tvOilRatioView.setOnClickListener(null);
    tvOilRatioView = null;
    buyProtectFeeView.setOnClickListener(null);
    buyProtectFeeView = null;
    notBuyProtectFeeView.setOnClickListener(null);
    notBuyProtectFeeView = null;
    protectLicenseView.setOnClickListener(null);
    protectLicenseView = null;
    oilInstructionsView.setOnClickListener(null);
    oilInstructionsView = null;
    // btCancle's listener is removed through the only reference to its view, the field here.
    btCancleView.setOnClickListener(null);
    btCancleView = null;
  }
}
