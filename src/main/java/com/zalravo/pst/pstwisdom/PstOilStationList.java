/*
 * Presenter that loads oil station pages from IRxWisdomPayService, using a caller-built query map
 * as the request parameters. This class is itself the reply listener. No loading indicator is
 * shown.
 */
package com.zalravo.pst.pstwisdom;

import android.widget.Toast;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.ROilStation;

import java.util.Map;

public class PstOilStationList extends AbstractPstHttp<IPstOilStationList.IPstOilStationListView> implements IPstOilStationList, IHttpResponseListener<TRspBase<TPage<ROilStation>>> {

    @Override
    public void queryList(Map<String, String> queryMap) {
        if (isNoAttach()) return;
        // Uses the one-argument create overload, so no base URL is chosen here.
        IRxWisdomPayService rxWisdomPayService = create(IRxWisdomPayService.class);
        putSubscribe(0, execute(rxWisdomPayService.queryOilStationInfo(queryMap),this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<ROilStation>> base) throws Exception {
        if(isNoAttach())return;
        if (base.isSuccess()) {
            // The whole response wrapper is handed on, not only getData(), so the view reads
            // paging fields itself.
            getView().onSuccess(base);
        }else{
            // A server-side failure becomes a long toast instead of a call to the view's onError.
            getView().showToast(base.getMsg(), Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onError(ResponeHandleException ex) {
        if(isNoAttach())return;
        getView().onError(ex.getMessage());
    }
}
