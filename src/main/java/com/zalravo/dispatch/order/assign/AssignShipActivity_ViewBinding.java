/*
 * Wires AssignShipActivity's fields and clicks to its inflated layout and undoes that wiring on
 * unbind. The constructor fills the toolbar, the owner and ship labels, the fee input, the fee
 * container and the eight fee text views. It then attaches debouncing listeners to four views
 * (ship row, owner row, cancel, confirm), all forwarding to the activity's onViewClicked. Each
 * clickable view is kept in a field so unbind can remove its listener; unbind nulls every bound
 * field and throws if called twice.
 */
package com.zalravo.dispatch.order.assign;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class AssignShipActivity_ViewBinding implements Unbinder {
  private AssignShipActivity target;

  private View view2131231792;

  private View view2131231794;

  private View view2131230919;

  private View view2131230915;

  /**
   * Searches from the window's decor view, so setContentView must have run before this or the
   * required lookups throw.
   */
  public AssignShipActivity_ViewBinding(AssignShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssignShipActivity_ViewBinding(final AssignShipActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or the view has another type, and the quoted
    // text names the member in the error. The toolbar id comes from the imported R, and the rest
    // come from the dispatch module's R, matching the ids the activity annotates.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.txtShowShipOwnerName = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_ship_owner_name, "field 'txtShowShipOwnerName'", TextView.class);
    target.txtShowShipName = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_ship_name, "field 'txtShowShipName'", TextView.class);
    target.edtServerFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.total_ship_server_fee, "field 'edtServerFee'", EditText.class);
    target.layoutFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.show_fee_layout, "field 'layoutFee'", LinearLayout.class);
    target.txtStartTransFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_start_trans_fee, "field 'txtStartTransFee'", TextView.class);
    target.txtStartServerFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_start_server_fee, "field 'txtStartServerFee'", TextView.class);
    target.txtTransFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_trans_fee, "field 'txtTransFee'", TextView.class);
    target.txtTransServerFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_trans_server_fee, "field 'txtTransServerFee'", TextView.class);
    target.txtDischargeTransFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_discharge_trans_fee, "field 'txtDischargeTransFee'", TextView.class);
    target.txtDischargeServerFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_discharge_server_fee, "field 'txtDischargeServerFee'", TextView.class);
    target.txtEndTransFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_end_trans_fee, "field 'txtEndTransFee'", TextView.class);
    target.txtEndServerFee = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.point_end_server_fee, "field 'txtEndServerFee'", TextView.class);
    // The ship row is both a field and a click source, so it is found once as a plain View and
    // then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.point_ship_layout, "field 'pointShipLayout' and method 'onViewClicked'");
    target.pointShipLayout = Utils.castView(view, com.zalravo.dispatch.R.id.point_ship_layout, "field 'pointShipLayout'", LinearLayout.class);
    view2131231792 = view;
    // Every listener forwards to the same onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The owner row has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.point_ship_owner_layout, "method 'onViewClicked'");
    view2131231794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btCancle, "method 'onViewClicked'");
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btOK, "method 'onViewClicked'");
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignShipActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.toolbar = null;
    target.txtShowShipOwnerName = null;
    target.txtShowShipName = null;
    target.edtServerFee = null;
    target.layoutFee = null;
    target.txtStartTransFee = null;
    target.txtStartServerFee = null;
    target.txtTransFee = null;
    target.txtTransServerFee = null;
    target.txtDischargeTransFee = null;
    target.txtDischargeServerFee = null;
    target.txtEndTransFee = null;
    target.txtEndServerFee = null;
    target.pointShipLayout = null;

    // Removing each listener breaks the link from the views back to the activity through the
    // anonymous listener classes.
    view2131231792.setOnClickListener(null);
    view2131231792 = null;
    view2131231794.setOnClickListener(null);
    view2131231794 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
