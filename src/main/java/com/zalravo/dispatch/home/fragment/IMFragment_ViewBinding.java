/*
 * Connects IMFragment's annotated fields and its click handler to the views of a given root. The
 * constructor looks up each required view, stores ten of them in the fragment's fields, and for
 * twelve views keeps its own reference and attaches a debouncing listener that forwards to
 * target.onClick. unbind reverses both steps and may run only once.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.widget.InsuranceMallView;
import com.zalravo.dispatch.wight.WholeScrollView;
import com.zalravo.ui.ClearEditText;

public class IMFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private IMFragment target;

  /**
   * The view fields exist only so unbind can detach the click listeners set in the constructor.
   */
  private View view7f080235;

  private View view7f080234;

  private View view7f0803db;

  private View view7f0803dc;

  private View view7f0803f9;

  private View view7f0803fa;

  private View view7f080069;

  private View view7f080233;

  private View view7f080768;

  private View view7f080765;

  private View view7f0803da;

  private View view7f0803d9;

  /**
   * Must run on the UI thread; a missing view or a view of the wrong class fails immediately, with
   * the quoted field or method name in the message.
   */
  @UiThread
  public IMFragment_ViewBinding(final IMFragment target, View source) {
    this.target = target;

    // Reused for each lookup that needs both a cast and a listener.
    View view;
    target.cyListViwepager = Utils.findRequiredViewAsType(source, R.id.cy_list_viwepager, "field 'cyListViwepager'", ViewPager.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'searchTv'", ClearEditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.iv_final_search, "field 'search'", ImageView.class);
    // This view is both a fragment field and a click source, so it is first looked up untyped,
    // then cast for the field, then stored for unbinding.
    view = Utils.findRequiredView(source, R.id.type_social, "field 'tvTitleSocial' and method 'onClick'");
    target.tvTitleSocial = Utils.castView(view, R.id.type_social, "field 'tvTitleSocial'", TextView.class);
    view7f080768 = view;
    // The debouncing listener ignores clicks that arrive too soon after one that was accepted,
    // before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_cooperation, "field 'tvTitleCooperation' and method 'onClick'");
    target.tvTitleCooperation = Utils.castView(view, R.id.type_cooperation, "field 'tvTitleCooperation'", TextView.class);
    view7f080765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.insuranceMall = Utils.findRequiredViewAsType(source, R.id.insuranceMall, "field 'insuranceMall'", InsuranceMallView.class);
    view = Utils.findRequiredView(source, R.id.goods_type_normal, "field 'tvTypeNormal' and method 'onClick'");
    target.tvTypeNormal = Utils.castView(view, R.id.goods_type_normal, "field 'tvTypeNormal'", TextView.class);
    view7f080235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_type_bulk, "field 'tvTypeBulk' and method 'onClick'");
    target.tvTypeBulk = Utils.castView(view, R.id.goods_type_bulk, "field 'tvTypeBulk'", TextView.class);
    view7f080234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_type_best, "field 'tvTypeBest' and method 'onClick'");
    target.tvTypeBest = Utils.castView(view, R.id.goods_type_best, "field 'tvTypeBest'", TextView.class);
    view7f080233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollView'", WholeScrollView.class);
    // Views bound only for clicks are not given to the fragment; this class keeps the sole
    // reference.
    view = Utils.findRequiredView(source, R.id.online_service, "method 'onClick'");
    view7f0803fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_search, "method 'onClick'");
    view7f080069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_msg, "method 'onClick'");
    view7f0803f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_home_icon_my_team, "method 'onClick'");
    view7f0803dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_home_icon_develop_team, "method 'onClick'");
    view7f0803db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_home_icon_agent_register, "method 'onClick'");
    view7f0803da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_home_icon_active_team, "method 'onClick'");
    view7f0803d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMFragment target = this.target;
    // A second call throws rather than clearing already-cleared fields and dereferencing null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding the old view tree after its view is
    // gone.
    target.cyListViwepager = null;
    target.searchTv = null;
    target.search = null;
    target.tvTitleSocial = null;
    target.tvTitleCooperation = null;
    target.insuranceMall = null;
    target.tvTypeNormal = null;
    target.tvTypeBulk = null;
    target.tvTypeBest = null;
    target.mScrollView = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that reach the fragment.
    view7f080768.setOnClickListener(null);
    view7f080768 = null;
    view7f080765.setOnClickListener(null);
    view7f080765 = null;
    view7f080235.setOnClickListener(null);
    view7f080235 = null;
    view7f080234.setOnClickListener(null);
    view7f080234 = null;
    view7f080233.setOnClickListener(null);
    view7f080233 = null;
    view7f0803fa.setOnClickListener(null);
    view7f0803fa = null;
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f0803f9.setOnClickListener(null);
    view7f0803f9 = null;
    view7f0803dc.setOnClickListener(null);
    view7f0803dc = null;
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f0803d9.setOnClickListener(null);
    view7f0803d9 = null;
  }
}
