/*
 * Loads one page of an order's trade settlement details and flattens it into one list of header
 * and item rows. getWisdomDetailsTradeSettle stores the load-more flag and sends the request.
 * onSuccess reads the page count, then getTradeSettleMultipleList turns the page's first entry
 * into rows, using that stored flag to decide whether the freight header is added. Because the
 * flag is a field, the most recent call's value applies to whichever reply arrives.
 */
package com.zalravo.pst.pstwisdom;

import android.widget.Toast;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.trade.RWisdomTradeBreachList;
import com.zalravo.wisdom.trade.RWisdomTradeChangeList;
import com.zalravo.wisdom.trade.RWisdomTradeCommon;
import com.zalravo.wisdom.trade.RWisdomTradeFreighList;
import com.zalravo.wisdom.trade.RWisdomTradeMultiple;
import com.zalravo.wisdom.trade.RWisdomTradeTransfList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstWisdomDetailsTradeSettle extends AbstractPstHttp<IPstWisdomDetailsTradeSettle.IVWisdomDetailsTradeSettleView> implements IPstWisdomDetailsTradeSettle, IHttpResponseListener<TRspBase<TPage<RWisdomTradeCommon>>> {

    /**
     * Holds the total page count from the latest successful non-null page and is overwritten on
     * each such reply.
     */
    private int totalPage;//总页数
    /**
     * Set on every request call, even one later refused for a null orderId, and read while
     * building rows.
     */
    private boolean isLoadMore;

    //交易详情请求
    @Override
    public void getWisdomDetailsTradeSettle(String orderId, String nowPage, boolean isLoadMore) {
        if (isNoAttach()) return;
        this.isLoadMore= isLoadMore;
        if (orderId == null) {
            getView().showToast("运单错误", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> param = new HashMap<>();//协议参数
        param.put("orderId", orderId);
        param.put("nowPage", nowPage);
        param.put("pageSize", "10");
        param.put("dataType", "5");
        param.put("searchType", "1");
        // Here the map is passed to loadOrderData directly, not through getBaseparams as in the
        // other requests.
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).loadOrderData(param), this));
    }

    //包装成多级列表格式
    public List<RWisdomTradeMultiple> getTradeSettleMultipleList(List<RWisdomTradeCommon> list) {
        List<RWisdomTradeMultiple> transformList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            List<RWisdomTradeBreachList> breachList = list.get(0).getBreachList();
            if (breachList != null && breachList.size() > 0) {
                transformList.add(new RWisdomTradeMultiple(4, 4, "违约"));
                for (RWisdomTradeBreachList entitySub : breachList) {
                    if (entitySub != null) {
                        transformList.add(new RWisdomTradeMultiple(0, 4, entitySub));
                    }
                }
            }
            List<RWisdomTradeChangeList> changeList = list.get(0).getChangeList();
            if (changeList != null && changeList.size() > 0) {
                transformList.add(new RWisdomTradeMultiple(4, 4, "变更费"));
                for (RWisdomTradeChangeList entitySub : changeList) {
                    if (entitySub != null) {
                        transformList.add(new RWisdomTradeMultiple(1, 4, entitySub));
                    }
                }
            }

            List<RWisdomTradeFreighList> freighList = list.get(0).getFreighList();
            if (freighList != null && freighList.size() > 0) {
                // On a load-more page the page adds freight rows but no new 运费 header.
                if (!isLoadMore) {
                    transformList.add(new RWisdomTradeMultiple(4, 4, "运费"));
                }
                for (RWisdomTradeFreighList entitySub : freighList) {
                    if (entitySub != null) {
                        transformList.add(new RWisdomTradeMultiple(2, 4, entitySub));
                    }
                }
            }

            List<RWisdomTradeTransfList> transfList = list.get(0).getTransfList();
            if (transfList != null && transfList.size() > 0) {
                transformList.add(new RWisdomTradeMultiple(4, 4, "收款信息"));
                for (RWisdomTradeTransfList entitySub : transfList) {
                    if (entitySub != null) {
                        transformList.add(new RWisdomTradeMultiple(3, 4, entitySub));
                    }
                }
            }

        }
        return transformList;
    }


    @Override
    public void onSuccess(TRspBase<TPage<RWisdomTradeCommon>> tRspBase) throws Exception {
        if (isNoAttach()) return;
        if (tRspBase.isSuccess()) {
            TPage<RWisdomTradeCommon> data = tRspBase.getData();
            // A successful response with non-null data reaches the view as a result; any other
            // response reaches it as an error.
            if (data!=null){
                totalPage = data.getTotalPage();
                int nowPage = data.getNowPage();
                // getRootArray may be null or empty. In that case the view still gets a success
                // call, with an empty list and the page numbers.
                List<RWisdomTradeMultiple> tradeSettleMultipleList = getTradeSettleMultipleList(data.getRootArray());
                getView().setWisdomDetailsTradeSettleSuccess(tradeSettleMultipleList, nowPage, totalPage);
            } else {
                getView().setWisdomDetailsTradeSettleError(tRspBase.getMsg());
            }

        } else {
            getView().setWisdomDetailsTradeSettleError(tRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().setWisdomDetailsTradeSettleError(e.getMsg());
    }


}
