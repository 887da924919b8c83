package com.zalravo.comm.http.entity;

import com.zalravo.http.base.TPage;

/**
 * 与 TPage 相同的分页数据
 */
public class PageList<T> extends TPage<T> {
}
