/*
 * Presenter that downloads the authorization template from the API server and uploads a
 * user-selected file, driving the attached view's loading, toast and success callbacks. Both
 * operations return early when no view is attached or the network is down. Each registers its
 * subscription with putSubscribe under its own key. A successful upload also posts an
 * IPstLookPicture.RxBusImage carrying the result on the UI event bus.
 */
package com.zalravo.pst.certification;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.AbstractPstBase;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.look.IPstLookPicture;
import com.zalravo.server.file.IFileServer;
import com.zalravo.util.UtilTool;

import java.io.File;

/**
 * 授权委托书模板下载与上传实现
 */

public class PstCertificationBookImpl extends AbstractPstBase<IPstCertificationBook.IVCertificationBook>
        implements IPstCertificationBook {
    public static final String FILE_URL = "static/upload/entrustRegisterModule.docx";
    /**
     * Used both as the saved file's name and as the name passed to onLoadSuccess.
     */
    public static final String FILE_NAME = "(非法定代表人注册)授权委托书.docx";

    @Override
    public void loadFile() {
        if (isNoAttach()) {
            return;
        }

        if (!UtilTool.isConnect(ApplicationEntity.getApplication())) {
            getView().showToast("当前网络不可用,请检查网络!", Toast.LENGTH_SHORT, Gravity.CENTER);
            return;
        }

        getView().showLoading("正在下载文件", false);

        // FILE_URL is appended directly to the API URL, so any separator between them must come
        // from the value getAPIURL returns.
        String fileUrl = ApplicationEntity.getApplication().getAPIURL() + FILE_URL;


        // The download is stored under key 102 and the upload under 101.
        putSubscribe(102, new FileDownServer(FILE_NAME).loadFile(fileUrl, new IHttpResponseListener<File>() {
            @Override
            public void onSuccess(File file) throws Exception {
                // Attachment is checked again because this runs when the download finishes, not
                // when loadFile is called.
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().onLoadSuccess(file.getAbsolutePath(),FILE_NAME);
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast(e.getMessage(), Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void updateFile(String path) {
        if (isNoAttach()) {
            return;
        }


        // An empty path and a missing file produce the same toast, and both are checked before the
        // network check.
        if (TextUtils.isEmpty(path)) {
            getView().showToast("文件不存在,请重新选择!", Toast.LENGTH_SHORT, Gravity.CENTER);
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            getView().showToast("文件不存在,请重新选择!", Toast.LENGTH_SHORT, Gravity.CENTER);
            return;
        }
        if (!UtilTool.isConnect(ApplicationEntity.getApplication())) {
            getView().showToast("当前网络不可用,请检查网络!", Toast.LENGTH_SHORT, Gravity.CENTER);
            return;
        }

        getView().showLoading("正在上传文件", false);

        // The onStart callback is left empty because the loading dialog is already shown above.
        putSubscribe(101, IFileServer.Builder.build().update(file, true, new IFileServer.OnFileUploaderListener() {
            @Override
            public void onStart(File file) {

            }

            @Override
            public void onSuccess(File file, String result) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast("文件上传成功", Toast.LENGTH_SHORT, Gravity.CENTER);
                getView().onUpdateSuccess(result);
                // The RxBusImage gets an empty first argument and the upload result as its second.
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstLookPicture.RxBusImage("", result));
            }

            @Override
            public void onFailure(File file, String msg) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // On failure, the message from the file server is shown and no view callback
                // fires.
                getView().showToast(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }));
    }
}
