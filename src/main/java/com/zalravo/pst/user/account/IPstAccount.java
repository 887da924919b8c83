/*
 * Declares the presenter contract for managing staff sub-accounts: paging the list, adding or
 * editing, deleting, and switching account. Each call takes a string map of request parameters.
 * Builder.build returns a PstAccount, and results come back through the IVAccount view callbacks.
 */
package com.zalravo.pst.user.account;

import com.zalravo.account.AccountBena;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

/**
 * @describe 子账户管理
 */
public interface IPstAccount extends IPresenter<IPstAccount.IVAccount> {

    /**
     * 创建一个实例
     */
    public final static class Builder {

        private Builder() {
        }

        public static IPstAccount build() {
            return new PstAccount();
        }
    }

    interface IVAccount extends IView {

        void onSwitchResult(boolean success);

        void onError(String err);

        void onPage(TPage<AccountBena> page);

        void addOrEditExtraStaffChildSuccess(TRspBase<String> base);

        void deleteExtraStaffChildSuccess(TRspBase<String> base);

        /**
         * Receives a code and message both when the page reply is not successful and when the
         * request itself fails.
         */
        void onPageError(String code, String msg);
    }

    /**
     * 分页获取子账户
     */
    void queryPage(Map<String, String> hashMap);

    /**
     * 新增或修改员工帐号
     */
    void addOrEditExtraStaffChild(Map<String, String> hashMap);

    /**
     * 删除子账户
     */
    void deleteExtraStaffChild(Map<String, String> hashMap);

    /**
     * 切换账号
     */
    void switchAccount(Map<String, String> hashMap);

    /**
     * Wraps one string in a public field set by the constructor.
     */
    class RxBusAccount {

        public String str;

        public RxBusAccount(String str) {
            this.str = str;
        }
    }
}
