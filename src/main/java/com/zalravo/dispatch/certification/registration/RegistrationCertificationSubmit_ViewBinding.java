/*
 * Connects the registration certification submit screen's views to fields of the target activity
 * and routes their events to its methods. The constructor looks up every view first. It then
 * attaches one shared checked-change listener to both radios and a debounced click listener to
 * each of seven views. unbind must run once; after it every field is null and no listener points
 * back at the target.
 */
package com.zalravo.dispatch.certification.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;

/**
 * Binds the submit screen: 16 fields, onCheckedChanged on the two radios and onClick on the five
 * photos, the note and the submit button. unbind() clears the fields and detaches the listeners.
 */
public class RegistrationCertificationSubmit_ViewBinding implements Unbinder {
  /**
   * The activity receiving views and events; null once unbound.
   */
  private RegistrationCertificationSubmit target;

  /**
   * Kept apart from the target's fields because unbind nulls those before it detaches the
   * listeners.
   */
  private View viewRadioCar;
  private View viewRadioCarBg;
  /**
   * Holds exactly the views that got a click listener, so unbind clears the same set.
   */
  private View[] clickViews;

  public RegistrationCertificationSubmit_ViewBinding(RegistrationCertificationSubmit target) {
    // Looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationCertificationSubmit_ViewBinding(final RegistrationCertificationSubmit target, View source) {
    this.target = target;

    // Each findRequiredViewAsType fails with the quoted description when the id is missing or the
    // view has another type, so a layout change surfaces here rather than as a later null field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.activityNewCyrCeritificationSubmit = Utils.findRequiredViewAsType(source, R.id.activity_new_cyr_ceritification_submit, "field 'activityNewCyrCeritificationSubmit'", LinearLayout.class);
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.noteTv, "field 'noteTv' and method 'onClick'", TextView.class);
    target.radioCar = Utils.findRequiredViewAsType(source, R.id.radioCar, "field 'radioCar' and method 'onCheckedChanged'", RadioButton.class);
    target.radioCarBg = Utils.findRequiredViewAsType(source, R.id.radioCarBg, "field 'radioCarBg' and method 'onCheckedChanged'", RadioButton.class);
    target.ctxszlayout = Utils.findRequiredViewAsType(source, R.id.ctxszlayout, "field 'ctxszlayout'", LinearLayout.class);
    target.csxszlayout = Utils.findRequiredViewAsType(source, R.id.csxszlayout, "field 'csxszlayout'", LinearLayout.class);
    target.ctxszTv = Utils.findRequiredViewAsType(source, R.id.ctxszTv, "field 'ctxszTv'", TextView.class);
    target.fragmentNewUccyrPReviewContentImgPersoncar = Utils.findRequiredViewAsType(source, R.id.fragment_new_uccyr_p_review_content_img_personcar, "field 'fragmentNewUccyrPReviewContentImgPersoncar' and method 'onClick'", ImageView.class);
    target.fragmentNewUccyrPReviewContentImgDlyszzp = Utils.findRequiredViewAsType(source, R.id.fragment_new_uccyr_p_review_content_img_dlyszzp, "field 'fragmentNewUccyrPReviewContentImgDlyszzp' and method 'onClick'", ImageView.class);
    target.fragmentNewUccyrPReviewContentImgJsz = Utils.findRequiredViewAsType(source, R.id.fragment_new_uccyr_p_review_content_img_jsz, "field 'fragmentNewUccyrPReviewContentImgJsz' and method 'onClick'", ImageView.class);
    target.fragmentNewUccyrPReviewContentImgCtxsz = Utils.findRequiredViewAsType(source, R.id.fragment_new_uccyr_p_review_content_img_ctxsz, "field 'fragmentNewUccyrPReviewContentImgCtxsz' and method 'onClick'", ImageView.class);
    target.fragmentNewUccyrPReviewContentImgCsxsz = Utils.findRequiredViewAsType(source, R.id.fragment_new_uccyr_p_review_content_img_csxsz, "field 'fragmentNewUccyrPReviewContentImgCsxsz' and method 'onClick'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'", Button.class);
    // tvTitle comes from the com.zalravo.ui resources, not from this module's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zalravo.ui.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);

    // Both radios report to the same onCheckedChanged, on check and on uncheck.
    CompoundButton.OnCheckedChangeListener checked = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    };
    viewRadioCar = target.radioCar;
    // The same listener instance goes on both radios; buttonView identifies which one changed.
    target.radioCar.setOnCheckedChangeListener(checked);
    viewRadioCarBg = target.radioCarBg;
    target.radioCarBg.setOnCheckedChangeListener(checked);

    clickViews = new View[]{target.fragmentNewUccyrPReviewContentImgCtxsz, target.fragmentNewUccyrPReviewContentImgCsxsz,
        target.fragmentNewUccyrPReviewContentImgPersoncar, target.fragmentNewUccyrPReviewContentImgDlyszzp,
        target.fragmentNewUccyrPReviewContentImgJsz, target.noteTv, target.btnSubmit};
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores further clicks, on any debounced view, until its
      // re-enable runs on the main thread.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Each view gets its own listener, and each forwards the clicked view to the single
          // target.onClick.
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RegistrationCertificationSubmit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    // Nulling every field stops the target from holding views after unbind.
    target.iv_back = null;
    target.activityNewCyrCeritificationSubmit = null;
    target.noteTv = null;
    target.radioCar = null;
    target.radioCarBg = null;
    target.ctxszlayout = null;
    target.csxszlayout = null;
    target.ctxszTv = null;
    target.fragmentNewUccyrPReviewContentImgPersoncar = null;
    target.fragmentNewUccyrPReviewContentImgDlyszzp = null;
    target.fragmentNewUccyrPReviewContentImgJsz = null;
    target.fragmentNewUccyrPReviewContentImgCtxsz = null;
    target.fragmentNewUccyrPReviewContentImgCsxsz = null;
    target.btnSubmit = null;
    target.tvTitle = null;
    target.ed_phone = null;

    ((CompoundButton) viewRadioCar).setOnCheckedChangeListener(null);
    viewRadioCar = null;
    ((CompoundButton) viewRadioCarBg).setOnCheckedChangeListener(null);
    viewRadioCarBg = null;
    // Uses the saved array because the target's fields are already null at this point.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
