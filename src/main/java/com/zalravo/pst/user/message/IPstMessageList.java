/*
 * Declares the message-list presenter, covering paged queries, the unread count, read-all, batch
 * read and delete, with results returned through IVMsgList.
 */
package com.zalravo.pst.user.message;

import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.message.RMessage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

public interface IPstMessageList extends IPresenter<IPstMessageList.IVMsgList> {

    /**
     * Failures of list queries and of the read and delete actions all arrive at setListError with
     * a code and message, and a refresh triggered by a message-detail load arrives at refreshList.
     */
    interface IVMsgList extends IView {

        /***设置列表***/
        void setList(TPage<RMessage> data);

        /***设置错误列表***/
        void setListError(String code, String msg);

        /***刷新列表***/
        void refreshList(String pushId);

        /***操作成功***/
        void onSuccess(TRspBase rightsPage);

        /***获取未读数量成功***/
        void onUnReadCount(int count);

    }

    void getUnReadCount();

    void queryList(Map<String, String> map);

    /***全部设置为已读***/
    void readAll();

    /***删除消息***/
    void delMessage(String ids);

    /***批量设置消息为已读***/
    void batchReadPush(String ids);


    final class Builder {
        private Builder() {
        }

        public static IPstMessageList build() {
            return new PstMessageList();
        }
    }

}
