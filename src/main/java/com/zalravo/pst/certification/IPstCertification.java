package com.zalravo.pst.certification;

import com.zalravo.certification.FaceInfo;
import com.zalravo.certification.OrcInfo;
import com.zalravo.certification.RCertification;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.io.File;
import java.util.Map;

/**
 * Presenter contract for certification; results arrive through IPstCertifiView.
 */
public interface IPstCertification extends IPresenter<IPstCertification.IPstCertifiView> {


    /**
     * 是否存在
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
     * 提交信息
     *
     * @param map
     */
    void submitData(Map<String, String> map);

    /**
     * 人脸识别
     *
     * @param map
     */
    void faceCertification(Map<String, String> map);

    /**
     * 人脸识别信息录入
     *
     * @param map
     */
    void getFaceInfo(Map<String, String> map);

    /**
     * 默认信息
     *
     * @param map
     */
    void getData(Map<String, String> map);


    /**
     * 提交数据
     *
     * @param data
     */
    void sumbitData(RCertification data);

    /**
     * 重新提交
     *
     * @param data
     */
    void reSumbitData(RCertification data);

    /**
     * 获取我的身份证信息
     *
     * @param map
     */
    void getIdCardOcr(Map<String, String> map);

    void removeIdCard(Map<String, String> map);  // 删除 OCR 证件


    /**
     * Callbacks for this presenter; onError carries a message string, not an exception.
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


        /**
         * Face recognition result.
         */
        void onFaceSuccess(TRspBase baseV2);


        /**
         * Response carrying FaceInfo for entering face data.
         */
        void onFaceInfoSuccess(TRspBase<FaceInfo> response);


        /**
         * Default certification data returned as RCertification.
         */
        void onSuccessData(TRspBase<RCertification> response);

        /**
         * OCR result for the user's ID card.
         */
        void onSuccessIdCardOcr(TRspBase<OrcInfo> response);
    }


    final class Builder {
        /**
         * Private, so Builder is used only through build().
         */
        private Builder() {
        }

        /**
         * Returns a new PstCertificationImpl on every call; nothing is shared.
         */
        public static IPstCertification build() {
            return new PstCertificationImpl();
        }
    }

}
