/*
 * Shows a paged list of push messages and lets the user mark selected ones read or delete them,
 * with all server work done through the presenter returned by createPresenter. Pull-to-refresh and
 * load-more send a page request map, and the presenter answers through setList or setListError,
 * which keep nowPage in step with the server. The toolbar's right button switches between normal
 * mode, where a tap opens the message detail, and edit mode, where a tap toggles selection, the
 * bottom bar shows and the back button is removed. The label of readAllTv is either "全部已读" (set by
 * onUnReadCount) or "已读" (set on any selection change), and that label decides what its click
 * sends. A successful response in onSuccess leaves edit mode and reloads the list.
 */
package com.zalravo.dispatch.user.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.message.RMessage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.message.IPstMessageList;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息列表信息
 */
public class MessageListActivity extends AbstractUIMVPActivity implements
    SwipeRefreshMoreLayout.OnLoadingListener, IPstMessageList.IVMsgList {
  @BindView(R.id.readAllTv)
  TextView readAllTv;
  @BindView(R.id.delTv)
  TextView delTv;
  @BindView(R.id.editLayout)
  LinearLayout editLayout;
  @BindView(com.zalravo.pst.R.id.toolbar)
  BaseUIToolber toolbar;
  @BindView(R.id.srLys)
  SwipeRefreshMoreLayout messageLv;
  /**
   * Set by createPresenter; the click handlers and the refresh callbacks all call it.
   */
  private IPstMessageList pstMessageList;
  //适配器
  private MessageAdapter messageAdapter;
  //判断已读的列表
  private List<String> isReadList = new ArrayList<>();
  //总的未读数量
  private Integer allUnReadSize = 0;

  //第一页
  private int nowPage = 1;
  //编辑
  private String titleStr = "编辑";

  /**
   * 打开消息列表
   */
  public static void startContentUI(Context context) {
    Intent intent = new Intent(context, MessageListActivity.class);
    context.startActivity(intent);
  }

  @Override
  public IPresenter createPresenter() {
    // Built once, so repeated calls return the same presenter.
    if (pstMessageList == null) {
      pstMessageList = IPstMessageList.Builder.build();
    }
    return pstMessageList;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message_list_activity);
    ButterKnife.bind(this);
    init();
  }

  private void initFinish() {
    // Called again whenever edit mode ends, because entering edit mode clears the left button with
    // a null listener.
    toolbar.setLeftTitleAndOnClick(R.drawable.actionbar_back, v -> {
      finish();
    });
  }

  /**
   * 初始化界面
   */
  private void init() {
    initFinish();
    toolbar.setTitle("我的消息");
    toolbar.getTvRight().setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimensionPixelSize(R.dimen.x30));
    messageAdapter = new MessageAdapter();
    messageLv.setAdapter(messageAdapter, true);
    messageLv.setPadding(0, 0, 0, 0);
    messageLv.setOnLoadingListener(this);
    messageLv.setOnItemClickListener((baseQuickAdapter, view, position) -> {
      // "1" marks edit mode; any other value opens the detail page instead.
      if (TextUtils.equals(messageAdapter.getIsSelect(), "1")) {
        RMessage messageListBean = messageAdapter.getItem(position);
        ImageView inputCheck = view.findViewById(R.id.inputCheck);
        messageAdapter.refreshItem(position);
        // The checkbox's selected flag is read as the state before this tap: a selected box means
        // the item is leaving the selection, so its state is removed.
        if (inputCheck.isSelected()) {//选中
          isReadList.remove(messageListBean.getState());
        } else {
          isReadList.add(messageListBean.getState());
        }
        if (messageAdapter.getSelectData().size() == 0) {
          delTv.setTextColor(Color.parseColor("#666666"));
        } else {
          delTv.setTextColor(Color.parseColor("#3ca9ed"));
        }
        readAllTv.setText("已读");
        // The selected states are joined with no separator and tested for "0"; for example states
        // "1" and "0" join to "10", so the button turns blue.
        if (isReadList.size() > 0 && listToString(isReadList).contains("0")) {
          readAllTv.setTextColor(Color.parseColor("#3ca9ed"));
        } else {
          readAllTv.setTextColor(Color.parseColor("#666666"));
        }
      } else {
        MessageDetailActivity.startContentUI(MessageListActivity.this, messageAdapter.getItem(position).getPushId());
      }
    });
    /*
     * 点击item里的勾选框，切换选中状态
     * */
    messageLv.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
      RMessage messageListBean = messageAdapter.getItem(position);
      ImageView inputCheck = view.findViewById(R.id.inputCheck);
      // Only the checkbox toggles selection; clicks on other child views are ignored.
      if (view.getId() == R.id.inputCheck) {
        messageAdapter.refreshItem(position);
        if (inputCheck.isSelected()) {//选中
          isReadList.remove(messageListBean.getState());
        } else {
          isReadList.add(messageListBean.getState());
        }
        if (messageAdapter.getSelectData().size() == 0) {
          delTv.setTextColor(Color.parseColor("#666666"));
        } else {
          delTv.setTextColor(Color.parseColor("#3ca9ed"));
        }
        readAllTv.setText("已读");
        if (isReadList.size() > 0 && listToString(isReadList).contains("0")) {
          readAllTv.setTextColor(Color.parseColor("#3ca9ed"));
        } else {
          readAllTv.setTextColor(Color.parseColor("#666666"));
        }
      }
    });
    // Starts the first page load as soon as the screen is built.
    messageLv.onAutoRefresh();
    toolbar.setRightTitleAndOnClick(titleStr, view -> {
      if (TextUtils.equals(titleStr, "编辑")) {
        titleStr = "取消";
        editLayout.setVisibility(View.VISIBLE);
        messageAdapter.setIsSelect("1");
        messageAdapter.notifyDataSetChanged();
        // The answer arrives in onUnReadCount, which resets the label to "全部已读" and colours it by
        // count.
        pstMessageList.getUnReadCount();
        toolbar.setLeftTitleAndOnClick(0, null);
      } else if (TextUtils.equals(titleStr, "取消")) {
        titleStr = "编辑";
        editLayout.setVisibility(View.GONE);
        messageAdapter.setIsSelect("0");
        messageAdapter.clearSelectData();
        // Cleared together with the adapter's selection so the two stay in step.
        isReadList.clear();
        initFinish();
      }
      toolbar.getTvRight().setText(titleStr);
    });
    readAllTv.setOnClickListener(view -> {
      //全部已读
      if (allUnReadSize > 0 && TextUtils.equals(readAllTv.getText().toString(), "全部已读")) {
        pstMessageList.readAll();
      }
      //逐条已读
      List<RMessage> messageListBeans = messageAdapter.getSelectData();
      if (messageListBeans.size() == 0) {
        return;
      }
      if (TextUtils.equals(readAllTv.getText().toString(), "已读")) {
        // Builds a comma-terminated id list; ids 12 and 15 give "12,15,".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < messageAdapter.getSelectData().size(); i++) {
          stringBuilder.append(messageListBeans.get(i).getPushId()).append(",");
        }
        // Skips the request when none of the selected items has an unread state.
        if (listToString(isReadList).contains("0")) {//是否包含未读的
          String mesIdList = stringBuilder.toString();
          pstMessageList.batchReadPush(mesIdList);
        }
      }
    });
    delTv.setOnClickListener(view -> {
      //逐条删除
      List<RMessage> messageListBeans = messageAdapter.getSelectData();
      if (messageListBeans.size() == 0) {
        return;
      }
      // Same comma-terminated id format as the read request, for example "12,15,".
      StringBuilder stringBuilder = new StringBuilder();
      for (int i = 0; i < messageListBeans.size(); i++) {
        stringBuilder.append(messageListBeans.get(i).getPushId()).append(",");
      }
      String mesIdList = stringBuilder.toString();
      pstMessageList.delMessage(mesIdList);
    });
  }


  @Override
  public void onRefreshUI() {
    // A refresh always restarts at page 1 with a fixed page size of 10.
    nowPage = 1;
    Map<String, String> map = new HashMap<>(10) ;
    map.put("nowPage", String.valueOf(nowPage));
    map.put("pageSize", "10");
    pstMessageList.queryList(map);
  }

  @Override
  public void onLoadMoreUI() {
    // The page is advanced before the request; setListError steps it back if the load fails.
    nowPage++;
    Map<String, String> map = new HashMap<>(10);
    map.put("nowPage", String.valueOf(nowPage));
    map.put("pageSize", "10");
    pstMessageList.queryList(map);
  }

  @Override
  public void setList(TPage<RMessage> data) {
    // The server's page number replaces the local one, and the second argument tells the layout
    // whether this is a later page; with nowPage 3 and totalPage 3, load-all is signalled.
    nowPage = data.getNowPage();
    messageLv.onRefreshCompale(data.getRootArray(), nowPage > 1);
    if (nowPage >= data.getTotalPage()) {
      messageLv.onLoadAllCompale();
    }
  }

  @Override
  public void refreshList(String error) {
  }

  @Override
  public void setListError(String code, String msg) {
    // Reverts the increment from onLoadMoreUI, but never goes below page 1.
    if (nowPage > 1) {
      nowPage--;
    }
    messageLv.onLoadMoreFail();
  }

  @Override
  public void onSuccess(TRspBase rspbase) {
    // Does the same reset as the "取消" branch, plus a reload so read or deleted items show their
    // new state.
    if (rspbase.isSuccess()) {
      messageAdapter.clearSelectData();
      isReadList.clear();
      initFinish();
      messageLv.onAutoRefresh();
      messageAdapter.setIsSelect("0");
      titleStr = "编辑";
      editLayout.setVisibility(View.GONE);
      toolbar.getTvRight().setText(titleStr);
      messageAdapter.notifyDataSetChanged();
    } else {
      // On failure, edit mode and the current selection are kept so the user can retry.
      showToast(rspbase.getMsg(), Toast.LENGTH_LONG);
    }
  }

  /*
   * 有无未读的消息
   * */
  @Override
  public void onUnReadCount(int count) {
    allUnReadSize = count;
    if (count > 0) {
      readAllTv.setTextColor(Color.parseColor("#3ca9ed"));
    } else {
      readAllTv.setTextColor(Color.parseColor("#666666"));
    }
    readAllTv.setText("全部已读");
  }

  /**
   * list中的数据直接拼接成一个字符串
   */
  public String listToString(List<String> stringList) {
    // Joins with no separator, so callers can only test for characters, not for whole values.
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < stringList.size(); i++) {
      result.append(stringList.get(i));
    }
    return stringList.isEmpty() ? "" : result.toString();
  }
}
