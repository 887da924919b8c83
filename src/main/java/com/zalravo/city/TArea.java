/*
 * Generic holder for a list of province entries of type E and a last-update timestamp kept as a
 * String, extending ResultData.
 */
package com.zalravo.city;

import com.zalravo.rsp.ResultData;

import java.util.List;

public class TArea<E> extends ResultData {
    /**
     * <h4>最后更新时间戳</h4>
     */
    private String lastUptTime;

    public String getLastUptTime() {
        return lastUptTime;
    }

    public void setLastUptTime(String lastUptTime) {
        this.lastUptTime = lastUptTime;
    }

    /**
     * <h4>省份区域数据</h4>
     */
    List<E> pros;

    /**
     * pros has package access, so com.zalravo.city code can bypass setPros.
     */
    public List<E> getPros() {
        return pros;
    }

    public void setPros(List<E> pros) {
        this.pros = pros;
    }
}
