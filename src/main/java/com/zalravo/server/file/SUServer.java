/*
 * Prepares a local file and uploads it to an OSS bucket through the Alibaba Cloud OSS SDK, then
 * reports the outcome to subclasses through onSuccess or onFailure. updateSlice wraps a
 * PutObjectData in an Observable whose map step runs putFile: call() waits for the file to be
 * written, then copies or compresses it under a generated name in the app cache, and putFile(File)
 * uploads that copy. The instance is its own subscriber: onNext checks the upload result, and
 * onError reports exceptions thrown outside putFile. One OSSClient is kept in a static field and
 * shared by every instance.
 */
package com.zalravo.server.file;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalravo.ApplicationEntity;
import com.zalravo.RetrofitManager;
import com.zalravo.util.UtilLuBanFactory;

import java.io.File;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class SUServer extends Subscriber<SUServer.PutObjectData> {

    private static final String endpoint = "https://oss-cn-shanghai.aliyuncs.com";

    private static final String bucketName = "zczy";

    /**
     * Address that OSSAuthCredentialsProvider queries for the credentials used to sign uploads.
     */
    private static final String stsService = "http://203.0.113.10:4000";

    /**
     * Static, so it is built on the first upload and reused by every later upload from any
     * instance.
     */
    private static OSSClient oss;

    /**
     * Kept so onError can name the file even though no PutObjectData reaches it; each updateSlice
     * call overwrites it.
     */
    File oldFile;

    /**
     * Returns the Subscription produced by RetrofitManager.execute, so the caller can unsubscribe;
     * this object receives onNext or onError.
     */
    public Subscription updateSlice(File oldFile, boolean isZip) {
        this.oldFile = oldFile;
        return RetrofitManager.execute(Observable.just(new PutObjectData(oldFile, isZip))
                        .map(new Func1<PutObjectData, PutObjectData>() {
                            @Override
                            public PutObjectData call(PutObjectData o) {
                                // putFile catches every Exception and stores a message, so upload
                                // failures usually arrive in onNext with a null result rather than
                                // in onError.
                                return o.putFile();
                            }
                        })
                , this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Handles failures that escape putFile; the message is whatever the Throwable carries and
        // may be null.
        onFailure(oldFile, e.getMessage());
    }

    @Override
    public void onNext(PutObjectData putObjectData) {
        PutObjectResult result = putObjectData.getResult();
        // A null result means preparation or upload failed; a result with any status other than
        // 200 is also treated as failure, and errorMsg is then still null.
        if (result != null && 200 == result.getStatusCode()) {
            // Reports the generated name, which is also the object key, e.g. the cache copy's name
            // rather than "photo.jpg"; it matches the original name only when call() fell back to
            // oldFile.
            onSuccess(putObjectData.getOldFile(), putObjectData.getNewFile().getName());
        } else {
            onFailure(putObjectData.getOldFile(), putObjectData.getErrorMsg());
        }
    }

    public abstract void onFailure(File oldFile, String errorMsg);

    public abstract void onProgress(File oldFile, int progress);

    public abstract void onSuccess(File oldFile, String newFileName);

    /**
     * Emits data once and runs action1 on the Android main thread.
     */
    public <T> void ObservableJust(T data, Action1<T> action1) {
        Observable.just(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1);
    }

    @Override
    public void onStart() {
    }


    /**
     * Carries one upload through the pipeline: the input file, the prepared copy, the SDK result
     * and an error message.
     */
    class PutObjectData {

        /**
         * 1024 * 200 = 204800 bytes; files at or above this size are sent to compression when
         * isZip is set.
         */
        static final long MAX_SIZE = 1024 * 200;

        private File oldFile;
        private File newFile;
        private PutObjectResult result;
        private String errorMsg;

        private boolean isZip = true;
        /**
         * Counts the 100 ms sleeps in call(); PutObjectData is created once per upload, so the
         * count starts at zero each time.
         */
        private int waitSize = 0;

        PutObjectData(File oldFile, boolean isZip) {
            this.oldFile = oldFile;
            this.isZip = isZip;
        }

        /**
         * Returns this, so the map step passes the same object on to onNext. Each failure kind
         * leaves its own message: H for ClientException, S followed by the service error code, and
         * E for anything else.
         */
        public PutObjectData putFile() {
            try {
                newFile = call();
                // newFile is null only when oldFile was null, because call() returns oldFile
                // unchanged in that case; a missing or empty file also stops the upload here.
                if (newFile == null || !newFile.exists() || newFile.length() <= 0) {
                    errorMsg = "文件损坏或文件不存在";
                } else {
                    // Only assignment of result, so a non-null result means the SDK request
                    // completed.
                    result = putFile(newFile);
                }
            } catch (ClientException e) {
                errorMsg = "文件上传失败H[100]";
            } catch (ServiceException e) {
                errorMsg = "文件上传失败S[" + e.getErrorCode() + "]";
            } catch (Exception e) {
                errorMsg = "文件上传失败E[100]";
            }
            return this;
        }

        /**
         * The object key is the file's own name, so uploads with the same name overwrite one
         * another. CRC64 is switched on so the SDK verifies the upload's checksum.
         */
        private PutObjectResult putFile(File file) throws ClientException, ServiceException {
            // The first upload builds the client; it needs ApplicationEntity.getApplication() to
            // be available at that point.
            if (oss == null) {
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                conf.setMaxErrorRetry(2); // 失败后最大重试2次
                OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsService);
                oss = new OSSClient(ApplicationEntity.getApplication(), endpoint, credentialProvider, conf);
            }

            String fileName = file.getName();
            PutObjectRequest put = new PutObjectRequest(bucketName, fileName, file.getAbsolutePath());
            put.setCRC64(OSSRequest.CRC64Config.YES);
            return oss.putObject(put);
        }

        /**
         * Produces the file to upload: a compressed or copied version in the cache directory under
         * a unique name, or oldFile itself when preparing a copy fails.
         */
        private File call() {
            if (oldFile == null || !oldFile.exists()) {
                // A null or missing input is returned unchanged so putFile can report it.
                return oldFile;
            }

            // 文件尚未写入时最多等待15次，每次100毫秒
            while (oldFile.length() <= 0) {
                if (waitSize < 15) {
                    try {
                        waitSize++;
                        // The wait is capped at 1.5 s in total; an interrupt is only logged, and
                        // waiting continues.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // After 15 sleeps, work goes on even if the file is still empty. The copy then
                    // ends up empty too, so putFile reports the error.
                    break;
                }
            }

            // Only the extension survives, e.g. "IMG.jpg" becomes user id + timestamp + four
            // digits + ".jpg".
            String newName = UtilFile.getFileName(oldFile.getName());
            newFile = new File(ApplicationEntity.getCache(), newName);
            // For example, a 150 KB file skips compression and is copied byte for byte below.
            if (isZip && oldFile.length() >= MAX_SIZE) {//200K size
                // The result may be null or empty, so it is checked on the next line.
                newFile = UtilLuBanFactory.compress(oldFile, newFile);
            }
            // Falls back to a plain copy when compression was skipped or produced nothing usable.
            if (newFile == null || !newFile.exists() || newFile.length() <= 0) {
                try {
                    if (newFile == null) {
                        newFile = new File(ApplicationEntity.getCache(), newName);
                    }
                    // Returns false when a file with this name already exists, for example one
                    // left empty by compression; the original is then uploaded instead.
                    if (newFile.createNewFile()) {
                        Source source = Okio.source(oldFile);
                        try {
                            BufferedSink bufferedSink = Okio.buffer(Okio.sink(newFile));
                            try {
                                bufferedSink.writeAll(source);
                                bufferedSink.flush();
                            } finally {
                                bufferedSink.close();
                            }
                        } finally {
                            source.close();
                        }
                    } else {
                        newFile = oldFile;
                    }
                } catch (Exception e) {
                    // Any copy error falls back to uploading the original file under its own name.
                    newFile = oldFile;
                }
            }
            return newFile;
        }

        public File getOldFile() {
            return oldFile;
        }

        public File getNewFile() {
            return newFile;
        }

        public PutObjectResult getResult() {
            return result;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
