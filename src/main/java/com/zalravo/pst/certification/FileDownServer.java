/*
 * Downloads a file through RxDownHttpClient and writes the body to the app cache directory under
 * the name given at construction. loadFile maps the ResponseBody stream to a File and runs it with
 * AbstractPstHttp.execute, so the listener receives either the written File or an error. A File
 * never matches the TRspBase logout check.
 */
package com.zalravo.pst.certification;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.down.RxDownHttpClient;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.functions.Func1;

public class FileDownServer {
    /**
     * Target name inside the cache directory; each download with the same name replaces the
     * earlier file.
     */
    String fileName;

    public FileDownServer(String fileName) {
        this.fileName = fileName;
    }

    public Subscription loadFile(String fileUrl, IHttpResponseListener<File> onFileDownloaderListener) {
        return AbstractPstHttp.execute(RxDownHttpClient.create(fileUrl).map(new Func1<ResponseBody, File>() {
            @Override
            public File call(ResponseBody responseBody) {
                return writeFile(responseBody);
            }
        }), onFileDownloaderListener);
    }

    private File writeFile(ResponseBody body) {
        File file = new File(ApplicationEntity.getCache(), fileName);
        // Any existing file is deleted first, then recreated empty.
        if (file.exists()) {
            file.delete();
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            file.createNewFile();
            inputStream = new BufferedInputStream(body.byteStream());
            outputStream = new FileOutputStream(file);//保存到文件
            int len = 0;
            byte[] buffer = new byte[2048];//缓冲数组2kB
            // Copies at most 2048 bytes per write until read returns -1, so a 5000-byte body needs
            // at least three writes.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } catch (IOException e) {
            // Rethrown unchecked because Func1.call cannot throw IOException; RxJava turns it into
            // an error on the stream.
            throw new RuntimeException(e);
        } finally {
            //关闭IO流
            if (inputStream != null) {
                // Close failures are swallowed, so they cannot replace the returned file or an
                // exception already thrown.
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return file;
    }
}
