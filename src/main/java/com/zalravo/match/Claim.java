package com.zalravo.match;

/**
 * 认领结果（调用方不读字段）
 */
public class Claim {
}
