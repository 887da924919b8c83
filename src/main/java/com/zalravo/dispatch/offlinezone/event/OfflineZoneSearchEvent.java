/*
 * Carries a search string, and optionally a relation tab type, as a plain event object; the
 * one-argument constructor leaves the tab type null.
 */
package com.zalravo.dispatch.offlinezone.event;

public class OfflineZoneSearchEvent {

    /**
     * 搜索的内容
     */
    public String searchStr;
    /**
     * tabtype
     */
    public String relationTabType;

    public OfflineZoneSearchEvent(String search) {
        this.searchStr = search;
    }

    public OfflineZoneSearchEvent(String search, String tabType) {
        searchStr = search;
        relationTabType = tabType;
    }


}
