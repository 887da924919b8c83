/*
 * Holds only nested types: DataBean wraps SettleList, one settlement line with type, amount and
 * plate number.
 */
package com.zalravo.wisdom.balance;

/**
 * 收支明细
 */
public class BalanceDetailBean {

    public static class DataBean {

        /**
         * Static nested, so it can be created without an outer instance; settleMoney is text.
         */
        public static class SettleList {
            private String settleType;
            private String settleMoney;
            private String plateNumber;

            public String getSettleType() {
                return settleType;
            }

            public String getSettleMoney() {
                return settleMoney;
            }

            public String getPlateNumber() {
                return plateNumber;
            }
        }
    }
}
