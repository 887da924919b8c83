// Stand-in for the WeBank cloud OCR SDK's EXBankCardResult: what a bank card scan read.
package com.webank.mbank.ocr.net;

public class EXBankCardResult {
    public String bankcardNo;
}
