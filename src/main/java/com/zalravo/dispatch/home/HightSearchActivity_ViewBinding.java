/*
 * Binds the views of HightSearchActivity's layout to its fields and wires their clicks. The
 * constructor finds each required view by id under a root view, casts it into the matching
 * activity field, and for clickable ids attaches a debouncing listener that forwards to the
 * activity's single onClick method. The binding keeps the target and every view that got a
 * listener, so that unbind can later clear the activity's fields, detach each listener and drop
 * these references. Construct it once the layout is in place, and call unbind at most once.
 */
package com.zalravo.dispatch.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * Acts as the Unbinder for HightSearchActivity, owning both the target reference and the set of
 * views whose click listeners it installed.
 */
public class HightSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, so a null value marks the bindings as already
   * cleared.
   */
  private HightSearchActivity target;

  /**
   * Each of these View fields holds the raw view for one click-bound id, so unbind can detach its
   * listener even where the activity keeps no field for that view.
   */
  private View btnTimeOneMView;

  private View btnAllView;

  private View btnSeniorView;

  private View btnDulkView;

  private View btnTimeThreeMView;

  private View btnTimeHalfYView;

  private View tvStartAddressView;

  private View tvEndAddressView;

  private View btnWaybillAllView;

  private View btnWaybillOfferedView;

  private View btnWaybillAssigedView;

  private View btnTimeStartView;

  private View btnTimeEndView;

  private View btnResetView;

  private View btnOtherView;

  public HightSearchActivity_ViewBinding(HightSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public HightSearchActivity_ViewBinding(final HightSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that includes this description when the id is
    // absent under source, so a layout missing any of these ids breaks binding at once.
    view = Utils.findRequiredView(source, R.id.btn_time_one_m, "field 'btnOneM' and method 'onClick'");
    // castView checks the found view against TextView, so changing the widget type in the layout
    // without updating the field makes binding fail here.
    target.btnOneM = Utils.castView(view, R.id.btn_time_one_m, "field 'btnOneM'", TextView.class);
    btnTimeOneMView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, so the one onClick handler serves every bound control
        // and must tell them apart by the view it receives.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onClick'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_senior, "field 'btnSenior' and method 'onClick'");
    target.btnSenior = Utils.castView(view, R.id.btn_senior, "field 'btnSenior'", TextView.class);
    btnSeniorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dulk, "field 'btnDulk' and method 'onClick'");
    target.btnDulk = Utils.castView(view, R.id.btn_dulk, "field 'btnDulk'", TextView.class);
    btnDulkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_three_m, "field 'btnThreeM' and method 'onClick'");
    target.btnThreeM = Utils.castView(view, R.id.btn_time_three_m, "field 'btnThreeM'", TextView.class);
    btnTimeThreeMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_half_y, "field 'btnHalfY' and method 'onClick'");
    target.btnHalfY = Utils.castView(view, R.id.btn_time_half_y, "field 'btnHalfY'", TextView.class);
    btnTimeHalfYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two time labels are bound for display only and get no listener; taps for picking times
    // are wired to btn_time_start and btn_time_end further down.
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    tvStartAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
    target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    tvEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The view under tv_goods_name is cast to EditText, so the layout must declare an EditText or
    // a subclass for that id.
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'etGoodsName'", EditText.class);
    // The toolbar id comes from com.zalravo.pst.R rather than this module's R, so the layout must
    // contain the view declared under that module's id.
    target.toolber = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolber'", BaseUIToolber.class);
    view = Utils.findRequiredView(source, R.id.btn_waybill_all, "field 'btnWaybillAll' and method 'onClick'");
    target.btnWaybillAll = Utils.castView(view, R.id.btn_waybill_all, "field 'btnWaybillAll'", TextView.class);
    btnWaybillAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The activity field is btnWaybillWaitassign while the id and the holder field use offered;
    // the holder exists only so unbind can remove this listener.
    view = Utils.findRequiredView(source, R.id.btn_waybill_offered, "field 'btnWaybillWaitassign' and method 'onClick'");
    target.btnWaybillWaitassign = Utils.castView(view, R.id.btn_waybill_offered, "field 'btnWaybillWaitassign'", TextView.class);
    btnWaybillOfferedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waybill_assiged, "field 'btnWaybillAssiged' and method 'onClick'");
    target.btnWaybillAssiged = Utils.castView(view, R.id.btn_waybill_assiged, "field 'btnWaybillAssiged'", TextView.class);
    btnWaybillAssigedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here to the plate-number label the views are bound as fields only, with no click
    // handling; toggling the checkbox is left to the activity.
    target.etWaybillNum = Utils.findRequiredViewAsType(source, R.id.et_waybill_num, "field 'etWaybillNum'", EditText.class);
    target.clWayBill = Utils.findRequiredViewAsType(source, R.id.cl_waybill, "field 'clWayBill'", ConstraintLayout.class);
    target.clGoodsType = Utils.findRequiredViewAsType(source, R.id.cl_goods_type, "field 'clGoodsType'", ConstraintLayout.class);
    target.llWaybillNum = Utils.findRequiredViewAsType(source, R.id.ll_waybill_num, "field 'llWaybillNum'", LinearLayout.class);
    target.preformCb = Utils.findRequiredViewAsType(source, R.id.preformCb, "field 'preformCb'", CheckBox.class);
    target.llPlateNumber = Utils.findRequiredViewAsType(source, R.id.llPlateNumber, "field 'llPlateNumber'", LinearLayout.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber, "field 'tvPlateNumber'", TextView.class);
    // This id is bound for its click alone, so btnTimeStartView is the only reference kept and the
    // activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_time_start, "method 'onClick'");
    btnTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_end, "method 'onClick'");
    btnTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The reset control, like the start and end time controls, is reached only through onClick and
    // its holder field.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The btn_sure view is kept in btnOtherView, whose name does not follow the id, so search for
    // this id when tracing the confirm button.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local first, because the field is cleared before the activity's fields
    // are nulled through that local.
    HightSearchActivity target = this.target;
    // A second unbind finds target null and throws, so the owner must call unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field on the activity is null, so code that touches
    // these views after unbind will hit a NullPointerException.
    target.btnOneM = null;
    target.btnAll = null;
    target.btnSenior = null;
    target.btnDulk = null;
    target.btnThreeM = null;
    target.btnHalfY = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.etGoodsName = null;
    target.toolber = null;
    target.btnWaybillAll = null;
    target.btnWaybillWaitassign = null;
    target.btnWaybillAssiged = null;
    target.etWaybillNum = null;
    target.clWayBill = null;
    target.clGoodsType = null;
    target.llWaybillNum = null;
    target.preformCb = null;
    target.llPlateNumber = null;
    target.tvPlateNumber = null;

    // Removing each listener matters because every anonymous listener holds the activity as
    // target, so leaving them on the views would keep the activity reachable through its view
    // tree.
    btnTimeOneMView.setOnClickListener(null);
    btnTimeOneMView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnSeniorView.setOnClickListener(null);
    btnSeniorView = null;
    btnDulkView.setOnClickListener(null);
    btnDulkView = null;
    btnTimeThreeMView.setOnClickListener(null);
    btnTimeThreeMView = null;
    btnTimeHalfYView.setOnClickListener(null);
    btnTimeHalfYView = null;
    tvStartAddressView.setOnClickListener(null);
    tvStartAddressView = null;
    tvEndAddressView.setOnClickListener(null);
    tvEndAddressView = null;
    btnWaybillAllView.setOnClickListener(null);
    btnWaybillAllView = null;
    btnWaybillOfferedView.setOnClickListener(null);
    btnWaybillOfferedView = null;
    btnWaybillAssigedView.setOnClickListener(null);
    btnWaybillAssigedView = null;
    btnTimeStartView.setOnClickListener(null);
    btnTimeStartView = null;
    btnTimeEndView.setOnClickListener(null);
    btnTimeEndView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    // The confirm button's listener is removed last; any new click-bound id needs a holder field,
    // a listener here and a matching removal in this list.
    btnOtherView.setOnClickListener(null);
    btnOtherView = null;
  }
}
