/*
 * Shows a paged list of sub-accounts and lets the user edit, delete, add or enable and disable
 * each one through the IPstAccount presenter. Taps on row children become request maps sent to the
 * presenter, and results come back through the IVAccount callbacks, which update the list. nowPage
 * records the last page the server returned, so load-more can ask for the next one. The switch
 * flow keeps its row and pending flag between the request and onSwitchResult. An event-bus
 * subscription reloads the list when another screen posts RxBusAccount with "1".
 */
package com.zalravo.dispatch.user.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.account.AccountBena;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.user.account.IPstAccount;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class AccountManagerActivity extends AbstractUIMVPActivity implements IPstAccount.IVAccount,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshMoreLayout.OnLoadingListener {


    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;
    /**
     * Page number last reported by onPage, starting at 1; onLoadMoreUI requests the page after it.
     */
    private int nowPage = 1;
    private IPstAccount iPstAccount;
    /**
     * switchView, justChanged and changeIndex are all set when a switch request is sent. justChanged
     * blocks further switch taps until onSwitchResult clears it. changeIndex is the row whose
     * status is flipped on success.
     */
    private ImageView switchView = null;
    private boolean justChanged = false;

    private int changeIndex = -1;
    /**
     * Holds the rows shown by refreshMoreLayout; onSwitchResult reads and edits its data list
     * directly by position.
     */
    AccountManagerAdapter adapter;


    /**
     * Starts this screen from any Context with no extras.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, AccountManagerActivity.class);
        context.startActivity(intent);
    }


    @Override
    public IPresenter createPresenter() {
        // Builds the presenter only once, so later calls return the same instance that every
        // request method here uses.
        if (iPstAccount == null) {
            iPstAccount = IPstAccount.Builder.build();
        }
        return iPstAccount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.activity_account_manager);
        ButterKnife.bind(this);
        init();
        // Kept in subscription so onDestroy can unsubscribe it; EditAccountActivity posts
        // RxBusAccount("1") after a successful save, which triggers a full reload here.
        subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstAccount.RxBusAccount.class, new Action1<IPstAccount.RxBusAccount>() {
            @Override
            public void call(IPstAccount.RxBusAccount rxBusAccount) {
                if (rxBusAccount == null) {
                    return;
                }
                if (rxBusAccount.str.equals("1")) {
                    refreshMoreLayout.onAutoRefresh();
                }
            }
        });
    }

    private void init() {
        toolbar.setTitle("账户管理");
        toolbar.setBackFinish();
        adapter = new AccountManagerAdapter();
        refreshMoreLayout.setAdapter(adapter, true);
        refreshMoreLayout.addItemDecoration(com.zalravo.dispatch.R.dimen.y12);
        refreshMoreLayout.setPadding(0, 0, 0, 0);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setEmptyView(com.zalravo.dispatch.R.layout.base_empty_layout);
        // Starts the first load as soon as the list and its listeners are set up.
        refreshMoreLayout.onAutoRefresh();
        toolbar.setRightTitleAndOnClick("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewAccountActivity.startUI(AccountManagerActivity.this);
            }
        });
    }

    // item点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean is read before branching, so each case, including the delete dialog
        // callback, acts on the tapped row.
        AccountBena bean = (AccountBena) adapter.getData().get(position);
        switch (view.getId()) {
            case com.zalravo.dispatch.R.id.tv_edit:
                //编辑
                EditAccountActivity.startUI(AccountManagerActivity.this,
                        bean.getChildId(),
                        bean.getUserName(),
                        bean.getMobile(),
                        bean.getRealName(),
                        bean.getStatus());
                break;
            case com.zalravo.dispatch.R.id.tv_delete:
                //删除
                showDialog(new AlertTemple.Builder()
                        .setMessage("是否确认删除此账号")
                        .setRightClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Deletion is sent only after the user confirms;
                                // deleteExtraStaffChildSuccess reloads the list when the server
                                // reports success.
                                Map<String, String> map = new HashMap<>();
                                map.put("childId", bean.getChildId());
                                iPstAccount.deleteExtraStaffChild(map);
                            }
                        }).build(), true);
                break;
            case com.zalravo.dispatch.R.id.iv_switch:
                //切换
                if (justChanged) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("userId", bean.getUserId());
                map.put("childId", bean.getChildId());
                // Asks for the opposite status: a row with "1" sends "2", and any other value,
                // including null, sends "1".
                if (TextUtils.equals(bean.getStatus(), "1"))
                    map.put("status", "2");
                else
                    map.put("status", "1");
                switchView = (ImageView) view;
                justChanged = true;
                changeIndex = position;
                iPstAccount.switchAccount(map);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    Subscription subscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the event-bus registration made in onCreate, so the handler no longer runs for this
        // finished activity.
        subscription.unsubscribe();
    }

    @Override
    public void onRefreshUI() {
        // A refresh always restarts from page "1" with 10 rows per page, whatever nowPage holds.
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", "1");
        map.put("pageSize", "10");
        iPstAccount.queryPage(map);
    }

    @Override
    public void onLoadMoreUI() {
        Map<String, String> map = new HashMap<>();
        // Requests the page after the last one loaded, e.g. nowPage 3 asks for "4"; nowPage itself
        // only changes when onPage reports the answer.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        iPstAccount.queryPage(map);
    }

    @Override
    public void onPage(TPage<AccountBena> page) {
        nowPage = page.getNowPage();
        // Page 1 replaces the list and any later page is appended, since the second argument is
        // false only for page 1.
        refreshMoreLayout.onRefreshCompale(page.getRootArray(), page.getNowPage() != 1);
        // Marks the list fully loaded once the current page reaches the total, e.g. page 4 of 4
        // stops further load-more.
        if (nowPage >= page.getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onPageError(String code, String message) {
        // Ends the list's pending load in its failure state; the code and message are not shown.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void deleteExtraStaffChildSuccess(TRspBase<String> base) {
        if (base.isSuccess()) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @Override
    public void addOrEditExtraStaffChildSuccess(TRspBase<String> base) {

    }

    @Override
    public void onSwitchResult(boolean isSuccess) {
        if (isSuccess) {
            // On success the row at changeIndex takes the status that was requested, flipping "1"
            // to "2" and anything else to "1", the same rule used to build the request.
            if (TextUtils.equals(adapter.getData().get(changeIndex).getStatus(), "1"))
                adapter.getData().get(changeIndex).setStatus("2");
            else
                adapter.getData().get(changeIndex).setStatus("1");
        }
        // The redraw also runs on failure, so the adapter draws the switch icon again from the
        // unchanged status; justChanged is then cleared to accept the next tap.
        adapter.notifyDataSetChanged();
        justChanged = false;
    }

    @Override
    public void onError(String message) {
    }
}
