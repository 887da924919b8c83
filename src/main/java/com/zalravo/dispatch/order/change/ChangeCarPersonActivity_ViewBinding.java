/*
 * Binds the activity's views to its fields, routes clicks on six of them to onViewClicked, and
 * undoes all of it in unbind. The constructor looks up each view under the source view. For each
 * clickable view it also keeps the view in a Bound field, so unbind can remove the listener later.
 * unbind clears the target and every view field, and it throws if called a second time.
 */
package com.zalravo.dispatch.order.change;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ChangeCarPersonActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ChangeCarPersonActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners after the activity fields are
   * cleared.
   */
  private View btCancleBound;
  private View btOKBound;
  private View rlPersonBound;
  private View rlCarBound;
  private View buyProtectFeeBound;
  private View notBuyProtectFeeBound;

  public ChangeCarPersonActivity_ViewBinding(ChangeCarPersonActivity target) {
    // Every lookup searches under the window's decor view, so the layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeCarPersonActivity_ViewBinding(final ChangeCarPersonActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type, naming the
    // field in the message. The toolbar id comes from com.zalravo.pst.R, the rest from
    // com.zalravo.dispatch.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvCar, "field 'tvCar'", TextView.class);
    // Clickable views are fetched as plain views first so the listener can be attached, then cast
    // for the field; the error message names both the field and the handler.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btCancle, "field 'btCancle' and method 'onViewClicked'");
    target.btCancle = Utils.castView(view, com.zalravo.dispatch.R.id.btCancle, "field 'btCancle'", Button.class);
    btCancleBound = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, and only then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btOK, "field 'btOK' and method 'onViewClicked'");
    target.btOK = Utils.castView(view, com.zalravo.dispatch.R.id.btOK, "field 'btOK'", Button.class);
    btOKBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.rlPerson, "field 'rlPerson' and method 'onViewClicked'");
    target.rlPerson = Utils.castView(view, com.zalravo.dispatch.R.id.rlPerson, "field 'rlPerson'", RelativeLayout.class);
    rlPersonBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.rlCar, "field 'rlCar' and method 'onViewClicked'");
    target.rlCar = Utils.castView(view, com.zalravo.dispatch.R.id.rlCar, "field 'rlCar'", RelativeLayout.class);
    rlCarBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.buy_protect_fee, "field 'mImgBugSecurityServer' and method 'onViewClicked'");
    target.mImgBugSecurityServer = Utils.castView(view, com.zalravo.dispatch.R.id.buy_protect_fee, "field 'mImgBugSecurityServer'", ImageView.class);
    buyProtectFeeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.not_buy_protect_fee, "field 'mImgNotBugSecurityServer' and method 'onViewClicked'");
    target.mImgNotBugSecurityServer = Utils.castView(view, com.zalravo.dispatch.R.id.not_buy_protect_fee, "field 'mImgNotBugSecurityServer'", ImageView.class);
    notBuyProtectFeeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fee text and the protection layout are bound without listeners; the activity drives
    // their text and visibility.
    target.mTvSecurityServerAmt = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.protect_fee, "field 'mTvSecurityServerAmt'", TextView.class);
    target.security_server_layout = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.security_server_layout, "field 'security_server_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeCarPersonActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so activity code running
    // after unbind must not touch them.
    target.toolbar = null;
    target.tvPerson = null;
    target.tvCar = null;
    target.btCancle = null;
    target.btOK = null;
    target.rlPerson = null;
    target.rlCar = null;
    target.mImgBugSecurityServer = null;
    target.mImgNotBugSecurityServer = null;
    target.mTvSecurityServerAmt = null;
    target.security_server_layout = null;

    // Listeners are removed through the kept Bound views, because the activity fields were nulled
    // above.
    btCancleBound.setOnClickListener(null);
    btCancleBound = null;
    btOKBound.setOnClickListener(null);
    btOKBound = null;
    rlPersonBound.setOnClickListener(null);
    rlPersonBound = null;
    rlCarBound.setOnClickListener(null);
    rlCarBound = null;
    buyProtectFeeBound.setOnClickListener(null);
    buyProtectFeeBound = null;
    notBuyProtectFeeBound.setOnClickListener(null);
    notBuyProtectFeeBound = null;
  }
}
