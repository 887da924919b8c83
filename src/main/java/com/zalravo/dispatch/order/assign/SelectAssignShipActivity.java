/*
 * Lets the user pick a ship owner or a ship for a dispatch order, then either hands the pick back
 * to the caller or submits a ship change for an order itself. The two startContentUI helpers fix
 * the mode through intent extras, and init reads them once and shows only one of the two paged
 * lists. Refresh and load-more build page requests from nowPage, and the @LiveDataMatch handlers
 * take the responses and feed them into the visible list. The OK button reads the adapter's
 * current selection; with changeShip set, the screen closes only after changePointShipResult sees
 * a success code.
 */
package com.zalravo.dispatch.order.assign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.datafetch.req.ChangePointShipReq;
import com.zalravo.dispatch.home.datafetch.resp.ChangePointShipResp;
import com.zalravo.dispatch.order.assign.adapter.ShipAssignAdapter;
import com.zalravo.dispatch.order.assign.adapter.ShipOwnerAssignAdapter;
import com.zalravo.dispatch.order.assign.model.QueryShipInfoModel;
import com.zalravo.dispatch.order.assign.req.QueryShipListReq;
import com.zalravo.dispatch.order.assign.req.QueryShipOwnerListReq;
import com.zalravo.dispatch.order.assign.resp.QueryShipListResp;
import com.zalravo.dispatch.order.assign.resp.QueryShipOwnerListResp;
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel;
import com.zalravo.http.base.TPage;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 功能：选择任务指派的船东或船舶
 */
public class SelectAssignShipActivity extends AbstractLifecycleActivity<QueryShipInfoModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshMoreLayout.OnLoadingListener {
    /**
     * Extra key for the mode flag: true shows the owner list, false shows the ship list.
     */
    public static final String DATA = "data";

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.search_ship_owner_layout)
    LinearLayout searchShipOwnerLayout;
    @BindView(R.id.select_ship_owner_list)
    SwipeRefreshMoreLayout shipOwnerList;

    @BindView(R.id.select_ship_list)
    SwipeRefreshMoreLayout shipList;


    ShipOwnerAssignAdapter shipOwnerAdapter;
    ShipAssignAdapter shipAdapter;

    /**
     * One-based number of the last requested page. Refresh, load-more and the ship result handler
     * share it, and the handler steps it back after a failed load.
     */
    int nowPage = 1;
    /**
     * Whether owner phone numbers are shown; the toolbar button flips it and pushes it to
     * shipOwnerAdapter.
     */
    private boolean isShowData = false;

    private boolean isShipOwner = false;
    private QueryShipListResp selectShip;
    private QueryShipOwnerListResp selectShipOwner;

    private String shipOwnerId = "";
    private String orderId = "";
    /**
     * True only when the screen is opened through the overload that takes an orderId; OK then
     * sends a change request instead of returning a result.
     */
    private boolean changeShip;

    /**
     * Selection mode: changeShip is false and no orderId is set, so OK returns the chosen item to
     * the caller under requestCode.
     */
    public static void startContentUI(Activity activity, boolean isShow, String shipOwnerId, int requestCode) {
        Intent intent = new Intent(activity, SelectAssignShipActivity.class);
        intent.putExtra(DATA, isShow);
        intent.putExtra("shipOwnerId", shipOwnerId);
        intent.putExtra("changeShip", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Change mode for an existing order: the same picker, but OK submits a ChangePointShipReq for
     * orderId, and the result carries no data.
     */
    public static void startContentUI(Activity activity, boolean isShow, String shipOwnerId, int requestCode, String orderId) {
        Intent intent = new Intent(activity, SelectAssignShipActivity.class);
        intent.putExtra(DATA, isShow);
        intent.putExtra("shipOwnerId", shipOwnerId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("changeShip", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_ship_owner_assign_activity);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; init relies on every bound field being set.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        toolbar.setBackFinish();
        // Falls back to owner mode if the extra is absent, though both starters always set it.
        // orderId is null in selection mode, where it is never read.
        isShipOwner = getIntent().getBooleanExtra(DATA, true);
        shipOwnerId = getIntent().getStringExtra("shipOwnerId");
        orderId = getIntent().getStringExtra("orderId");
        changeShip = getIntent().getBooleanExtra("changeShip", false);

        // Only one adapter is created, so shipOwnerAdapter is null in ship mode and shipAdapter is
        // null in owner mode. Every later use of them is guarded by isShipOwner.
        if (isShipOwner) {
            toolbar.setTitle("选择船东");
            shipOwnerList.setVisibility(View.VISIBLE);
            searchShipOwnerLayout.setVisibility(View.VISIBLE);
            shipList.setVisibility(View.GONE);

            shipOwnerAdapter = new ShipOwnerAssignAdapter();
            shipOwnerList.setAdapter(shipOwnerAdapter, true);
            shipOwnerList.setPadding(0, 0, 0, 0);
            shipOwnerList.setOnItemClickListener(this);
            shipOwnerList.setOnItemChildClickListener(this);
            shipOwnerList.setOnLoadingListener(this);

        } else {
            toolbar.setTitle("选择船舶");
            shipList.setVisibility(View.VISIBLE);
            shipOwnerList.setVisibility(View.GONE);
            searchShipOwnerLayout.setVisibility(View.GONE);

            shipAdapter = new ShipAssignAdapter();
            shipList.setAdapter(shipAdapter, true);
            shipList.setPadding(0, 0, 0, 0);
            shipList.setOnItemClickListener(this);
            shipList.setOnItemChildClickListener(this);
            shipList.setOnLoadingListener(this);
            // The ship list starts loading at once for the given shipOwnerId. The owner list stays
            // empty until the search button refreshes it with the typed text.
            shipList.onAutoRefresh();
        }
    }

    /**
     * Search reloads the owner list, cancel closes without setting a result, and OK checks the
     * selection and then acts by mode.
     */
    @OnClick({R.id.btServer, R.id.btCancle, R.id.btOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btServer:
                shipOwnerList.onAutoRefresh();
                break;
            case R.id.btCancle:
                finish();
                break;
            case R.id.btOK:
                // In change mode the request goes to the server and the method returns; the screen
                // stays open until changePointShipResult reports success.
                if (changeShip) {
                    ChangePointShipReq req = new ChangePointShipReq();
                    req.orderId = orderId;
                    // 变更类型：2 变更船东，1 变更船舶
                    if (isShipOwner) {
                        req.changeType = "2";
                        selectShipOwner = shipOwnerAdapter.getSelect();
                        if (selectShipOwner == null) {
                            showToast("请选择船东", Toast.LENGTH_SHORT);
                            return;
                        }
                        req.captainUserId = selectShipOwner.shipUserId;
                        req.captainUserName = selectShipOwner.shipOwnerName;
                        req.shipId = selectShipOwner.shippingId;
                        req.shipName = selectShipOwner.shipName;
                    } else {
                        req.changeType = "1";
                        selectShip = shipAdapter.getSelect();
                        if (selectShip == null) {
                            showToast("请选择船舶", Toast.LENGTH_SHORT);
                            return;
                        }
                        req.shipId = selectShip.shippingId;
                        req.shipName = selectShip.shippingName;
                    }
                    getViewModel(OrderShipModel.class).changePointShip(req);
                    return;
                }
                // Owner mode returns four extras (shipUserId, shipUserName, shipId, shipName),
                // while ship mode returns only shipId and shipName. Callers must read the keys
                // that match the mode they opened.
                Intent intent = new Intent();
                if (isShipOwner) {
                    selectShipOwner = shipOwnerAdapter.getSelect();
                    if (selectShipOwner == null) {
                        showToast("请选择船东", Toast.LENGTH_SHORT);
                        return;
                    }
                    intent.putExtra("shipUserId", selectShipOwner.shipUserId);
                    intent.putExtra("shipUserName", selectShipOwner.shipOwnerName);
                    intent.putExtra("shipId", selectShipOwner.shippingId);
                    intent.putExtra("shipName", selectShipOwner.shipName);
                    setResult(RESULT_OK, intent);
                } else {
                    selectShip = shipAdapter.getSelect();
                    if (selectShip == null) {
                        showToast("请选择船舶", Toast.LENGTH_SHORT);
                        return;
                    }
                    intent.putExtra("shipId", selectShip.shippingId);
                    intent.putExtra("shipName", selectShip.shippingName);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row and tapping one of its child views both select that position in the
        // visible adapter.
        if (isShipOwner) {
            shipOwnerAdapter.selectRDriver(position);
        } else {
            shipAdapter.selectRDriver(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isShipOwner) {
            shipOwnerAdapter.selectRDriver(position);
        } else {
            shipAdapter.selectRDriver(position);
        }
    }

    @Override
    public void onRefreshUI() {
        // A refresh always restarts from page one. Owner requests filter by the search text and
        // ship requests by the owner id from the intent, both with 10 rows per page.
        nowPage = 1;
        if (isShipOwner) {
            String shippingName = etSearch.getText().toString();
            QueryShipOwnerListReq request = new QueryShipOwnerListReq();
            request.nowPage = "" + nowPage;
            request.pageSize = "10";
            request.condition = shippingName;
            getViewModel(QueryShipInfoModel.class).queryShipOwnerList(request);
        } else {
            QueryShipListReq request = new QueryShipListReq();
            request.nowPage = "" + nowPage;
            request.pageSize = "10";
            request.shipUserId = shipOwnerId;
            getViewModel(QueryShipInfoModel.class).queryShipList(request);
        }
    }

    @Override
    public void onLoadMoreUI() {
        // The page is advanced before the request is sent, so queryShipListResult undoes the step
        // when a ship page fails.
        nowPage++;
        if (isShipOwner) {
            String shippingName = etSearch.getText().toString();
            QueryShipOwnerListReq request = new QueryShipOwnerListReq();
            request.nowPage = "" + nowPage;
            request.pageSize = "10";
            request.condition = shippingName;
            getViewModel(QueryShipInfoModel.class).queryShipOwnerList(request);
        } else {
            QueryShipListReq request = new QueryShipListReq();
            request.nowPage = "" + nowPage;
            request.pageSize = "10";
            request.shipUserId = shipOwnerId;
            getViewModel(QueryShipInfoModel.class).queryShipList(request);
        }
    }

    @LiveDataMatch(from = "")
    public void queryShipOwnerListResult(TPage<QueryShipOwnerListResp> responseDate) {
        // Any non-null list, even an empty one, counts as success here. The toolbar button is
        // registered again on each result with a label that matches the current isShowData, so a
        // reload keeps the number display as it was.
        if (responseDate != null && responseDate.getRootArray() != null) {
            toolbar.setRightTitleAndOnClick(isShowData ? "隐藏号码" : "显示号码", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowData = !isShowData;
                    if (isShowData) {
                        ((TextView)v).setText("隐藏号码");
                    } else {
                        ((TextView)v).setText("显示号码");
                    }
                    shipOwnerAdapter.setIsShowData(isShowData);
                }
            });
            // The owner response replaces the list (second argument false) and is then marked
            // fully loaded, whatever page it came from.
            shipOwnerList.onRefreshCompale(responseDate.getRootArray(), false);
            shipOwnerList.onLoadAllCompale();
        } else {
            showToast("没有获取到船东信息");
            shipOwnerList.onLoadMoreFail();
        }
    }

    @LiveDataMatch(from = "")
    public void queryShipListResult(TPage<QueryShipListResp> responseDate) {
        // Unlike the owner handler, this one treats an empty page as a failure.
        if (responseDate != null && responseDate.getRootArray() != null && responseDate.getRootArray().size() != 0) {
            // The second argument is true only after page one: page 1 passes false and page 3
            // passes true.
            shipList.onRefreshCompale(responseDate.getRootArray(), responseDate.getNowPage() > 1);
            // Uses the page numbers from the response, not the field; for example, page 2 of 2
            // marks the list fully loaded.
            if (responseDate.getNowPage() >= responseDate.getTotalPage()) {
                shipList.onLoadAllCompale();
            }
        } else {
            showToast("没有获取到船舶信息");
            // Rolls back the increment from onLoadMoreUI, so the next load-more asks for the same
            // page again. A failed page 3 leaves nowPage at 2, and a failed first page keeps it at
            // 1.
            if (nowPage > 1) {
                nowPage--;
            }
            shipList.onLoadMoreFail();
        }
    }

    @LiveDataMatch(from = "")
    public void changePointShipResult(ChangePointShipResp responseDate) {
        // Only resultCode "0000" takes the success path, which sets RESULT_OK with no data and
        // closes the screen.
        if (responseDate != null && responseDate.resultCode != null && "0000".equals(responseDate.resultCode)) {
            showToast("变更成功");
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure the screen stays open so the user can try again; a null response shows
            // the prefix with an empty message.
            showToast("变更失败:" + (responseDate == null ? "" : responseDate.resultMsg));
        }
    }
}
