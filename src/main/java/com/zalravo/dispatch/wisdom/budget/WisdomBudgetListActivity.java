/*
 * Shows one subsidiary's money records in three tabs: all, income and expenditure. It can narrow
 * the tab on screen to chosen vehicles by passing a comma-joined plate-number string into that
 * tab's fragment. The subsidiary id comes in as an intent extra and is given to each fragment when
 * it is created. Vehicle choices come back two ways: from the pop-up dialog through
 * onClickSubmitListener, or from the full vehicle picker started for result. Both end in
 * setPlateNumber on whichever tab is current at that moment, and onSuccess turns a delivered
 * vehicle page into that dialog.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.postdata.RxSelectVehicleData;
import com.zalravo.dispatch.wisdom.budget.widget.SelectVehichleDialog;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomVehicle;
import com.zalravo.rsp.RspBudgetVehilcle;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WisdomBudgetListActivity extends AbstractUIMVPActivity implements IPstWisdomVehicle.IVWisdomVehicle, SelectVehichleDialog.OnClickSubmitListener {

    /**
     * Request code that links the picker launched in onClickLookMoreListener to its answer in
     * onActivityResult; results with any other code are ignored.
     */
    private static final int REQUEST_SELECT_VEHICLE = 4116;

    private BaseUIToolber appToolber;
    private CommonTabLayout commonTabLayout;
    private WisdomBudgetAllFragment wisdomBudgetAllFragment;
    private WisdomBudgetIncomeFragment wisdomBudgetIncomeFragment;
    private WisdomBudgetExpenditureFragment wisdomBudgetExpenditureFragment;
    private IPstWisdomVehicle pstWisdomVehicle;
    private String subsidiaryId;

    /**
     * The extra key must match the one read in onCreate, otherwise the fragments are created with
     * a null subsidiary id.
     */
    public static void startContentUI(Context context, String subsidiaryId) {
        Intent intent = new Intent(context, WisdomBudgetListActivity.class);
        intent.putExtra("subsidiaryId", subsidiaryId);
        context.startActivity(intent);
    }

    /**
     * Builds the presenter the first time it is asked for and returns the same instance on every
     * later call.
     */
    @Override
    public IPresenter createPresenter() {
        if (pstWisdomVehicle == null) {
            pstWisdomVehicle = IPstWisdomVehicle.Builder.build();
        }
        return pstWisdomVehicle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_budget_list_activity);
        // Read before initView because the three fragments receive this id when they are created
        // there.
        subsidiaryId = getIntent().getStringExtra("subsidiaryId");
        initView();
    }

    private void initView() {
        commonTabLayout = findViewById(R.id.common_tab_layout);
        appToolber = findViewById(com.zalravo.R.id.appToolber);
        appToolber.setTitle("收支明细");
        appToolber.setBackFinish();
        appToolber = (BaseUIToolber) findViewById(com.zalravo.R.id.appToolber);
        // The search button passes the index of the tab shown now (0 all, 1 income, 2 expenditure)
        // so the search screen knows which record kind to look in.
        appToolber.setRightIconAndOnClick(com.zalravo.dispatch.R.drawable.base_search_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WisdomBudgetSearchActivity.start(WisdomBudgetListActivity.this,commonTabLayout.getCurrentTab());
            }
        });
        // Fragments and tab entries must be added in the same order, because the tab layout pairs
        // tab i with fragment i and setPlateNumber maps indexes 0, 1 and 2 to these three fields.
        ArrayList<Fragment> mFragments = new ArrayList<Fragment>(2);
        commonTabLayout.setVisibility(View.VISIBLE);
        wisdomBudgetAllFragment = WisdomBudgetAllFragment.newFragmnet(subsidiaryId);
        wisdomBudgetIncomeFragment = WisdomBudgetIncomeFragment.newFragmnet(subsidiaryId);
        wisdomBudgetExpenditureFragment = WisdomBudgetExpenditureFragment.newFragmnet(subsidiaryId);
        mFragments.add(wisdomBudgetAllFragment);
        mFragments.add(wisdomBudgetIncomeFragment);
        mFragments.add(wisdomBudgetExpenditureFragment);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>(2);
        CommonTabEntity commonTabEntity = new CommonTabEntity();
        commonTabEntity.title = "全部";
        CommonTabEntity commonTabEntity1 = new CommonTabEntity();
        commonTabEntity1.title = "收入";
        CommonTabEntity commonTabEntity2 = new CommonTabEntity();
        commonTabEntity2.title = "支出";
        mTabEntities.add(commonTabEntity);
        mTabEntities.add(commonTabEntity1);
        mTabEntities.add(commonTabEntity2);
        // The tab layout swaps the fragments inside R.id.fyContent, using this activity as their
        // host.
        commonTabLayout.setTabData(mTabEntities, this, R.id.fyContent, mFragments);
        // Opens on the all-records tab, index 0.
        commonTabLayout.setCurrentTab(0);

    }

    @Override
    public void onClickSubmitListener(SparseArray<RspBudgetVehilcle> data) {
        ArrayList<RspBudgetVehilcle> list = new ArrayList<>();
        if(data!=null){
            for(int i = 0 ;i<data.size();i++) {
                list.add(data.valueAt(i));
            }
        }
        refreshCurrentData(list);
    }

    /**
     * A null or empty list sends "" to the current tab. Otherwise every plate is followed by a
     * comma, so plates A1 and B2 give "A1,B2," with a trailing comma. The target tab is read when
     * this runs, not when the selection started.
     */
    private void refreshCurrentData(List<RspBudgetVehilcle> list) {
        int currentTab = commonTabLayout.getCurrentTab();
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            setPlateNumber(currentTab, "");
            return;
        }
        if (list.size() == 0) {
            setPlateNumber(currentTab, "");
            return;
        }
        Iterator<RspBudgetVehilcle> iterator = list.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().getPlateNumber()+",");
        }
        setPlateNumber(currentTab, sb.toString());
    }

    @Override
    public void onClickLookMoreListener() {
        // Opens the full vehicle picker for result; its answer comes back in onActivityResult
        // under REQUEST_SELECT_VEHICLE.
        startActivityForResult(new Intent(this, WisdomBudgetVehicleActivity.class), REQUEST_SELECT_VEHICLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int currentTab = commonTabLayout.getCurrentTab();
        // Only a picker result with RESULT_OK is handled. With selectAll set, the filter becomes
        // "", the same as no filter; otherwise the returned list is joined by refreshCurrentData.
        if (requestCode == REQUEST_SELECT_VEHICLE && resultCode == RESULT_OK) {
            RxSelectVehicleData rxSelectVehicleData = data.getParcelableExtra("selectVehicle");
            if (rxSelectVehicleData.selectAll) {
                setPlateNumber(currentTab,"");
            } else {
                refreshCurrentData(rxSelectVehicleData.data);
            }
        }
    }

    /**
     * Routes the string to one fragment by tab index; an index outside 0 to 2 changes nothing.
     */
    public void setPlateNumber(int currentItem,String plateNumber){
        if(currentItem == 0){
            wisdomBudgetAllFragment.setPlateNumber(plateNumber);
        }else if(currentItem == 1){
            wisdomBudgetIncomeFragment.setPlateNumber(plateNumber);
        }else if(currentItem == 2){
            wisdomBudgetExpenditureFragment.setPlateNumber(plateNumber);
        }
    }

    @Override
    public void onError(String error) {
        showToast(error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(TPage<RspBudgetVehilcle> data) {
        // A null page means there is nothing to choose, so a toast replaces the dialog.
        if (data == null) {
            showToast("没有可选车辆!", Toast.LENGTH_SHORT);
        } else {
            List<RspBudgetVehilcle> rootArray = data.getRootArray();
            // a full first batch gets an extra "show more" entry
            if (rootArray.size() == 9) {
                // With exactly 9 vehicles the dialog receives 10 entries; the tenth is a bare
                // RspBudgetVehilcle whose only value is the label set as its plate number.
                RspBudgetVehilcle rspBudgetVehilcle = new RspBudgetVehilcle();
                rspBudgetVehilcle.setPlateNumber("查看更多");
                rootArray.add(rspBudgetVehilcle);
            }
            // The activity is passed as the dialog's listener, so choices made there return
            // through onClickSubmitListener and onClickLookMoreListener.
            SelectVehichleDialog dialog = new SelectVehichleDialog(WisdomBudgetListActivity.this, rootArray, WisdomBudgetListActivity.this);
            dialog.show(appToolber.getTvRight());
        }
    }
}
