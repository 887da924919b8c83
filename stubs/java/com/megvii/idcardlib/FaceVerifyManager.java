// Stand-in for the app's com.megvii.idcardlib FaceVerifyManager around WeBank face verification. No camera or
// liveness check exists here: startOcrDemo answers with the next result or failure a test or a try put.
package com.megvii.idcardlib;

import android.app.Activity;

import com.webank.facelight.contants.WbFaceVerifyResult;

public class FaceVerifyManager {
    private static final PutResults<WbFaceVerifyResult> RESULTS = new PutResults<>();

    public static void putResult(WbFaceVerifyResult result) {
        RESULTS.put(result);
    }

    public static void putFailure(String errorCode, String errorMsg) {
        RESULTS.put(new String[]{errorCode, errorMsg});
    }

    public FaceVerifyManager setFaceId(String faceId) {
        return this;
    }

    public FaceVerifyManager setUserId(String userId) {
        return this;
    }

    public FaceVerifyManager setNonce(String nonce) {
        return this;
    }

    public FaceVerifyManager setSign(String sign) {
        return this;
    }

    public FaceVerifyManager setOrderNo(String orderNo) {
        return this;
    }

    public void startOcrDemo(Activity activity, final FaceVerifyListener listener) {
        RESULTS.deliver(new PutResults.Listener<WbFaceVerifyResult>() {
            @Override
            public void onLoginSuccess(WbFaceVerifyResult result) {
                listener.onLoginSuccess(result);
            }

            @Override
            public void onLoginFailed(String errorCode, String errorMsg) {
                listener.onLoginFailed(errorCode, errorMsg);
            }
        });
    }

    public interface FaceVerifyListener {
        void onLoginSuccess(WbFaceVerifyResult result);

        void onLoginFailed(String errorCode, String errorMsg);
    }
}
