/*
 * Holds an offer-number response: a code, a message and two lists of nested time records. Unlike
 * the dispatch result, success here means the code is "0000".
 */
package com.zalravo.match;

import android.text.TextUtils;

import java.util.List;

public class OfferNum {

    String code;
    String offerNum;
    String msg;
    List<TimeList> list;
    List<ArriveTime> arriveTimeList;

    public String getOfferNum() {
        return offerNum;
    }

    public void setOfferNum(String offerNum) {
        this.offerNum = offerNum;
    }

    /**
     * TextUtils.equals returns false when code is null, so a response without a code counts as
     * failure.
     */
    public boolean isSuccess() {
        return TextUtils.equals("0000", code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<TimeList> getList() {
        return list;
    }

    public void setList(List<TimeList> list) {
        this.list = list;
    }

    public List<ArriveTime> getArriveTimeList() {
        return arriveTimeList;
    }

    public void setArriveTimeList(List<ArriveTime> arriveTimeList) {
        this.arriveTimeList = arriveTimeList;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing OfferNum, and creating one
     * outside needs an OfferNum instance.
     */
    public class TimeList{
        String offer;
        String offerTime;

        public String getOffer() {
            return offer;
        }

        public void setOffer(String offer) {
            this.offer = offer;
        }

        public String getOfferTime() {
            return offerTime;
        }

        public void setOfferTime(String offerTime) {
            this.offerTime = offerTime;
        }
    }

    /**
     * Also non-static; it keeps a single arrival time string as received, with no parsing.
     */
    public class ArriveTime{

        String arriveTime;

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }
    }
}
