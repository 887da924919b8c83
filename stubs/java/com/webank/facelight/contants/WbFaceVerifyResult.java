// Stand-in for the WeBank face SDK's WbFaceVerifyResult; the app reads none of its members.
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
}
