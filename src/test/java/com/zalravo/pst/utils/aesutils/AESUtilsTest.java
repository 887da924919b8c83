/*
 * Checks AESUtils against one fixed ciphertext. The one-argument static decrypt must give back the
 * exact list JSON. Encrypting that JSON with AESUtils.KEY must rebuild the same ciphertext.
 * Decrypting with another key must throw EncryptException.
 */
package com.zalravo.pst.utils.aesutils;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/**
 * An encrypted list response (AES/ECB/PKCS5, Base64), as the list presenters decrypt it.
 */
public class AESUtilsTest {

    private static final String LIST_JSON = "{\"code\":\"200\",\"msg\":\"查询成功\",\"data\":{\"nowPage\":1,\"totalPage\":1,\"totalSize\":2,"
            + "\"rootArray\":[{\"plateNumber\":\"沪A12345\",\"driverName\":\"张三\"},{\"plateNumber\":\"苏B67890\",\"driverName\":\"李四\"}]}}";
    /** openssl enc -aes-128-ecb -K (hex of the key) | base64 */
    private static final String LIST_ENCRYPTED = "gvpjtY9boyXZHrYJxYUspdj4ULQoMZ5s+cFSBbHSHLSwo/lcQ7xBqVvS3VqrFJydk7PbVyQ0fXsWp2A+4OenNpSk5SIArbF0lbjChAlqm/RwXR2T5l0pegZ7j2Ql5mu8NhTFT18S8A6sQhAWC+F8uzC8pohIe0IVw3qHzCL16bWnbJDgWMKOiT6qWciQPzFo5y/Ofn9qRvP5jEBE4y54cfISvXbvR/siJ3jhfIVpLbSfgYzoItJyCKvM9oVHPbt/80dhrkTkdz5FBqp+FoOZJQ==";

    @Test
    public void decryptsServerListResponse() {
        String json = AESUtils.decrypt(LIST_ENCRYPTED);
        assertEquals(LIST_JSON, json);
        // Reads rootArray[1].plateNumber under data, so the decrypted text must also parse as JSON
        // with the list nested under data.
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        assertEquals("苏B67890", data.getAsJsonArray("rootArray").get(1).getAsJsonObject().get("plateNumber").getAsString());
    }

    @Test
    public void roundTrip() {
        // ECB uses no IV, so with a fixed key the same plaintext always encrypts to the same
        // ciphertext; that is what lets the test require an exact match with LIST_ENCRYPTED.
        String encrypted = new AESUtils().encrypt(LIST_JSON, AESUtils.KEY);
        assertEquals(LIST_ENCRYPTED, encrypted);
        assertEquals(LIST_JSON, AESUtils.decrypt(encrypted));
    }

    @Test(expected = EncryptException.class)
    public void wrongKeyFails() {
        new AESUtils().decrypt(LIST_ENCRYPTED, "0000000000000000");
    }
}
