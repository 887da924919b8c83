package com.zalravo.wisdom;

/**
 * 油卡记录（调用方不读字段）
 */
public class ROilRecordListBean {
}
