/*
 * Presenter contract for submitting and updating RHzInfo records, fetching member details,
 * checking vehicle license OCR data and uploading files. A view interface receives each result. It
 * also holds a Builder that creates PstRegistrationSubmitImpl and a small RxBusNote message type.
 */
package com.zalravo.pst.certification;

import com.zalravo.certification.RHzInfo;
import com.zalravo.certification.VehicleLicenseOcrReq;
import com.zalravo.certification.VehicleLicenseOcrRes;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.registration.MemberDetail;

import java.io.File;
import java.util.HashMap;

public interface IPstRegistrationSubmit extends IPresenter<IPstRegistrationSubmit.IPstCertifiView> {


    void submit(RHzInfo query);

    void updateCyrData(RHzInfo query);


    void getMemberDetail(HashMap<String,String> map);

    interface IPstCertifiView extends IView {
        void onSuccess(TRspBase baseV2);

        void onError(String msg);

        void onMemberDetailSuccess(MemberDetail memberDetail);

        /**
         * Receives the VehicleLicenseOcrRes answer to checkVehicleLicenseOcr.
         */
        void checkVehicleLicenseOcrSuccess(VehicleLicenseOcrRes res);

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
    }


    final class Builder {
        private Builder() {
        }

        /**
         * Returns a fresh PstRegistrationSubmitImpl per call.
         */
        public static IPstRegistrationSubmit build() {
            return new PstRegistrationSubmitImpl();
        }
    }

    /**
     * Carries a single public, mutable string; because it is nested in an interface, it is
     * implicitly public and static.
     */
    class RxBusNote {
        public String noteStr;

        public RxBusNote(String Str) {
            this.noteStr = Str;
        }
    }
    /**
     * 行驶证查验
     * @param req
     */
    void checkVehicleLicenseOcr(VehicleLicenseOcrReq req);

    /**
     * 上传文件
     *
     * @param path
     */
    void upLoadFile(String path);
}
