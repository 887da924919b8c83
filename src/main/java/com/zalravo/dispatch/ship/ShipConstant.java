/*
 * Holds integer codes for the picture and certificate kinds of a ship, numbered 0 through 9 with
 * no gaps. Code that stores or switches on an image kind can use these names instead of bare ints.
 * Each value is distinct, so one code maps to one kind.
 */
package com.zalravo.dispatch.ship;

/**
 * Holds only static constants; nothing in it is instantiated or changes.
 */
public class ShipConstant {
    /**
     * 船舶尺寸图片
     */
    public static final int SHIP_SIZE_PIC = 0;
    /**
     * 船舶适航证
     */
    public static final int AIRWORTHINESS_CERTIFICATE = 1;
    /**
     * 船舶适测试证
     */
    public static final int TEST_CERTIFICATE = 2;
    /**
     * 船舶经营证照和船公司适货能力证照
     */
    public static final int SHIP_OPERATION = 3;
    /**
     * 船公司持有效证照表，如营运证，船公司的适货能力证照
     */
    public static final int COMPETENCY_CERTIFICATE = 4;
    /**
     * 船舶年审证
     */
    public static final int ANNUAL_REVIEW_CERTIFICATE = 5;
    /**
     * 船前方
     */
    public static final int FRONT_PIC = 6;
    /**
     * 承运人与车合照
     */
    public static final int PERSON_CAR_PIC = 7;
    /**
     * 租赁合同
     */
    public static final int LEASE_CERTIFICATE = 8;
    /**
     * 船舶AIS截图
     */
    public static final int SHIP_AIS_PIC = 9;
}
