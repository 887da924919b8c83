// Stand-in for the WeBank cloud OCR SDK's WbCloudOcrSDK: only its card side type is used.
package com.webank.mbank.ocr;

public class WbCloudOcrSDK {
    public enum WBOCRTYPEMODE { WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide }
}
