/*
 * Shows a paged list of ship accounts in a SwipeRefreshMoreLayout and routes row actions to
 * ShipAccountManagerModel: status toggle, delete after a confirm dialog, and edit in
 * ShipEditAccountActivity. Results come back through the @LiveDataMatch methods, each matched by
 * its from key: onPage fills or extends the list, deleteSuccess reloads it, and onOpenStatue
 * patches one row. nowPage carries the last loaded page between onPage and onLoadMoreUI. An edit
 * that ends with RESULT_OK also reloads the list.
 */
package com.zalravo.dispatch.user.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.account.ShipAccountBena;
import com.zalravo.dispatch.user.account.model.ShipAccountManagerModel;
import com.zalravo.http.base.TPage;
import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ShipAccountManagerActivity extends AbstractLifecycleActivity<ShipAccountManagerModel> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    /**
     * Takes any Context rather than an Activity, since it only needs startActivity.
     */
    public static void startContentUI(Context context) {
        Intent starter = new Intent(context, ShipAccountManagerActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;
    ShipAccountManagerAdapter adapter;

    /**
     * The last page received from onPage. Load-more asks for the page after it, and only onPage
     * updates it.
     */
    private int nowPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.ship_activity_account_manager);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        toolbar.setTitle("账户管理");
        toolbar.setBackFinish();
        adapter = new ShipAccountManagerAdapter();
        refreshMoreLayout.setAdapter(adapter, true);
        refreshMoreLayout.addItemDecoration(com.zalravo.dispatch.R.dimen.y12);
        refreshMoreLayout.setPadding(0, 0, 0, 0);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setEmptyView(com.zalravo.dispatch.R.layout.base_empty_layout);
        // Starts the first load through the layout once the adapter and listeners are in place, so
        // the first page arrives with its callbacks already set.
        refreshMoreLayout.onAutoRefresh();
        toolbar.setRightTitleAndOnClick("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShipNewAccountActivity.startUI(ShipAccountManagerActivity.this);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Reads the row from the adapter's data before the switch so that all three actions work
        // on the same ShipAccountBena.
        final ShipAccountBena data = (ShipAccountBena) adapter.getData().get(position);
        switch (view.getId()) {
            case com.zalravo.dispatch.R.id.iv_switch:
                // Passes the position along so that the reply in onOpenStatue can update that same
                // row.
                getViewModel(ShipAccountManagerModel.class).openStatus(position, data);
                break;
            case com.zalravo.dispatch.R.id.tv_edit:
                // ShipEditAccountActivity starts itself for a result, so a successful edit returns
                // here through onActivityResult.
                ShipEditAccountActivity.startUI(ShipAccountManagerActivity.this, data.getChildId());
                break;
            case com.zalravo.dispatch.R.id.tv_delete:
                // Nothing is deleted until the user confirms. The dialog is dismissed before the
                // delete request is made.
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage("是否确认删除此账号");
                dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getViewModel(ShipAccountManagerModel.class).delete(data);
                    }
                });
                showDialog(dialogBuilder);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, not the request code, so any child activity that returns
        // RESULT_OK reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @Override
    public void onRefreshUI() {
        // A pull-to-refresh always restarts from page 1, whatever nowPage holds.
        getViewModel(ShipAccountManagerModel.class).queryPage(1);
    }

    @Override
    public void onLoadMoreUI() {
        getViewModel(ShipAccountManagerModel.class).queryPage(nowPage + 1);
    }

    @LiveDataMatch(from = "分页查询")
    public void onPage(TPage<ShipAccountBena> data) {
        // A null page means the query failed. The layout is told the load failed, and nowPage
        // keeps its old value so a retry asks for the same next page.
        if (data == null) {
            refreshMoreLayout.onLoadMoreFail();
            return;
        }
        nowPage = data.getNowPage();
        // The second argument is true for any page other than 1, so later pages are appended and
        // page 1 replaces the list. For example, page 3 of 3 is appended, and then
        // onLoadAllCompale stops further loading.
        refreshMoreLayout.onRefreshCompale(data.getRootArray(), data.getNowPage() != 1);
        if (nowPage >= data.getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @LiveDataMatch(from = "删除")
    public void deleteSuccess() {
        // Reloads the whole list instead of removing the row, so the paging and nowPage start over
        // from the server's data.
        refreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch(from = "账号启用禁用")
    public void onOpenStatue(int position, String status) {
        // Updates the item in place with the new status string and redraws only that row. The
        // position is the one from the original click.
        ShipAccountBena item = adapter.getItem(position);
        item.setStatus(status);
        adapter.notifyItemChanged(position);
    }


}
