/*
 * Binds the views of a registration certification edit screen to fields of its activity, and
 * routes their events back to that activity. The constructor looks up each view by resource id
 * from a root view and assigns the activity's fields. Clicks on the image views, the note text and
 * two buttons all go to the activity's single onClick, which must tell them apart by the view
 * passed in. The two radio buttons go to its onCheckedChanged. Each view that receives a listener
 * is also kept in a field here, so unbind can detach every listener and null every field it set.
 */
package com.zalravo.dispatch.certification.registration;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class RegistrationCertificationEditActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null by unbind, which is how a
   * second unbind is detected.
   */
  private RegistrationCertificationEditActivity target;

  /**
   * Each of these fields holds a view that was given a listener in the constructor, so unbind can
   * remove that listener later.
   */
  private View view2131231251;

  private View view2131231250;

  private View view2131231830;

  private View view2131231831;

  private View view2131231252;

  private View view2131231721;

  private View view2131231249;

  private View view2131231248;

  private View view2131230932;

  private View view2131231475;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * content.
   */
  public RegistrationCertificationEditActivity_ViewBinding(RegistrationCertificationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source, and castView throws if the view has
   * another type. A layout change can therefore fail here at bind time rather than later.
   */
  public RegistrationCertificationEditActivity_ViewBinding(final RegistrationCertificationEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    // The description string only feeds the error message for a missing or mistyped view.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_jsz, "field 'fragmentNewUccyrPReviewContentImgJsz' and method 'onClick'");
    target.fragmentNewUccyrPReviewContentImgJsz = Utils.castView(view, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_jsz, "field 'fragmentNewUccyrPReviewContentImgJsz'", ImageView.class);
    view2131231251 = view;
    // DebouncingOnClickListener drops a click that comes in while a previous click is still
    // pending, so a quick double tap calls onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_dlyszzp, "field 'fragmentNewUccyrPReviewContentImgDlyszzp' and method 'onClick'");
    target.fragmentNewUccyrPReviewContentImgDlyszzp = Utils.castView(view, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_dlyszzp, "field 'fragmentNewUccyrPReviewContentImgDlyszzp'", ImageView.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity's onCheckedChanged is called for both checking and unchecking, so it must use
    // isChecked to tell them apart.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.radioCar, "field 'radioCar' and method 'onCheckedChanged'");
    target.radioCar = Utils.castView(view, com.zalravo.dispatch.R.id.radioCar, "field 'radioCar'", RadioButton.class);
    view2131231830 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // This radio button shares the same handler as radioCar, so the handler has to tell the two
    // apart by buttonView.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.radioCarBg, "field 'radioCarBg' and method 'onCheckedChanged'");
    target.radioCarBg = Utils.castView(view, com.zalravo.dispatch.R.id.radioCarBg, "field 'radioCarBg'", RadioButton.class);
    view2131231831 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_personcar, "field 'fragmentNewUccyrPReviewContentImgPersoncar' and method 'onClick'");
    target.fragmentNewUccyrPReviewContentImgPersoncar = Utils.castView(view, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_personcar, "field 'fragmentNewUccyrPReviewContentImgPersoncar'", ImageView.class);
    view2131231252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A TextView gets a click listener as well, so onClick must handle this view's id along with
    // the image views.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.noteTv, "field 'noteTv' and method 'onClick'");
    target.noteTv = Utils.castView(view, com.zalravo.dispatch.R.id.noteTv, "field 'noteTv'", TextView.class);
    view2131231721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_ctxsz, "field 'fragmentNewUccyrPReviewContentImgCtxsz' and method 'onClick'");
    target.fragmentNewUccyrPReviewContentImgCtxsz = Utils.castView(view, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_ctxsz, "field 'fragmentNewUccyrPReviewContentImgCtxsz'", ImageView.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_csxsz, "field 'fragmentNewUccyrPReviewContentImgCsxsz' and method 'onClick'");
    target.fragmentNewUccyrPReviewContentImgCsxsz = Utils.castView(view, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_img_csxsz, "field 'fragmentNewUccyrPReviewContentImgCsxsz'", ImageView.class);
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here to tvReason are only assigned to fields and get no listener, so unbind
    // just nulls them.
    target.csxszlayout = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.csxszlayout, "field 'csxszlayout'", LinearLayout.class);
    target.ctxszTv = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.ctxszTv, "field 'ctxszTv'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.ed_phone, "field 'ed_phone'", EditText.class);
    // These ids come from the R class of com.zalravo.pst, not the dispatch R used above, so the
    // layout must contain views from both resource sets.
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The view is found by a raw numeric id and not stored on the activity; only its click
    // listener is wired, and it is kept here so that listener can be removed.
    view = Utils.findRequiredView(source, 2131230932, "method 'onClick'");
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button, like the view above, only gets a listener, so the activity reaches it
    // only through onClick's view argument.
    view = Utils.findRequiredView(source, R.id.btn_submit_2, "method 'onClick'");
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, because the field is cleared before the activity's
    // fields are reset.
    RegistrationCertificationEditActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fragmentNewUccyrPReviewContentImgJsz = null;
    target.fragmentNewUccyrPReviewContentImgDlyszzp = null;
    target.radioCar = null;
    target.radioCarBg = null;
    target.fragmentNewUccyrPReviewContentImgPersoncar = null;
    target.noteTv = null;
    target.fragmentNewUccyrPReviewContentImgCtxsz = null;
    target.fragmentNewUccyrPReviewContentImgCsxsz = null;
    target.csxszlayout = null;
    target.ctxszTv = null;
    target.ed_phone = null;
    target.rlReason = null;
    target.tvReason = null;

    // Removing each listener drops the anonymous listener objects, each of which refers to the
    // activity. Keeping that reference would keep the activity reachable through these views.
    view2131231251.setOnClickListener(null);
    view2131231251 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    ((CompoundButton) view2131231830).setOnCheckedChangeListener(null);
    view2131231830 = null;
    ((CompoundButton) view2131231831).setOnCheckedChangeListener(null);
    view2131231831 = null;
    view2131231252.setOnClickListener(null);
    view2131231252 = null;
    view2131231721.setOnClickListener(null);
    view2131231721 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    // Every stored view is dereferenced without a null check; this holds only because the
    // constructor set each one before unbind could run.
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
  }
}
