/*
 * Handles delete and replace actions on images shown in a viewer. A delete stays local: it
 * announces the removal on the Rx bus and tells the view at once. A replace uploads the new file
 * through the file server and keeps the position and old URL in fields until the upload listener
 * reports back.
 */
package com.zalravo.pst.look;

import android.view.Gravity;
import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.file.IFileServer;

import java.io.File;

public class PstLookPicture extends AbstractPstHttp<IPstLookPicture.IVLookPicture> implements IPstLookPicture, IFileServer.OnFileUploaderListener {

    /**
     * Set by onEditClick and read in onSuccess; a second edit started before the first upload
     * reports back overwrites both fields.
     */
    String old;
    int position;

    @Override
    public void onDelClick(int position, String url) {
        if (isNoAttach()) {
            return;
        }
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new RxBusImage(url, ""));
        getView().delSuccess(position, url);
    }

    @Override
    public void onEditClick(int position, String old, String newURL) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
        this.position = position;
        this.old = old;
        // newURL is a local file path at this point; the uploaded file's server URL arrives later
        // in onSuccess.
        putSubscribe(10, IFileServer.Builder.build().update(new File(newURL), true, this));
    }

    @Override
    public void onStart(File oldFile) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
    }

    @Override
    public void onSuccess(File oldFile, String url) {
        if (isNoAttach()) {
            return;
        }
        getView().hideLoading();
        getView().editSuccess(position, old, url);
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new RxBusImage(old, url));
    }

    @Override
    public void onFailure(File oldFile, String msg) {
        if (isNoAttach()) {
            return;
        }
        getView().hideLoading();
        // The uploader's failure message is not shown; the view gets a fixed, centered toast
        // instead.
        getView().showToast("图片更新失败", Toast.LENGTH_SHORT, Gravity.CENTER);
    }
}
