/*
 * Loads city data for a picker view from a cache server, which supplies the picker tree, and from
 * two HTTP endpoints, one for a location-based area and one for a flat city list. The presenter is
 * itself the listener for the cache query and the Rx bus subscriber for selection events. Its
 * onSuccess, onError and call methods are therefore reached from those sources rather than from
 * the view. Each callback first checks for an attached view and returns early without one, so
 * results arriving with no attached view are dropped.
 */
package com.zalravo.pst.location;

import android.widget.Toast;
import com.zalravo.ApplicationEntity;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.city.RLocationCity;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.rsp.BasePage;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AlertTemple;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

class PstCity extends AbstractPstHttp<IPstCity.IVCity> implements IPstCity, IHttpResponseListener<List<RCityPickerAreaBean>>, Action1<IPstCity.RxCitySelectRefresh> {

    /**
     * Subscribing in the constructor means selection events arrive for the presenter's whole life,
     * but call() forwards them only while a view is attached.
     */
    public PstCity() {
        super();
        putSubscribe(12, ApplicationEntity.getRxBusEvent().rxBusregisterUI(RxCitySelectRefresh.class, this));
    }

    @Override
    public void queryCity() {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
        // Passing this makes the onSuccess and onError methods below receive the cache result.
        putSubscribe(101, ICacheServer.Builder.build().queryCity(this));
    }

    @Override
    public void queryLocation(Map<String, String> map) {
        if (isNoAttach()) {
            return;
        }
        // Failures here appear as a short toast carrying the response or exception message, not as
        // the dialog that queryCity uses.
        putSubscribe(1214, execute(create(IRxHttpCommonService.class).getAreaCode(getBaseparams(map)), new IHttpResponseListener<TRspBase<RLocationCity>>() {
            @Override
            public void onSuccess(TRspBase<RLocationCity> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().onLocationCity(base.getData());
                } else {
                    getView().showToast(base.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast(e.getMsg(), Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void queryCitiesNew() {
        if (isNoAttach()) {
            return;
        }
        putSubscribe(1215, execute(create(IRxHttpCommonService.class).queryAreaCities(), new IHttpResponseListener<TRspBase<BasePage<ECity>>>() {
            @Override
            public void onSuccess(TRspBase<BasePage<ECity>> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    // Only rootArray of the returned page is passed on, so the view never sees the
                    // page's other fields.
                    getView().onGetCityList(base.getData().rootArray);
                } else {
                    getView().showToast(base.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast(e.getMsg(), Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * After the view receives the list, the same list is broadcast as RxCityRefresh with TYPE_1 so
     * other bus subscribers can refresh as well.
     */
    @Override
    public void onSuccess(List<RCityPickerAreaBean> citys) throws Exception {
        if (isNoAttach()) {
            return;
        }
        getView().hideLoading();
        getView().onCity(citys);
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new RxCityRefresh(TYPE_1, citys));
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        getView().hideLoading();
        // A failed cache load is shown as a dialog carrying the exception message.
        getView().showDialog(new AlertTemple.Builder().setLeft(false).setMessage(e.getMessage()).build(), true);
    }

    @Override
    public void call(RxCitySelectRefresh select) {
        if (isNoAttach()) {
            return;
        }
        getView().onSelect(select.type, select.data);
    }
}
