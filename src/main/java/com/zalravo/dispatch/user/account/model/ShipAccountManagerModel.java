/*
 * View model for the sub-account screens: each public method builds one request, runs it through
 * the inherited execute, and turns the response into a keyed value for observers. Keys used are
 * "onPage", "onSuccess", "onDetailSuccess", "deleteSuccess" and "onOpenStatue". Add and edit share
 * a request type and a callback, so both report through "onSuccess".
 */
package com.zalravo.dispatch.user.account.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.account.ShipAccountBena;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

public class ShipAccountManagerModel extends BaseViewModel {
    /**
     * Always emits "onPage": with the page data on success, and with no payload on a transport
     * failure or an unsuccessful response, so observers must handle the empty case.
     */
    public void queryPage(int page) {
        execute(new ReqAccountPage(page), new IResult<TRspBase<TPage<ShipAccountBena>>>() {

            @Override
            public void onFail(HandleException e) {
                setValue("onPage");
            }

            @Override
            public void onSuccess(TRspBase<TPage<ShipAccountBena>> data) throws Exception {
                if (data.isSuccess()) {
                    setValue("onPage", data.getData());
                } else {
                    setValue("onPage");
                }
            }
        });
    }

    public void add(ReqAddOrEditExtraStaffChild reqAddOrEditExtraStaffChild) {
        // The response message is shown as a toast even on failure; only a successful response
        // emits "onSuccess".
        execute(false, reqAddOrEditExtraStaffChild, new IResultSuccess<TRspBase>() {
            @Override
            public void onSuccess(TRspBase data) throws Exception {
                showToast(data.getMsg());
                if (data.isSuccess()) {
                    setValue("onSuccess");
                }
            }
        });
    }

    public void queryDetail(String childId) {
        // Passes true to execute, unlike the other calls that pass false; on failure the message
        // appears as a dialog toast instead of a value.
        execute(true, new ReqExtraStaffChildDetail(childId), new IResultSuccess<TRspBase<ShipAccountBena>>() {
            @Override
            public void onSuccess(TRspBase<ShipAccountBena> data) throws Exception {
                if (data.isSuccess()) {
                    setValue("onDetailSuccess", data.getData());
                } else {
                    showDialogToast(data.getMsg());
                }
            }
        });
    }

    public void edit(ReqAddOrEditExtraStaffChild reqAddOrEditExtraStaffChild) {
        execute(false, reqAddOrEditExtraStaffChild, new IResultSuccess<TRspBase>() {
            @Override
            public void onSuccess(TRspBase data) throws Exception {
                showToast(data.getMsg());
                if (data.isSuccess()) {
                    setValue("onSuccess");
                }
            }
        });
    }

    public void delete(ShipAccountBena bena) {
        // Only the childId of the given account is sent, so the object must carry one.
        execute(false, new ReqDeleteExtraStaffChild(bena.getChildId()), new IResultSuccess<TRspBase>() {
            @Override
            public void onSuccess(TRspBase data) throws Exception {
                showToast(data.getMsg());
                if (data.isSuccess()) {
                    setValue("deleteSuccess");
                }
            }
        });
    }

    public void openStatus(final int position, ShipAccountBena bena) {
        // Sends the flipped status: "1" becomes "2", and any other value, including null, becomes
        // "1".
        final String status = TextUtils.equals("1", bena.getStatus()) ? "2" : "1";
        execute(false, new ReqUpdateExtraStaffChildStatus(bena.getChildId(), status), new IResultSuccess<TRspBase>() {
            @Override
            public void onSuccess(TRspBase data) throws Exception {
                showToast(data.getMsg());
                if (data.isSuccess()) {
                    // Emits the list position with the new status, so the caller can update that
                    // single row without reloading the page.
                    setValue("onOpenStatue", position, status);
                }
            }
        });
    }

}
