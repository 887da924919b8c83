/*
 * Presenter for a certification screen. It checks a certification form, asks the user to confirm,
 * and then sends the form either as a first submission or as a resubmission. It also drives file
 * upload, detail loading, OCR and face setup, face recognition, existence checks, commit and data
 * removal. Each network method returns early when isNoAttach() is true, shows a non-cancellable
 * loading view, builds its request through getBaseparams and registers the result with
 * putSubscribe under a numeric key. Each callback rechecks isNoAttach() before touching the view,
 * hides loading, and routes the result to a view method.
 */
package com.zalravo.pst.certification;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.certification.FaceInfo;
import com.zalravo.certification.OrcInfo;
import com.zalravo.certification.RCertification;
import com.zalravo.http.APIService;
import com.zalravo.http.api.IRxHttpCertificationService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.http.server.RxHttpClient;
import com.zalravo.mvp.AbstractHttpResponse;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.file.IFileServer;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import rx.Subscription;

/**
 * Parameterised on IPstCertifiView, so getView() exposes the toast, dialog, loading and result
 * callbacks used throughout.
 */
public class PstCertificationImpl extends AbstractPstHttp<IPstCertification.IPstCertifiView> implements IPstCertification {

    /**
     * Checks the form in a fixed order and stops at the first failure with a long toast, so the
     * user sees one message at a time. Only when every check passes is the confirm dialog shown,
     * and the request itself is sent from the dialog's right-button click.
     */
    @Override
    public void sumbitData(final RCertification rCertification) {

        if (TextUtils.isEmpty(rCertification.getContacter())) {
            getView().showToast("请输入姓名", Toast.LENGTH_LONG);
            return;
        }

        // This check is reached only with a non-empty name, so a 21-character name is rejected and
        // a 20-character one passes.
        if (!TextUtils.isEmpty(rCertification.getContacter()) && rCertification.getContacter().length() > 20) {
            getView().showToast("姓名不超过20个字符,请重新输入!", Toast.LENGTH_LONG);
            return;
        }

        if (TextUtils.isEmpty(rCertification.getCompanyName())) {
            getView().showToast("请输入企业名称", Toast.LENGTH_LONG);
            return;
        }

        // Both patterns are anchored, so they match only when the whole name is ASCII digits or
        // ASCII letters; a mixed name such as "abc123" matches neither.
        Pattern digitsOnly = Pattern.compile("^[0-9]+$");
        Pattern lettersOnly = Pattern.compile("^[A-Za-z]+$");
        // Because && binds tighter than ||, this reads as (non-empty and longer than 20) or all
        // digits or all letters. "12345" and "Acme" are rejected, and so is any 21-character name,
        // while "Acme1" passes.
        if (!TextUtils.isEmpty(rCertification.getCompanyName()) && rCertification.getCompanyName().length() > 20 || digitsOnly.matcher(rCertification.getCompanyName()).matches() ||
            lettersOnly.matcher(rCertification.getCompanyName()).matches()) {
            getView().showToast("企业名称长度必须小于20个字符,且不能是纯英文或数字!", Toast.LENGTH_LONG);
            return;
        }

        if (TextUtils.isEmpty(rCertification.getBusinessUrl())) {
            getView().showToast("请上传营业执照", Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(rCertification.getTaxId())) {
            getView().showToast("请输入统一社会信用代码", Toast.LENGTH_LONG);
            return;
        }
        // TextUtils.equals treats a null flag as different from "1", so the two delegation uploads
        // are required only when the flag is exactly "1".
        if (TextUtils.equals(rCertification.getIsEntrustRegister(), "1")) {
            if (TextUtils.isEmpty(rCertification.getEntrustUrl())) {
                getView().showToast("请上传授权委托书", Toast.LENGTH_LONG);
                return;
            }
            if (TextUtils.isEmpty(rCertification.getEntrustIdcardUrl())) {
                getView().showToast("请上注册人传身份证", Toast.LENGTH_LONG);
                return;
            }
        }
        // The dialog is the only route to submitCyrData. Its right button dismisses the dialog and
        // then starts the request.
        IAlertTemple iAlertTemple = new AlertTemple.Builder().setTitle("提示")
                .setMessage("确认提交吗?")
                .setRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitCyrData(rCertification);
                    }
                })
                .build();
        getView().showDialog(iAlertTemple, true);
    }

    /**
     * Uses the same checks, messages and order as sumbitData; the only difference is that
     * confirming calls reSubmitCyrData, which posts to the resubmission endpoint.
     */
    @Override
    public void reSumbitData(final RCertification rCertification) {
        if (TextUtils.isEmpty(rCertification.getContacter())) {
            getView().showToast("请输入姓名", Toast.LENGTH_LONG);
            return;
        }

        if (!TextUtils.isEmpty(rCertification.getContacter()) && rCertification.getContacter().length() > 20) {
            getView().showToast("姓名不超过20个字符,请重新输入!", Toast.LENGTH_LONG);
            return;
        }

        if (TextUtils.isEmpty(rCertification.getCompanyName())) {
            getView().showToast("请输入企业名称", Toast.LENGTH_LONG);
            return;
        }

        Pattern digitsOnly = Pattern.compile("^[0-9]+$");
        Pattern lettersOnly = Pattern.compile("^[A-Za-z]+$");
        if (!TextUtils.isEmpty(rCertification.getCompanyName()) && rCertification.getCompanyName().length() > 20 || digitsOnly.matcher(rCertification.getCompanyName()).matches() ||
            lettersOnly.matcher(rCertification.getCompanyName()).matches()) {
            getView().showToast("企业名称长度必须小于20个字符,且不能是纯英文或数字!", Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(rCertification.getBusinessUrl())) {
            getView().showToast("请上传营业执照", Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(rCertification.getTaxId())) {
            getView().showToast("请输入统一社会信用代码", Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.equals(rCertification.getIsEntrustRegister(), "1")) {
            if (TextUtils.isEmpty(rCertification.getEntrustUrl())) {
                getView().showToast("请上传授权委托书", Toast.LENGTH_LONG);
                return;
            }
            if (TextUtils.isEmpty(rCertification.getEntrustIdcardUrl())) {
                getView().showToast("请上注册人传身份证", Toast.LENGTH_LONG);
                return;
            }
        }
        IAlertTemple iAlertTemple = new AlertTemple.Builder().setTitle("提示")
                .setMessage("确认提交吗?")
                .setRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        reSubmitCyrData(rCertification);
                    }
                })
                .build();
        getView().showDialog(iAlertTemple, true);
    }

    /***
     *成员身份认证再次提交
     */
    private void reSubmitCyrData(RCertification rCertification) {
        // Rechecked here because this method runs later, from the dialog click, not during
        // validation.
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        Map<String, String> params = new HashMap<>();
        params.put("contacter", rCertification.getContacter());
        params.put("companyName", rCertification.getCompanyName());
        params.put("businessUrl", rCertification.getBusinessUrl());
        params.put("taxId", rCertification.getTaxId());
        /** 是否授权登记 0.不是 1.是 **/
        if (TextUtils.isEmpty(rCertification.getIsEntrustRegister())) {
            params.put("isEntrustRegister", "");
        } else {
            params.put("isEntrustRegister", rCertification.getIsEntrustRegister());
        }
        // When the flag is "1", the two delegation URLs are added; for any other value those keys
        // are left out of the map entirely rather than sent empty.
        if (TextUtils.equals(rCertification.getIsEntrustRegister(), "1")) {
            //委托书路径  授权登记为1 时，需要
            params.put("entrustUrl", rCertification.getEntrustUrl());
            //委托书上身份证路径 授权登记为1 时，需要
            params.put("entrustIdcardUrl", rCertification.getEntrustIdcardUrl());
        }
        params.put("frontIdCardUrl", rCertification.getFrontIdCardUrl());
        // The back of the ID card is sent under the key negativeIdCardUrl.
        params.put("negativeIdCardUrl", rCertification.getBackIdCardUrl());
        params.put("businessType", rCertification.getBusinessType());
        // Key 101 is shared with submitCyrData, so a first submission and a resubmission are
        // registered under the same key.
        putSubscribe(101, execute(create(IRxHttpCertificationService.class).memberUnPassSubmit(getBaseparams(params)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // A response that arrives but reports isSuccess() as false goes to onError with
                // the server's message, not to onSuccess.
                if (base.isSuccess()) {
                    getView().onSuccess(base);
                } else {
                    getView().onError(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // Failures raised as ResponeHandleException land here, and their getMessage() text
                // is what the view shows.
                getView().onError(e.getMessage());
            }
        }));
    }

    /**
     * 首次认证
     */
    private void submitCyrData(RCertification rCertification) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Builds the same fields as reSubmitCyrData, except that isEntrustRegister is passed
        // through unchanged, so it can be null; HashMap accepts null values.
        Map<String, String> params = new HashMap<>();
        params.put("contacter", rCertification.getContacter());
        params.put("companyName", rCertification.getCompanyName());
        params.put("businessUrl", rCertification.getBusinessUrl());
        params.put("taxId", rCertification.getTaxId());
        /** 是否授权登记 0.不是 1.是 **/
        params.put("isEntrustRegister", rCertification.getIsEntrustRegister());
        if (TextUtils.equals(rCertification.getIsEntrustRegister(), "1")) {
            //委托书路径  授权登记为1 时，需要
            params.put("entrustUrl", rCertification.getEntrustUrl());
            //委托书上身份证路径 授权登记为1 时，需要
            params.put("entrustIdcardUrl", rCertification.getEntrustIdcardUrl());
        }
        params.put("frontIdCardUrl", rCertification.getFrontIdCardUrl());
        params.put("negativeIdCardUrl", rCertification.getBackIdCardUrl());
        params.put("businessType", rCertification.getBusinessType());
        // Posts to memberPromote instead of memberUnPassSubmit; success and failure handling match
        // the resubmission path.
        putSubscribe(101, execute(create(IRxHttpCertificationService.class).memberPromote(getBaseparams(params)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().onSuccess(base);
                } else {
                    getView().onError(base.getMsg());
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
     * A null path, or a path with no file on disk, returns without showing loading or calling the
     * view, so the view gets no feedback in those cases.
     */
    @Override
    public void upLoadFile(String path) {
        if (isNoAttach()) {
            return;
        }
        if (path == null) {
            return;
        }
        File file = new File(path);
        // Loading is shown only once the file exists, and only the upload callbacks hide it.
        if (file.exists()) {
            getView().showLoading("", false);
            // onStart is left empty, so only completion or failure of the upload reaches the view.
            Subscription subscription = IFileServer.Builder.build().update(file, false,
                    new IFileServer.OnFileUploaderListener() {
                        @Override
                        public void onStart(File file) {

                        }

                        @Override
                        public void onSuccess(File file1, String path) {
                            if (isNoAttach()) {
                                return;
                            }
                            getView().hideLoading();
                            getView().upLoadFileSuccess(file1, path);
                        }

                        @Override
                        public void onFailure(File file1, String message) {
                            if (isNoAttach()) {
                                return;
                            }
                            getView().hideLoading();
                            getView().upLoadFileError(message);
                        }
                    });
            // Keyed by file.hashCode(), which File derives from its path, so each distinct path
            // gets its own key while repeated uploads of the same path share one.
            putSubscribe(file.hashCode(), subscription);
        }
    }

    @Override
    public void getData(Map<String, String> params) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Key 102; on success the RCertification payload inside base is handed to onSuccessData.
        putSubscribe(102, execute(create(IRxHttpCertificationService.class).memberDetail(getBaseparams(params)), new IHttpResponseListener<TRspBase<RCertification>>() {
            @Override
            public void onSuccess(TRspBase<RCertification> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().onSuccessData(base);
                } else {
                    getView().onError(base.getMsg());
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

    @Override
    public void getIdCardOcr(Map<String, String> map) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        putSubscribe(1102, execute(create(IRxHttpCertificationService.class).initOcr(), new IHttpResponseListener<TRspBase<OrcInfo>>() {
            @Override
            public void onSuccess(TRspBase<OrcInfo> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // The whole response goes to onSuccessIdCardOcr without an isSuccess() check, so
                // the view must inspect base itself.
                getView().onSuccessIdCardOcr(base);
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                // Errors here show the exception's getMsg() as a long toast before hiding loading,
                // instead of calling onError on the view.
                getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
                getView().hideLoading();
            }
        }));
    }

    @Override
    public void getFaceInfo(Map<String, String> map) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Key 1103; follows the getIdCardOcr pattern, except that the map goes through
        // getBaseparams and the result goes to onFaceInfoSuccess.
        putSubscribe(1103, execute(create(IRxHttpCertificationService.class).initFaceInfo(getBaseparams(map)), new IHttpResponseListener<TRspBase<FaceInfo>>() {
            @Override
            public void onSuccess(TRspBase<FaceInfo> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().onFaceInfoSuccess(base);
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
                getView().hideLoading();
            }
        }));
    }

    /**
     * Builds a multipart body from params with RxHttpClient.buildMultiParts and posts it to the
     * given url. The returned Subscription is not passed to putSubscribe, so the caller holds it.
     */
    public Subscription postFile(String url, Map<String, Object> params, AbstractHttpResponse<ResponseBody> response) {
        return execute(create(APIService.class).executeFile(url, RxHttpClient.buildMultiParts(params).build()), response);//传递参数 params
    }

    /**
     * Reads until end of stream in 4096-char chunks, decoding with the platform default charset.
     * The stream is left open for the caller.
     */
    public String inputStream2String(InputStream is) throws IOException {
        StringBuffer out = new StringBuffer();
        InputStreamReader reader = new InputStreamReader(is);
        char[] b = new char[4096];
        // Only the first n chars of the buffer are appended, since a read can return fewer than
        // 4096 even before end of stream.
        for (int n; (n = reader.read(b)) != -1; ) {
            out.append(b, 0, n);
        }
        return out.toString();
    }

    @Override
    public void faceCertification(Map<String, String> map) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Key 1011 is also used by IsExit, submitData and removeIdCard, so these four requests
        // share one subscription key.
        putSubscribe(1011, execute(create(IRxHttpCertificationService.class).faceRecognitionForEntry(getBaseparams(map)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // The result goes to onFaceSuccess whether or not base reports success; the view
                // reads the outcome from base.
                getView().onFaceSuccess(base);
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
     * 验证人是否存在
     *
     * @param map
     */
    @Override
    public void IsExit(Map<String, String> map) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        putSubscribe(1011, execute(create(IRxHttpCertificationService.class).isVerifyForEntryPersonal(getBaseparams(map)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // As in faceCertification, the response is forwarded without an isSuccess() check,
                // so the view decides from base whether the person exists.
                getView().onSuccess(base);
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

    ///提交数据
    @Override
    public void submitData(Map<String, String> map) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        putSubscribe(1011, execute(create(IRxHttpCertificationService.class).entryMemberCommit(getBaseparams(map)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().onSuccess(base);
                } else {
                    getView().onError(base.getMsg());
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
     * 清除资料
     *
     * @param map
     */
    @Override
    public void removeIdCard(Map<String, String> map) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        putSubscribe(1011, execute(create(IRxHttpCertificationService.class).removeMemberInfoForEntry(getBaseparams(map)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    // A successful removal is reported through onFaceSuccess, the same callback
                    // face recognition uses, not through onSuccess.
                    getView().onFaceSuccess(base);
                } else {
                    getView().onError(base.getMsg());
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
