// Stand-in for the WeBank cloud OCR SDK's EXIDCardResult: what an ID card scan read.
package com.webank.mbank.ocr.net;

public class EXIDCardResult {
    public String name;
    public String cardNum;
    public String validDate;
    public String frontFullImageSrc;
    public String backFullImageSrc;
}
