/*
 * Presenter contract for downloading the template document and uploading a chosen file, with view
 * callbacks for each outcome.
 */
package com.zalravo.pst.certification;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstCertificationBook extends IPresenter<IPstCertificationBook.IVCertificationBook> {
    /**
     * 下载模板
     */
    void loadFile();

    /**
     * 上传文件
     *
     * @param path
     */
    void updateFile(String path);

    /**
     * 下载模板和上传文件的回调
     */
    interface IVCertificationBook extends IView {
        /**
         * Receives the upload result string.
         */
        void onUpdateSuccess(String result);

        /**
         * Gets the saved file's absolute path and its display name.
         */
        void onLoadSuccess(String path,String name);
    }


    final class Builder {
        private Builder() {
        }

        /**
         * Returns a new PstCertificationBookImpl on each call.
         */
        public static IPstCertificationBook build() {
            return new PstCertificationBookImpl();
        }
    }

}
