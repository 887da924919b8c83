/*
 * Fetches one page of settlement detail rows for an order and passes the whole TPage, or the
 * server message, to the view. The presenter is its own listener, and no loading indicator is
 * shown or hidden on either path.
 */
package com.zalravo.pst.pstwisdom;

import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.util.UtilTool;
import com.zalravo.wisdom.RCarrierSettleDetailBean;

import java.util.HashMap;
import java.util.Map;

public class PstWisdomCarrierDetailSettle extends AbstractPstHttp<IPstWisdomCarrierDetailsSettle.IVWisdomCarrierDetailsSettleView> implements IPstWisdomCarrierDetailsSettle, IHttpResponseListener<TRspBase<TPage<RCarrierSettleDetailBean>>> {


    @Override
    public void getWisdomCarrierDetailsSettle(int nowPage, String orderId) {
        if (isNoAttach()) return;
        // A null orderId and an offline device are each stopped locally with a toast, in that
        // order, before any request is built.
        if (orderId == null) {
            getView().showToast("运单错误", Toast.LENGTH_SHORT);
            return;
        }
        if (!UtilTool.isConnect(ApplicationEntity.getApplication())) {
            getView().showToast("当前网络不可用,请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> param = new HashMap<>(15);
        param.put("orderId", orderId);
        // nowPage is sent as decimal text, so 3 becomes "3". The page size is fixed at 10 rows,
        // and the other two fields are sent as fixed strings.
        param.put("nowPage", String.valueOf(nowPage));
        param.put("pageSize", "10");
        param.put("dataType", "5");
        param.put("searchType", "1");
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).getCarrierDetailSettle(getBaseparams(param)), this));

    }

    @Override
    public void onSuccess(TRspBase<TPage<RCarrierSettleDetailBean>> tRspBase) throws Exception {
        if (isNoAttach()) return;
        // The TPage goes to the view as received, paging fields included, with no reshaping.
        if (tRspBase.isSuccess()) {
            getView().setWisdomCarrierDetailsSettleSuccess(tRspBase.getData());
        } else {
            getView().setWisdomCarrierDetailsSettleError(tRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().setWisdomCarrierDetailsSettleError(e.getMsg());
    }


}
