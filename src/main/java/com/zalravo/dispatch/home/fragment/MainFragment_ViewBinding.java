/*
 * Connects the views of an inflated MainFragment layout to the fragment's fields, sends clicks
 * from eight views to the fragment's single onClick, and undoes both on unbind. The constructor
 * looks up each view in the source view and writes it into the fragment. For each click target it
 * adds a ButterKnife debouncing listener and keeps the view in a field here. The constructor runs
 * once per inflated layout, and unbind may run only once after it.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wight.WholeScrollView;
import com.zalravo.ui.ClearEditText;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    private MainFragment target;

    /**
     * Click targets are held here because three of them (online_service, advanced_search,
     * online_msg) have no fragment field, yet unbind still needs them to remove their listeners.
     */
    private View view2131230825;

    private View view2131231479;

    private View view2131231705;

    private View view2131231706;

    private View view2131231707;

    private View view2131231708;

    private View view2131231737;

    private View view2131231738;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        // Every lookup is required: if the source has no view with that id, or the view has
        // another type, ButterKnife raises an error that quotes the field description, so a layout
        // mismatch fails during binding.
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.llToolBar, "field 'mToolbarLayout'", LinearLayout.class);
        target.cyListViwepager = Utils.findRequiredViewAsType(source, R.id.cy_list_viwepager, "field 'cyListViwepager'", ViewPager.class);
        target.searchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'searchTv'", ClearEditText.class);
        // The view is looked up once, stored, then cast, so the fragment field and the view with
        // the listener are the same object.
        view2131231479 = Utils.findRequiredView(source, R.id.iv_final_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view2131231479, R.id.iv_final_search, "field 'search'", ImageView.class);
        // All eight listeners call the same target.onClick, so MainFragment has to tell the views
        // apart itself, for example by the clicked view's id; the debouncing wrapper drops
        // repeated clicks that arrive in quick succession.
        view2131231479.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.base_toolbar_title, "field 'mTitle'", TextView.class);
        view2131231708 = Utils.findRequiredView(source, R.id.new_home_icon_my_team, "field 'mIconMyTeam' and method 'onClick'");
        target.mIconMyTeam = Utils.castView(view2131231708, R.id.new_home_icon_my_team, "field 'mIconMyTeam'", TextView.class);
        view2131231708.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231707 = Utils.findRequiredView(source, R.id.new_home_icon_develop_team, "field 'mIconDevelopTeam' and method 'onClick'");
        target.mIconDevelopTeam = Utils.castView(view2131231707, R.id.new_home_icon_develop_team, "field 'mIconDevelopTeam'", TextView.class);
        view2131231707.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231706 = Utils.findRequiredView(source, R.id.new_home_icon_agent_register, "field 'mIconRegister' and method 'onClick'");
        target.mIconRegister = Utils.castView(view2131231706, R.id.new_home_icon_agent_register, "field 'mIconRegister'", TextView.class);
        view2131231706.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231705 = Utils.findRequiredView(source, R.id.new_home_icon_active_team, "field 'mIconActiveTeam' and method 'onClick'");
        target.mIconActiveTeam = Utils.castView(view2131231705, R.id.new_home_icon_active_team, "field 'mIconActiveTeam'", TextView.class);
        view2131231705.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollView'", WholeScrollView.class);
        // This view and the two that follow are click targets only: they are looked up without a
        // cast and never written into the fragment.
        view2131231738 = Utils.findRequiredView(source, R.id.online_service, "method 'onClick'");
        view2131231738.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131230825 = Utils.findRequiredView(source, R.id.advanced_search, "method 'onClick'");
        view2131230825.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231737 = Utils.findRequiredView(source, R.id.online_msg, "method 'onClick'");
        view2131231737.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the target into a local before clearing this.target lets the method keep working
        // on the fragment, while any later unbind call sees null and throws.
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, MainFragment code that reads these fields gets null.
        target.mToolbarLayout = null;
        target.cyListViwepager = null;
        target.searchTv = null;
        target.search = null;
        target.mTitle = null;
        target.mIconMyTeam = null;
        target.mIconDevelopTeam = null;
        target.mIconRegister = null;
        target.mIconActiveTeam = null;
        target.mScrollView = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener that captures the fragment.
        view2131231479.setOnClickListener(null);
        view2131231479 = null;
        view2131231708.setOnClickListener(null);
        view2131231708 = null;
        view2131231707.setOnClickListener(null);
        view2131231707 = null;
        view2131231706.setOnClickListener(null);
        view2131231706 = null;
        view2131231705.setOnClickListener(null);
        view2131231705 = null;
        view2131231738.setOnClickListener(null);
        view2131231738 = null;
        view2131230825.setOnClickListener(null);
        view2131230825 = null;
        view2131231737.setOnClickListener(null);
        view2131231737 = null;
    }
}
