/*
 * Sends the paged ship-list request and posts the outcome under string keys. On success the
 * response data goes under querryRegistrationManagerShipListSuccess. A server-reported failure
 * shows its message in a dialog toast, a transport failure shows a plain toast, and both post
 * querryRegistrationManagerShipListError.
 */
package com.zalravo.dispatch.user.registration.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.rsp.BaseRsp;

public class RegistrationManagerShipModel extends BaseViewModel {

    public void querryRegistrationManagerShipList(RegistrationManagerShipReq req) {
        execute(req, new IResult<BaseRsp<RegistrationManagerShipResp>>() {
            @Override
            public void onSuccess(BaseRsp<RegistrationManagerShipResp> resp) throws Exception {
                // Both failure branches post the same error key without data, so a listener cannot
                // tell them apart by key alone.
                if (resp.success()) {
                    setValue("querryRegistrationManagerShipListSuccess", resp.getData());
                } else {
                    showDialogToast(resp.getMsg());
                    setValue("querryRegistrationManagerShipListError");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("querryRegistrationManagerShipListError");
            }
        });
    }


}
