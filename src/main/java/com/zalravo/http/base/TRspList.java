package com.zalravo.http.base;

import java.util.List;

/**
 * data 为列表的 TRspBase
 */
public class TRspList<T> extends TRspBase<List<T>> {
}
