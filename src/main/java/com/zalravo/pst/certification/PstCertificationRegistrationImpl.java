/*
 * Presenter for a registration certification screen with two operations: uploading a local file
 * through IFileServer, and checking through isVertifyForRegister whether a person already exists.
 * Both return early when isNoAttach() is true, show a loading view and register their work with
 * putSubscribe. Each callback rechecks isNoAttach() before hiding loading and passing the result
 * or message to the view.
 */
package com.zalravo.pst.certification;

import com.zalravo.http.api.IRxHttpCertificationService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.file.IFileServer;

import java.io.File;
import java.util.Map;

import rx.Subscription;

public class PstCertificationRegistrationImpl extends AbstractPstHttp<IPstCertificationRegistration.IPstCertifiView> implements IPstCertificationRegistration {
    /**
     * A null path, or a path with no file on disk, returns without showing loading or calling the
     * view.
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
        // Loading is shown only once the file exists, and only the upload callbacks below hide
        // it.
        if (file.exists()) {
            getView().showLoading("", false);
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
                            // Loading is hidden before the uploaded path is reported, mirroring
                            // the failure branch below.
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
            // Registered under file.hashCode(), which File derives from the path, so each path
            // gets its own subscription key.
            putSubscribe(file.hashCode(), subscription);
        }
    }

    ///验证是否存在
    @Override
    public void IsExit(Map<String, String> map) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Any response delivered to onSuccess is passed on without an isSuccess() check, so the
        // view reads the outcome from base; only a ResponeHandleException goes to onError.
        putSubscribe(1011, execute(create(IRxHttpCertificationService.class).isVertifyForRegister(getBaseparams(map)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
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
}
