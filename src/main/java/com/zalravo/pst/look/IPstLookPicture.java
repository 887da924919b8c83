/*
 * Declares the picture-viewer presenter contract for deleting or replacing an image at a list
 * position. It also declares the view callbacks for each outcome and RxBusImage, the bus event
 * that announces an image change.
 */
package com.zalravo.pst.look;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstLookPicture extends IPresenter<IPstLookPicture.IVLookPicture> {

    void onDelClick(int position, String url);

    void onEditClick(int position, String oldURL, String newURL);

    /**
     * PstLookPicture posts this with an empty newURL for a delete and with the uploaded URL for a
     * replacement.
     */
    class RxBusImage {
        public String oldURL;
        public String newURL;

        public RxBusImage(String oldURL, String newURL) {
            this.oldURL = oldURL;
            this.newURL = newURL;
        }
    }

    interface IVLookPicture extends IView {

        void delSuccess(int position, String url);

        void editSuccess(int indexOf, String old, String url);

        void editError(int indexOf, String old);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstLookPicture build() {
            return new PstLookPicture();
        }
    }
}
