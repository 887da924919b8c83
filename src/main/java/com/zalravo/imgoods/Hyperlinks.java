package com.zalravo.imgoods;

/**
 * 保证金提示中的链接项；调用方只看列表是否为空
 */
public class Hyperlinks {
}
