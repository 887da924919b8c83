/*
 * Drives a driver and vehicle certification screen. It checks an RHzInfo form, asks the user to
 * confirm, then sends the form's fields to the certification service. It also uploads images,
 * loads member details and asks for OCR of a licence image. Each request shows a loading indicator
 * on the view and is registered through putSubscribe under a key: 101 for submit and update, 102
 * for member detail, 103 for OCR, and the file's hash code for uploads. Every callback calls
 * isNoAttach before touching the view, so a result that arrives after the view is gone is dropped.
 */
package com.zalravo.pst.certification;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.certification.RHzInfo;
import com.zalravo.certification.VehicleLicenseOcrReq;
import com.zalravo.certification.VehicleLicenseOcrRes;
import com.zalravo.http.api.IRxHttpCertificationService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.http.server.RxHttpClient;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.registration.MemberDetail;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.file.IFileServer;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.user.RLogin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 认证接口实现类
 */
public class PstRegistrationSubmitImpl extends AbstractPstHttp<IPstRegistrationSubmit.IPstCertifiView> implements IPstRegistrationSubmit {

    /**
     * Reassigned from RxHttpClient.SingleTonHolder on every submit or update call. The requests
     * themselves are built through create(...), not through this field.
     */
    IRxHttpCertificationService iRxHttpCertificationService;

    /**
     * 校验后确认提交合作车主司机信息
     * @param rHzInfo
     */
    @Override
    public void submit(RHzInfo rHzInfo) {

        // The checks run in a fixed order, and the first one that fails shows its toast and
        // returns. The user therefore sees one missing item at a time. Only the phone-number
        // message uses the short toast length.
        if(TextUtils.isEmpty(rHzInfo.getSerialNumber())){
            getView().showToast("请输入手机号码！",Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(rHzInfo.getDrivingLicenseUrl())){
            getView().showToast("请上传驾驶证照片",Toast.LENGTH_LONG);
            return;
        }
        if(TextUtils.isEmpty(rHzInfo.getRoadTransportPermitUrl())){
            getView().showToast("请上传道路运输证照片",Toast.LENGTH_LONG);
            return;
        }
        if(TextUtils.isEmpty(rHzInfo.getVehicleFlag())){
            getView().showToast("请选择车辆类型",Toast.LENGTH_LONG);
            return;
        }
        // A vehicleFlag of exactly "1" needs a single driving-permit photo. Any other non-empty
        // value, for example "2", goes to the else branch and needs both the tractor-head and body
        // permit photos.
        if(TextUtils.equals(rHzInfo.getVehicleFlag(),"1")){
            if(TextUtils.isEmpty(rHzInfo.getTriverPermitUrl())){
                getView().showToast("请上传行驶证照片",Toast.LENGTH_LONG);
                return;
            }
        }else{
            if(TextUtils.isEmpty(rHzInfo.getTriverPermitUrl())){
                getView().showToast("请上传车头行驶证照片",Toast.LENGTH_LONG);
                return;
            }
            if(TextUtils.isEmpty(rHzInfo.getTrailerNewUrl())){
                getView().showToast("请上传车身行驶证照片",Toast.LENGTH_LONG);
                return;
            }
        }

        // The person-with-vehicle photo is required here, so by the time the dialog opens every
        // checked URL is non-empty.
        if(TextUtils.isEmpty(rHzInfo.getPersonCarUrl())){
            getView().showToast("请上传人车合影照片",Toast.LENGTH_LONG);
            return;
        }

        // Nothing is sent until the user taps the dialog's right button. The click dismisses the
        // dialog first and then calls submitCyrData with the same RHzInfo captured by the
        // listener.
        IAlertTemple alertTemple = new AlertTemple.Builder()
                .setTitle("提示").setMessage("确认提交吗?")
                .setRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitCyrData(rHzInfo);
                    }
                })
                .build();
        getView().showDialog(alertTemple,false);


    }

    /**
     * 提交认证信息
     */
    private void submitCyrData(RHzInfo rHzInfo) {
        // Checked again here because the confirmation click can come after the view has detached.
        if(isNoAttach()){
            return;
        }
        iRxHttpCertificationService = RxHttpClient.SingleTonHolder.create(IRxHttpCertificationService.class);
        Map<String, String> map = new HashMap<>();
        // dispatchId is taken from the cached login's user id, not from the form. The submitted
        // record is tied to whoever is logged in.
        RLogin login = UserCacheData.getRLogin();
        map.put("idCardNo",rHzInfo.getIdCardNo());
        map.put("idCardName",rHzInfo.getIdCardName());
        map.put("idCardPicA",rHzInfo.getIdCardPicA());
        map.put("idCardPicB",rHzInfo.getIdCardPicB());
        map.put("idCardEffectDate",rHzInfo.getIdCardEffectDate());
        map.put("dispatchId",login.getUserId());
        map.put("serialNumber",rHzInfo.getSerialNumber());
        map.put("drivingLicenseUrl",rHzInfo.getDrivingLicenseUrl());
        map.put("vehicleFlag",rHzInfo.getVehicleFlag());
        map.put("triverPermitUrl",rHzInfo.getTriverPermitUrl());
        // The trailer URL is sent only when vehicleFlag equals "2". A flag of "1" sends
        // triverPermitUrl alone.
        if(TextUtils.equals(rHzInfo.getVehicleFlag(),"2")){
            map.put("trailerNewUrl",rHzInfo.getTrailerNewUrl());
        }
        map.put("roadTransportPermitUrl",rHzInfo.getRoadTransportPermitUrl());
        // remark and personCarUrl are put unconditionally, so an empty remark is still sent under
        // its key. updateCyrData, by contrast, adds them only when they are non-empty.
        map.put("remark",rHzInfo.getRemark());
        map.put("personCarUrl",rHzInfo.getPersonCarUrl());

        getView().showLoading("", false);
        // Registered under key 101, the same key updateCyrData uses for its request.
        putSubscribe(101,
                execute(create(IRxHttpCertificationService.class).submitInfo(getBaseparams(map)),
                        new IHttpResponseListener<TRspBase>() {
                            @Override
                            public void onSuccess(TRspBase tRspBase) throws Exception {
                                // The view may have been destroyed while the request was in
                                // flight. The guard returns before hideLoading or any other view
                                // call.
                                if (isNoAttach()) {
                                    return;
                                }
                                getView().hideLoading();
                                // A reply that arrives but reports failure goes to the same view
                                // onError as a transport error. It passes the server's message
                                // instead of the exception's.
                                if (tRspBase.isSuccess() ) {
                                    getView().onSuccess(tRspBase);
                                } else {
                                    getView().onError(tRspBase.getMsg());
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException e) {
                                if (isNoAttach()) {
                                    return;
                                }
                                getView().hideLoading();
                                getView().onError(e.getMessage());
                            }
                        }));
    }

    /**
     * 更新合作车主信息
     * @param rHzInfo
     */
    @Override
    public void updateCyrData(RHzInfo rHzInfo) {
        // Runs the same validation as submit, in the same order, but sends straight away with no
        // confirmation dialog.
        if(TextUtils.isEmpty(rHzInfo.getSerialNumber())){
            getView().showToast("请输入手机号码！",Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(rHzInfo.getDrivingLicenseUrl())){
            getView().showToast("请上传驾驶证照片",Toast.LENGTH_LONG);
            return;
        }
        if(TextUtils.isEmpty(rHzInfo.getRoadTransportPermitUrl())){
            getView().showToast("请上传道路运输证照片",Toast.LENGTH_LONG);
            return;
        }
        if(TextUtils.isEmpty(rHzInfo.getVehicleFlag())){
            getView().showToast("请选择车辆类型",Toast.LENGTH_LONG);
            return;
        }
        if(TextUtils.equals(rHzInfo.getVehicleFlag(),"1")){
            if(TextUtils.isEmpty(rHzInfo.getTriverPermitUrl())){
                getView().showToast("请上传行驶证照片",Toast.LENGTH_LONG);
                return;
            }
        }else{
            if(TextUtils.isEmpty(rHzInfo.getTriverPermitUrl())){
                getView().showToast("请上传车头行驶证照片",Toast.LENGTH_LONG);
                return;
            }
            if(TextUtils.isEmpty(rHzInfo.getTrailerNewUrl())){
                getView().showToast("请上传车身行驶证照片",Toast.LENGTH_LONG);
                return;
            }
        }

        if(TextUtils.isEmpty(rHzInfo.getPersonCarUrl())){
            getView().showToast("请上传人车合影照片",Toast.LENGTH_LONG);
            return;
        }

        // Checked after validation, so toasts are still shown when the view reports as attached.
        if(isNoAttach()){
            return;
        }
        iRxHttpCertificationService = RxHttpClient.SingleTonHolder.create(IRxHttpCertificationService.class);
        Map<String, String> map = new HashMap<>();
        // The update names the existing record by vehicleId and carrierUserId and sends no
        // dispatchId. Otherwise it reuses the submit field set.
        map.put("vehicleId",rHzInfo.getVehicleId());
        map.put("carrierUserId",rHzInfo.getUserId());
        map.put("idCardNo",rHzInfo.getIdCardNo());
        map.put("idCardName",rHzInfo.getIdCardName());
        map.put("idCardPicA",rHzInfo.getIdCardPicA());
        map.put("idCardPicB",rHzInfo.getIdCardPicB());
        map.put("idCardEffectDate",rHzInfo.getIdCardEffectDate());
        map.put("serialNumber",rHzInfo.getSerialNumber());
        map.put("drivingLicenseUrl",rHzInfo.getDrivingLicenseUrl());
        map.put("vehicleFlag",rHzInfo.getVehicleFlag());
        map.put("triverPermitUrl",rHzInfo.getTriverPermitUrl());
        if(TextUtils.equals(rHzInfo.getVehicleFlag(),"2")){
            map.put("trailerNewUrl",rHzInfo.getTrailerNewUrl());
        }
        map.put("roadTransportPermitUrl",rHzInfo.getRoadTransportPermitUrl());
        // Optional fields are left out of the map when empty, so an empty remark is not sent at
        // all.
        if(!TextUtils.isEmpty(rHzInfo.getRemark())) {
            map.put("remark", rHzInfo.getRemark());
        }
        if(!TextUtils.isEmpty(rHzInfo.getPersonCarUrl())) {
            map.put("personCarUrl", rHzInfo.getPersonCarUrl());
        }

        getView().showLoading("", false);
        // Posts to the same submitInfo endpoint as a new submission and handles the response the
        // same way. The only difference is the identifying keys in the map.
        putSubscribe(101,
                execute(create(IRxHttpCertificationService.class).submitInfo(getBaseparams(map)),
                        new IHttpResponseListener<TRspBase>() {
                            @Override
                            public void onSuccess(TRspBase tRspBase) throws Exception {
                                if (isNoAttach()) {
                                    return;
                                }
                                getView().hideLoading();
                                if (tRspBase.isSuccess() ) {
                                    getView().onSuccess(tRspBase);
                                } else {
                                    getView().onError(tRspBase.getMsg());
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException e) {
                                if (isNoAttach()) {
                                    return;
                                }
                                getView().hideLoading();
                                getView().onError(e.getMessage());
                            }
                        }));
    }

    /**
     * 上传文件
     * @param imagePath
     */
    @Override
    public void upLoadFile(String imagePath) {
        // Returns before the loading indicator is shown, so no hideLoading is needed on this path.
        if(isNoAttach()){
            return;
        }
        // A null path also returns before loading starts, so the view gets no callback at all.
        if(imagePath == null){
            return;
        }
        getView().showLoading("",false);
        File file = new File(imagePath);
        // When the file is missing, loading is hidden with no error callback. The caller sees the
        // indicator vanish and no upLoadFileSuccess or upLoadFileError follows.
        if(file.exists()){
            // Success hands the view both the local File and the returned URL, so the view can
            // tell which picked image the URL belongs to. onStart does nothing, since loading is
            // already showing.
            Subscription subscription = IFileServer.Builder.build().update(file, true, new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File file, String url) {
                    if(isNoAttach()){
                        return;
                    }
                    getView().hideLoading();
                    getView().upLoadFileSuccess(file,url);
                }

                @Override
                public void onStart(File file) {
                }

                @Override
                public void onFailure(File file, String message) {
                    if(isNoAttach()){
                        return;
                    }
                    getView().hideLoading();
                    getView().upLoadFileError(message);
                }
            });

            // The key comes from File.hashCode, which is derived from the path. Two uploads of the
            // same path get the same key, while different images get different keys rather than
            // sharing a fixed one.
            putSubscribe(file.hashCode(), subscription);
        } else {
            getView().hideLoading();
        }
    }

    /**
     * 获取会员信息
     * @param map
     */
    @Override
    public void getMemberDetail(HashMap<String, String> map) {

        // The caller's map is sent as given, after getBaseparams, with no validation here.
        if(isNoAttach()){
            return;
        }

        getView().showLoading("", false);
        // Registered under key 102, separate from the submit key 101.
        putSubscribe(102,
                execute(create(IRxHttpCertificationService.class).getMemberDetail(getBaseparams(map)),
                        new IHttpResponseListener<TRspBase<MemberDetail>>() {
                            @Override
                            public void onSuccess(TRspBase<MemberDetail> tRspBase) throws Exception {
                                if (isNoAttach()) {
                                    return;
                                }
                                getView().hideLoading();
                                if (tRspBase.isSuccess() ) {
                                    // Only the MemberDetail payload reaches the view, not the
                                    // response wrapper.
                                    getView().onMemberDetailSuccess(tRspBase.getData());
                                } else {
                                    getView().onError(tRspBase.getMsg());
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException e) {
                                if (isNoAttach()) {
                                    return;
                                }
                                getView().hideLoading();
                                getView().onError(e.getMessage());
                            }
                        }));
    }

    /**
     * 行驶证OCR扫描
     * @param drivinglicenseBody
     */
    @Override
    public void checkVehicleLicenseOcr(VehicleLicenseOcrReq drivinglicenseBody) {
        if(isNoAttach()){
            return;
        }
        getView().showLoading("",false);

        // Only url, vehicleFlag and licenseType are copied from the request object. These three
        // values make up the whole OCR query before base parameters are added.
        HashMap<String, String> baseparams = new HashMap<>();
        baseparams.put("url",drivinglicenseBody.getUrl());
        baseparams.put("vehicleFlag",drivinglicenseBody.getVehicleFlag());
        baseparams.put("licenseType",drivinglicenseBody.getLicenseType());

        // Registered under key 103, distinct from the submit (101) and member-detail (102) keys.
        putSubscribe(103,
                execute(create(IRxHttpCertificationService.class).checkVehicleLicenseOcr(getBaseparams(baseparams)),
                        new IHttpResponseListener<TRspBase<VehicleLicenseOcrRes>>() {
                            @Override
                            public void onSuccess(TRspBase<VehicleLicenseOcrRes> tRspBase) throws Exception {
                                if (isNoAttach()) {
                                    return;
                                }
                                getView().hideLoading();

                                if (tRspBase.isSuccess() ) {
                                    // On success the parsed VehicleLicenseOcrRes goes to the view.
                                    // A reported failure or a transport error goes to onError
                                    // after the loading indicator is hidden.
                                    getView().checkVehicleLicenseOcrSuccess(tRspBase.getData());
                                } else {
                                    getView().onError(tRspBase.getMsg());
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException e) {
                                if (isNoAttach()) {
                                    return;
                                }
                                getView().hideLoading();
                                getView().onError(e.getMessage());
                            }
                        }));
    }

}
