package com.zalravo.wisdom;

/**
 * 默认银行卡：cid 为卡 id，没有卡时为 null
 */
public class RWisdomDefaultBankInfo {
    private String cid;

    public String getCid() {
        return cid;
    }
}
