/*
 * Runs the user-profile screen: it loads the current user, uploads a new avatar and changes the
 * user's province, city and district. The constructor subscribes to three bus events. A city pick
 * calls updateAre, an image event calls updateImageURL, and an RxUserInfoRefre event calls
 * queryUser. Both update requests post RxUserInfoRefre when the server accepts them, so every
 * accepted change is followed by a fresh query whose result reaches the view through this class's
 * onSuccess or onError. Each request and each bus subscription goes to putSubscribe under its own
 * integer key.
 */
package com.zalravo.pst.user.info;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.location.IPstCity;
import com.zalravo.pst.look.IPstLookPicture;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.server.file.IFileServer;
import com.zalravo.user.RUser;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * Serves as its own listener for the user query: queryUser passes this to the cache server, so the
 * TRspBase<RUser> result lands in onSuccess or onError at the bottom of the class.
 */
class PstUserInfo extends AbstractPstHttp<IPstUserInfo.IVInfo> implements IPstUserInfo, IHttpResponseListener<TRspBase<RUser>> {

    @Override
    public void queryUser() {
        // The isNoAttach guard comes before any getView() call here, and the same check is
        // repeated inside each callback because callbacks run after the call that started them.
        if (isNoAttach())
            return;
        getView().showLoading("", false);
        // Passing this routes the result to the class-level onSuccess and onError below.
        putSubscribe(QUERY_USER, ICacheServer.Builder.build().queryUser(this));
    }

    @Override
    public void updateUserImage(String path) {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        // Changing the avatar takes two steps. The file goes to the file server first, and only
        // the URL it returns is then sent to the user service through updateImageURL. The loading
        // indicator stays up across both steps because onSuccess does not hide it.
        putSubscribe(UPLOAD_IMAGE, IFileServer.Builder.build().update(new File(path), true, new IFileServer.OnFileUploaderListener() {
            @Override
            public void onStart(File file) {

            }

            @Override
            public void onSuccess(File file, String url) {
                updateImageURL(url);
            }

            @Override
            public void onFailure(File file, String msg) {
                // Only the upload failure path hides the loading indicator here, and the server's
                // message is shown as a toast.
                if (isNoAttach())
                    return;
                getView().hideLoading();
                getView().showToast(msg, Toast.LENGTH_SHORT);
            }
        }));

    }

    /**
     * Sends the new avatar URL together with the logged-in user's id from UserCacheData. A null or
     * empty URL is sent as an empty string rather than left out. It is reached from a finished
     * upload and from an IPstLookPicture.RxBusImage bus event.
     */
    private void updateImageURL(String iamgeURL) {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        IRxHttpUserService hyUserService = create(IRxHttpUserService.class);
        Map<String, String> param = new HashMap<String, String>(10);
        param.put("headUrl", TextUtils.isEmpty(iamgeURL) ? "" : iamgeURL);
        param.put("userId", UserCacheData.getRLogin().getUserId());
        putSubscribe(UPDATE_USER_IMAGE, execute(hyUserService.updateHeadUrl(getBaseparams(param)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase tRspBase) throws Exception {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                // On success it posts RxUserInfoRefre instead of changing the view directly. The
                // constructor's subscription turns that into queryUser, so the new avatar is shown
                // from freshly loaded user data.
                if (tRspBase.isSuccess()) {
                    ApplicationEntity.getRxBusEvent().rxBusPostUI(new RxUserInfoRefre());
                } else {
                    getView().showToast(tRspBase.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                getView().showToast(e.getMsg(), Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * Sends the picked province, city and district, each as a name and a code. All three parts of
     * the event must be non-null, because their getters are called without checks.
     */
    private void updateAre(IPstCity.RxCitySelectEdRefresh are) {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        IRxHttpUserService hyUserService = create(IRxHttpUserService.class);
        Map<String, String> param = new HashMap<String, String>(15);
        RCityPickerAreaBean province = are.province;
        RCityPickerAreaBean city = are.city;
        RCityPickerAreaBean region = are.district;
        param.put("provinceName", province.getAreaNm());
        param.put("provinceCode", province.getAreaCode());
        param.put("cityName", city.getAreaNm());
        param.put("cityCode", city.getAreaCode());
        // The district goes out under the areaName and areaCode keys.
        param.put("areaName", region.getAreaNm());
        param.put("areaCode", region.getAreaCode());
        putSubscribe(UPDATE_USER_AREA, execute(hyUserService.updateArea(getBaseparams(param)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase tRspBase) throws Exception {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                if (tRspBase.isSuccess()) {
                    // Unlike the avatar update, success here also shows the server's message as a
                    // toast before the refresh is posted.
                    getView().showToast(tRspBase.getMsg(), Toast.LENGTH_SHORT);
                    ApplicationEntity.getRxBusEvent().rxBusPostUI(new RxUserInfoRefre());
                } else {
                    getView().showToast(tRspBase.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                getView().showToast(e.getMsg(), Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * Keys for putSubscribe. Keys 33 to 35 hold the three bus subscriptions made in the
     * constructor, and 36 to 39 hold the network requests, each request kind reusing its own key
     * on every call.
     */
    private final static int UPDATE_AREA = 33;
    private final static int UPDATE_IMAGE = 34;
    private final static int UPDATE_REFRE = 35;
    private final static int QUERY_USER = 36;
    private final static int UPLOAD_IMAGE = 37;
    private final static int UPDATE_USER_IMAGE = 38;
    private final static int UPDATE_USER_AREA = 39;

    /**
     * Registers the bus listeners as soon as the presenter is built, before any view exists.
     * updateAre, updateImageURL and queryUser each return at once when isNoAttach is true, so an
     * event that arrives then does nothing.
     */
    public PstUserInfo() {
        putSubscribe(UPDATE_AREA, ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstCity.RxCitySelectEdRefresh.class, new Action1<IPstCity.RxCitySelectEdRefresh>() {
            @Override
            public void call(IPstCity.RxCitySelectEdRefresh rxCitySelectEdRefresh) {
                updateAre(rxCitySelectEdRefresh);
            }
        }));
        putSubscribe(UPDATE_IMAGE, ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstLookPicture.RxBusImage.class, new Action1<IPstLookPicture.RxBusImage>() {
            @Override
            public void call(IPstLookPicture.RxBusImage rxBusImage) {
                updateImageURL(rxBusImage.newURL);
            }
        }));
        putSubscribe(UPDATE_REFRE, ApplicationEntity.getRxBusEvent().rxBusregisterUI(RxUserInfoRefre.class, new Action1<RxUserInfoRefre>() {
            @Override
            public void call(RxUserInfoRefre rxUserInfoRefre) {
                // This is the end of the refresh loop started by the two update requests.
                queryUser();
            }
        }));
    }

    /**
     * Handles the queryUser result: it hides the loading indicator, then hands the RUser to
     * setInfo on success or shows the server's message otherwise.
     */
    @Override
    public void onSuccess(TRspBase<RUser> o) throws Exception {
        if (isNoAttach())
            return;
        getView().hideLoading();
        if (o.isSuccess()) {
            getView().setInfo(o.getData());
        } else {
            getView().showToast(o.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(ResponeHandleException err) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().showToast(err.getMsg(), Toast.LENGTH_SHORT);
    }
}
