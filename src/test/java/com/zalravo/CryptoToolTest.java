package com.zalravo;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.zalravo.pst.utils.Md5Utils;
import com.zalravo.util.WisdomUtils;

import org.junit.Test;

/**
 * The withdrawal body and its signature, built as PstWisdomCash builds them.
 */
public class CryptoToolTest {

    private static final String KEY = "72093172cd4f7e142b402b90d1010034c97f2fe77b134c5c66c0c53c899ba3c5a25ab90d565b4b937bd2b7afe40c0a5d0a5a79879153f3887de8505e6c66d958f05a35408e651ecfb9da9a93d18ba2e91feb3b09ce10003657b5531a58f1dea61677a86c1b4447ee2625252456b7a6b7a4422e43a69c13051fc9ed3ab82be3547ad232106d825cee640f7e9415731e453a7802b4d06732ff623cd62cd80cfc970f4e13d5b29f59f5b927fdb74c95ab862b0c1f84";

    @Test
    public void withdrawalBodyAndSignature() {
        String req = "{\"cardId\":\"c1\",\"depositMoney\":\"100.00\",\"systemTime\":\"1700000000000\"}";
        String body = CryptoTool.aesEncryptStringWithBase64(req, KEY, Base64.decode("ATkkao8TRh/zANAIq1VYMw==", Base64.DEFAULT));
        // openssl enc -aes-256-cbc -K sha256(KEY) -iv (the iv above) | base64
        assertEquals("vBj86BCZsovcg3K1rEsYwnTDTOA5mO+iuOLXHrgJRztsbiPAGKfZ/wUICAw8QZfSMnn38Rspkqmlk8AoWTqhOmbB0jiM7NHBQTJRB9WXYpg=", body);

        String sTime = WisdomUtils.INSTANCE.getTimeStr(1700000000999L);
        assertEquals("1700000000", sTime);
        String signature = Md5Utils.mmd5("u1" + "&" + "tok" + "&" + "123456" + "&" + sTime + "&" + body);
        assertEquals("e4b85b5fb574ce49616614fd28ef8809", signature);
    }

    @Test
    public void depositPasswordDigest() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Utils.mmd5("123456"));
    }
}
