// Stand-in for the app's com.megvii.idcardlib BankScanManager around WeBank bank card OCR. No scanner exists here:
// startOcrDemo answers with the next result or failure a test or a try put (putResult / putFailure).
package com.megvii.idcardlib;

import android.app.Activity;

import com.webank.mbank.ocr.net.EXBankCardResult;

public class BankScanManager {
    private static final PutResults<EXBankCardResult> RESULTS = new PutResults<>();

    public static void putResult(EXBankCardResult result) {
        RESULTS.put(result);
    }

    public static void putFailure(String errorCode, String errorMsg) {
        RESULTS.put(new String[]{errorCode, errorMsg});
    }

    public BankScanManager setUserId(String userId) {
        return this;
    }

    public BankScanManager setNonce(String nonce) {
        return this;
    }

    public BankScanManager setSign(String sign) {
        return this;
    }

    public BankScanManager setOrderNo(String orderNo) {
        return this;
    }

    public void startOcrDemo(Activity activity, final BankOcrListener listener) {
        RESULTS.deliver(new PutResults.Listener<EXBankCardResult>() {
            @Override
            public void onLoginSuccess(EXBankCardResult result) {
                listener.onLoginSuccess(result);
            }

            @Override
            public void onLoginFailed(String errorCode, String errorMsg) {
                listener.onLoginFailed(errorCode, errorMsg);
            }
        });
    }

    public interface BankOcrListener {
        void onLoginSuccess(EXBankCardResult result);

        void onLoginFailed(String errorCode, String errorMsg);
    }
}
