/*
 * Finds each view that CertificationSubmitActivity needs in a view tree, checks its type and
 * assigns it to the activity's field, then clears those fields again on unbind. The one-argument
 * constructor uses the activity's window decor view as the tree, and the two-argument form accepts
 * any root. An instance keeps its target only until unbind, which nulls every field the
 * constructor set and refuses to run twice.
 */
package com.zalravo.dispatch.certification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CertificationSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  private CertificationSubmitActivity target;

  /**
   * Searches the whole window, so it must run after the activity has set its content view, or the
   * lookups below fail.
   */
  public CertificationSubmitActivity_ViewBinding(CertificationSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationSubmitActivity_ViewBinding(CertificationSubmitActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is absent or the view has another type, and the
    // quoted field name goes into that error. IDs are read from both com.zalravo.pst.R and
    // com.zalravo.dispatch.R, so each ID must exist in the R class named on its line.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.nameTv = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.nameTv, "field 'nameTv'", ClearEditText.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", ClearEditText.class);
    target.yyzzTv = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.yyzzTv, "field 'yyzzTv'", TextView.class);
    target.yyzzImage = Utils.findRequiredViewAsType(source, R.id.yyzzImage, "field 'yyzzImage'", ImageView.class);
    target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    target.yyzzNumberTv = Utils.findRequiredViewAsType(source, R.id.yyzzNumberTv, "field 'yyzzNumberTv'", ClearEditText.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", ToggleButton.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
    // Each field takes the camel-cased form of its ID, e.g.
    // fragment_new_uccyr_c_review_content_img_zcrsfz_arrow becomes
    // fragmentNewUccyrCReviewContentImgZcrsfzArrow.
    target.fragmentNewUccyrCReviewContentImgZcrsfzArrow = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.fragment_new_uccyr_c_review_content_img_zcrsfz_arrow, "field 'fragmentNewUccyrCReviewContentImgZcrsfzArrow'", ImageView.class);
    target.bookImage = Utils.findRequiredViewAsType(source, R.id.bookImage, "field 'bookImage'", ImageView.class);
    target.fragmentNewUccyrPReviewContentTvWtsArrow1 = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.fragment_new_uccyr_p_review_content_tv_wts_arrow_1, "field 'fragmentNewUccyrPReviewContentTvWtsArrow1'", ImageView.class);
    // The two container fields are checked as LinearLayout and RelativeLayout, so changing the XML
    // element of either ID to another layout type makes construction throw.
    target.mClientInfoLayout = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.client_info_layout, "field 'mClientInfoLayout'", LinearLayout.class);
    target.mLayoutFarenPhoto = Utils.findRequiredViewAsType(source, R.id.layout_faren_photo, "field 'mLayoutFarenPhoto'", RelativeLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    CertificationSubmitActivity target = this.target;
    // A second unbind throws rather than silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so adding a binding means adding its
    // line in both places.
    target.toolbar = null;
    target.nameTv = null;
    target.companyTv = null;
    target.yyzzTv = null;
    target.yyzzImage = null;
    target.ivIdFront = null;
    target.ivIdBack = null;
    target.yyzzNumberTv = null;
    target.switchBtn = null;
    target.cardImage = null;
    target.fragmentNewUccyrCReviewContentImgZcrsfzArrow = null;
    target.bookImage = null;
    target.fragmentNewUccyrPReviewContentTvWtsArrow1 = null;
    target.mClientInfoLayout = null;
    target.mLayoutFarenPhoto = null;
    target.saveBtn = null;
  }
}
