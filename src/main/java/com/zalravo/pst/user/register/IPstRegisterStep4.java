/*
 * Declares the step-4 registration contract. The view fills a UIEntity with the password pair and
 * the chosen region and passes it to register. The presenter answers through IVRegister with an
 * error, a password prompt, success or a city selection.
 */
package com.zalravo.pst.user.register;

import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstRegisterStep4 extends IPresenter<IPstRegisterStep4.IVRegister> {

    void register(UIEntity entity);

    /**
     * Plain input holder read by PstRegisterStep4.register. A type of 4 lets districtCode be
     * empty, while province and city codes are always required.
     */
    class UIEntity {
        public String serialNumber;
        public String password;
        public String password2;
        public String despatchProvince;
        public String proviceCode;
        public String despatchCity;
        public String cityCode;
        public String despatchDistrict;
        public String districtCode;
        public int type;
    }

    interface IVRegister extends IView {

        void showPwdPromptDialog();

        void regiserError(String err);

        void regiserSuccess();

        /**
         * Receives province, city and district picks forwarded from the city-selection bus event,
         * plus that event's type.
         */
        void selectCity(RCityPickerAreaBean pcd, RCityPickerAreaBean pc, RCityPickerAreaBean pca, int type);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstRegisterStep4 build() {
            return new PstRegisterStep4();
        }
    }
}
