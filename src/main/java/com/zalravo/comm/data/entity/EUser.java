package com.zalravo.comm.data.entity;

import com.zalravo.rsp.ResultData;

/**
 * 用户信息结果（调用方不读字段）
 */
public class EUser extends ResultData {
}
