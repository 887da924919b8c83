/*
 * Shows two tabs, each holding a fragment for assigning the order, one to an individual driver and
 * one to a fleet owner. Both fragments receive the AssignBean from the "data" extra and an isBulk
 * flag derived from it. The back button asks for confirmation only when the order's
 * dispatcherMatch is "0", because in that case leaving releases the cargo.
 */
package com.zalravo.dispatch.order.assign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.dispatch.order.assign.fragment.CarOwnerAssignFragment;
import com.zalravo.dispatch.order.assign.fragment.DriverAssignFragment;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.pst.R;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.ArrayList;
import java.util.List;

public class AssignActivity extends AbstractUIMVPActivity {
    @BindView(R.id.toolbar)
    BaseUIToolber toolber;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viwepager)
    ViewPager viwepager;

    /**
     * The tab titles line up by position with the fragments added in initFragment: driver first,
     * then fleet owner.
     */
    private final String[] mTitles = {
            "指派个体司机"
            , "指派车队老板"
    };

    AssignBean assignBean;

    /**
     * Starts at "0" and is recomputed in onCreate before the fragments are built.
     */
    private String isBulk = "0";//是否大宗运单  0否 1是

    public static void startContentUI(Context context, AssignBean assignBean) {
        Intent intent = new Intent(context, AssignActivity.class);
        intent.putExtra("data", assignBean);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.zalravo.dispatch.R.layout.activity_assign);
        ButterKnife.bind(this);
        toolber.setTitle("派单成交");
        // The listener reads assignBean when it is clicked, so it sees the value assigned a few
        // lines later.
        toolber.setBackOnClickListener(view -> {
            if ("0".equals(assignBean.getDispatcherMatch())) {
                showDialog(new AlertTemple.Builder().setTitle("温馨提示").setMessage("由于货主设置，您需指派完成后运单才能成交，退出当前页面货源将被释放。是否确认退出当前页面？").setRightClick((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).build(), true);
            } else {
                finish();
            }
        });

        // If the extra is missing, this is null and the lines that follow throw.
        assignBean = getIntent().getParcelableExtra("data");

        // Without an order type, an order id starting with "9" marks the order as bulk. With an
        // order type, only type "2" counts as bulk. For example, an empty type and id "9…" give
        // "1".
        if (TextUtils.isEmpty(assignBean.getOrderType())) {
            isBulk = assignBean.getOrderId().startsWith("9") ? "1" : "0";
        } else {
            isBulk = "2".equals(assignBean.getOrderType()) ? "1" : "0";
        }

        initFragment();

    }


    private void initFragment() {

        List<Fragment> fragments = new ArrayList<>();

        DriverAssignFragment driverAssignFragment = DriverAssignFragment.newInstance(assignBean, isBulk);
        CarOwnerAssignFragment carOwnerAssignFragment = CarOwnerAssignFragment.newInstance(assignBean, isBulk);

        fragments.add(driverAssignFragment);
        fragments.add(carOwnerAssignFragment);

        // The cast holds because fragments was created as an ArrayList.
        tabLayout.setViewPager(viwepager, mTitles, this, (ArrayList<Fragment>) fragments);
        viwepager.setCurrentItem(0);

    }

    @Override
    public IPresenter createPresenter() {
        // The screen has no presenter of its own.
        return null;
    }

}
