// Stand-in for the app's com.megvii.idcardlib IDCardScanManager around WeBank ID card OCR. No scanner exists here:
// startOcrDemo answers with the next result or failure a test or a try put (putResult / putFailure).
package com.megvii.idcardlib;

import android.content.Context;

import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXIDCardResult;

public class IDCardScanManager {
    private static final PutResults<EXIDCardResult> RESULTS = new PutResults<>();

    public static void putResult(EXIDCardResult result) {
        RESULTS.put(result);
    }

    public static void putFailure(String errorCode, String errorMsg) {
        RESULTS.put(new String[]{errorCode, errorMsg});
    }

    public IDCardScanManager setCardType(WbCloudOcrSDK.WBOCRTYPEMODE type) {
        return this;
    }

    public IDCardScanManager setUserId(String userId) {
        return this;
    }

    public IDCardScanManager setNonce(String nonce) {
        return this;
    }

    public IDCardScanManager setSign(String sign) {
        return this;
    }

    public IDCardScanManager setOrderNo(String orderNo) {
        return this;
    }

    public void startOcrDemo(Context context, final OcrListener listener) {
        RESULTS.deliver(new PutResults.Listener<EXIDCardResult>() {
            @Override
            public void onLoginSuccess(EXIDCardResult result) {
                listener.onLoginSuccess(result);
            }

            @Override
            public void onLoginFailed(String errorCode, String errorMsg) {
                listener.onLoginFailed(errorCode, errorMsg);
            }
        });
    }

    public interface OcrListener {
        void onLoginSuccess(EXIDCardResult result);

        void onLoginFailed(String errorCode, String errorMsg);
    }
}
