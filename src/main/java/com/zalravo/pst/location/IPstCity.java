/*
 * Declares the city presenter contract: a cached city list, a newer server city list and a
 * location lookup, each answered through a callback on IVCity. The nested Rx classes are event
 * objects carried on the application's Rx bus and tagged with one of the TYPE constants.
 */
package com.zalravo.pst.location;

import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.city.RLocationCity;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.List;
import java.util.Map;

public interface IPstCity extends IPresenter<IPstCity.IVCity> {

    /**
     * These are event type tags; PstCity posts TYPE_1 once the picker list has loaded.
     */
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_3 = 3;
    int TYPE_4 = 4;

    void queryCity();

    void queryCitiesNew();

    void queryLocation(Map<String, String> map);

    /**
     * PstCity posts this with the full picker list after the cache query succeeds.
     */
    class RxCityRefresh {
        public int type;
        public List<RCityPickerAreaBean> data;
        public RxCityRefresh(int type, List<RCityPickerAreaBean> data) {
            this.type = type;
            this.data = data;
        }
    }

    /**
     * PstCity subscribes to this event when it is constructed and forwards its type and data to
     * the view's onSelect.
     */
    class RxCitySelectRefresh {

        public int type;
        public RCityPickerAreaBean data;

        public RxCitySelectRefresh(int type, RCityPickerAreaBean data) {
            this.type = type;
            this.data = data;
        }
    }

    class RxCitySelectEdRefresh {
        public RCityPickerAreaBean province;
        public RCityPickerAreaBean city;
        public RCityPickerAreaBean district;
        public int type;
        public RxCitySelectEdRefresh(RCityPickerAreaBean province, RCityPickerAreaBean city, RCityPickerAreaBean district, int type) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.type = type;
        }
    }

    interface IVCity extends IView {

        void onCity(List<RCityPickerAreaBean> data);

        void onGetCityList(List<ECity> data);

        void onSelect(int type, RCityPickerAreaBean data);

        void onLocationCity(RLocationCity data);

    }

    final class Builder {

        private Builder() {

        }

        public static IPstCity build() {
            return new PstCity();
        }
    }
}
