/*
 * One page of a paged result plus its counters. nowPage is the only writable field, so a caller
 * can adjust the current page while size, totals and rows stay as parsed.
 */
package com.zalravo.http.base;

import com.zalravo.rsp.ResultData;

import java.util.List;

/**
 * 分页数据：nowPage 当前页，totalPage 总页数，totalSize 总个数，rootArray 当前页数据
 */
public class TPage<T> extends ResultData {
    private int pageSize;
    private int nowPage;
    private int totalPage;
    private int totalSize;
    private List<T> rootArray;

    public int getPageSize() {
        return pageSize;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public List<T> getRootArray() {
        return rootArray;
    }
}
