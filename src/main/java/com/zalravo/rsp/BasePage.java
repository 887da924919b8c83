package com.zalravo.rsp;

import java.util.List;

/**
 * The four counts are read as given; nothing here checks totalPage against totalSize and pageSize,
 * for example 100 items at 10 per page giving 10 pages. Unset counts stay 0, and rootArray may be
 * null.
 */
public class BasePage<E> {
    /**
     * pageSize : xxx		//每页多少条数
     * nowPage : xxx		//当前哪一页
     * totalPage : 10		//总页数
     * totalSize : 100		//总个数
     * rootArray : xxx		//具体业务数据
     */
    public int pageSize;
    public int nowPage;
    public int totalSize;
    public int totalPage;
    public List<E> rootArray;

    public int getPageSize() {
        return pageSize;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<E> getRootArray() {
        return rootArray;
    }
}
