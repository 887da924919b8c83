/*
 * Looks up the views of a HightSearchShipActivity layout by id, stores most of them in the
 * activity's fields, and sends clicks on fifteen of them to the activity's single onClick(View),
 * which must tell them apart by the clicked view. Each click goes through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. The two-argument constructor does
 * all the binding. unbind later clears the activity's fields and removes every listener, and it
 * may run only once per binding.
 */
package com.zalravo.dispatch.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class HightSearchShipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private HightSearchShipActivity target;

  /**
   * These references to the clickable views are kept only so unbind can remove their listeners.
   * Some of them, such as btn_time_start and btn_save, have no field in the activity at all.
   */
  private View oneMView;
  private View allView;
  private View seniorView;
  private View dulkView;
  private View threeMView;
  private View halfYView;
  private View startAddressView;
  private View endAddressView;
  private View waybillAllView;
  private View waybillWaitassignView;
  private View waybillAssigedView;
  private View timeStartView;
  private View timeEndView;
  private View resetView;
  private View unnamedClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public HightSearchShipActivity_ViewBinding(HightSearchShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HightSearchShipActivity_ViewBinding(final HightSearchShipActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the failure message that the
    // library raises when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.btn_time_one_m, "field 'btnOneM' and method 'onClick'");
    // castView fails if the found view is not a TextView, so the layout type and the field type
    // must match.
    target.btnOneM = Utils.castView(view, R.id.btn_time_one_m, "field 'btnOneM'", TextView.class);
    oneMView = view;
    // The listener captures the final constructor parameter, not this.target, so it does not
    // depend on that field being cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onClick'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_senior, "field 'btnSenior' and method 'onClick'");
    target.btnSenior = Utils.castView(view, R.id.btn_senior, "field 'btnSenior'", TextView.class);
    seniorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dulk, "field 'btnDulk' and method 'onClick'");
    target.btnDulk = Utils.castView(view, R.id.btn_dulk, "field 'btnDulk'", TextView.class);
    dulkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_three_m, "field 'btnThreeM' and method 'onClick'");
    target.btnThreeM = Utils.castView(view, R.id.btn_time_three_m, "field 'btnThreeM'", TextView.class);
    threeMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_half_y, "field 'btnHalfY' and method 'onClick'");
    target.btnHalfY = Utils.castView(view, R.id.btn_time_half_y, "field 'btnHalfY'", TextView.class);
    halfYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are bound for display only. They get no listener and no local reference, because
    // unbind only has to null the activity fields.
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.imgStartArrow = Utils.findRequiredViewAsType(source, R.id.img_time_start_arrow, "field 'imgStartArrow'", ImageView.class);
    target.imgEndArrow = Utils.findRequiredViewAsType(source, R.id.img_time_end_arrow, "field 'imgEndArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    startAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
    target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    endAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id is tv_goods_name, but the cast is to EditText, so the layout's view must be an
    // EditText or a subclass of it.
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'etGoodsName'", EditText.class);
    // This id comes from com.zalravo.pst.R rather than this module's R.
    target.toolber = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolber'", BaseUIToolber.class);
    view = Utils.findRequiredView(source, R.id.btn_waybill_all, "field 'btnWaybillAll' and method 'onClick'");
    target.btnWaybillAll = Utils.castView(view, R.id.btn_waybill_all, "field 'btnWaybillAll'", TextView.class);
    waybillAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id btn_waybill_offered feeds the field btnWaybillWaitassign, so a search by one name
    // will not find the other.
    view = Utils.findRequiredView(source, R.id.btn_waybill_offered, "field 'btnWaybillWaitassign' and method 'onClick'");
    target.btnWaybillWaitassign = Utils.castView(view, R.id.btn_waybill_offered, "field 'btnWaybillWaitassign'", TextView.class);
    waybillWaitassignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waybill_assiged, "field 'btnWaybillAssiged' and method 'onClick'");
    target.btnWaybillAssiged = Utils.castView(view, R.id.btn_waybill_assiged, "field 'btnWaybillAssiged'", TextView.class);
    waybillAssigedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etWaybillNum = Utils.findRequiredViewAsType(source, R.id.et_waybill_num, "field 'etWaybillNum'", EditText.class);
    target.clWayBill = Utils.findRequiredViewAsType(source, R.id.cl_waybill, "field 'clWayBill'", ConstraintLayout.class);
    target.clGoodsType = Utils.findRequiredViewAsType(source, R.id.cl_goods_type, "field 'clGoodsType'", ConstraintLayout.class);
    target.llWaybillNum = Utils.findRequiredViewAsType(source, R.id.ll_waybill_num, "field 'llWaybillNum'", LinearLayout.class);
    target.preformCb = Utils.findRequiredViewAsType(source, R.id.preformCb, "field 'preformCb'", CheckBox.class);
    target.llPlateNumber = Utils.findRequiredViewAsType(source, R.id.llPlateNumber, "field 'llPlateNumber'", LinearLayout.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber, "field 'tvPlateNumber'", TextView.class);
    // btn_time_start is a separate view from tv_time_start. Only its click is wired, and no
    // activity field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_time_start, "method 'onClick'");
    timeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_end, "method 'onClick'");
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // btn_save is held as unnamedClickView and is detached in unbind like the others.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    unnamedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before the null check lets unbind clear this.target first. A second call
    // then fails with IllegalStateException instead of nulling twice.
    HightSearchShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields means any code in the activity that touches these views after
    // unbind gets null.
    target.btnOneM = null;
    target.btnAll = null;
    target.btnSenior = null;
    target.btnDulk = null;
    target.btnThreeM = null;
    target.btnHalfY = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.imgStartArrow = null;
    target.imgEndArrow = null;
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

    // Each listener is removed before its reference is dropped, because once the reference is null
    // the view can no longer be reached here.
    oneMView.setOnClickListener(null);
    oneMView = null;
    allView.setOnClickListener(null);
    allView = null;
    seniorView.setOnClickListener(null);
    seniorView = null;
    dulkView.setOnClickListener(null);
    dulkView = null;
    threeMView.setOnClickListener(null);
    threeMView = null;
    halfYView.setOnClickListener(null);
    halfYView = null;
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    endAddressView.setOnClickListener(null);
    endAddressView = null;
    waybillAllView.setOnClickListener(null);
    waybillAllView = null;
    waybillWaitassignView.setOnClickListener(null);
    waybillWaitassignView = null;
    waybillAssigedView.setOnClickListener(null);
    waybillAssigedView = null;
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    unnamedClickView.setOnClickListener(null);
    unnamedClickView = null;
  }
}
