/*
 * Presenter contract for a registration flow that checks for existence from a parameter map and
 * uploads a file by path. It also defines view callbacks for errors, upload outcomes and the
 * existence check.
 */
package com.zalravo.pst.certification;

import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.io.File;
import java.util.Map;

public interface IPstCertificationRegistration extends IPresenter<IPstCertificationRegistration.IPstCertifiView> {


    /**
     * 前去注册
     *
     * @param map
     */
    void IsExit(Map<String, String> map);

    /**
     * 上传文件
     *
     * @param path
     */
    void upLoadFile(String path);


    /**
     * Upload success carries both the File and the result string; failure carries only a message.
     */
    interface IPstCertifiView extends IView {

        /**
         * 失败
         *
         * @param msg
         */
        void onError(String msg);

        /**
         * 上传成功
         *
         * @param file
         * @param result
         */
        void upLoadFileSuccess(File file, String result);

        /**
         * 上传失败
         *
         * @param msg
         */
        void upLoadFileError(String msg);

        /**
         * 判断是否存在 成功
         *
         * @param baseV2
         */
        void onSuccess(TRspBase baseV2);
    }


    final class Builder {
        private Builder() {
        }

        /**
         * Each call creates a new PstCertificationRegistrationImpl; the private constructor keeps
         * Builder itself from being instantiated.
         */
        public static IPstCertificationRegistration build() {
            return new PstCertificationRegistrationImpl();
        }
    }

}
