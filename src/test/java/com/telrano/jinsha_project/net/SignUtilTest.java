package com.telrano.jinsha_project.net;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class SignUtilTest {

    /** The signature covers the sorted key/value text between two copies of the secret. */
    @Test
    public void signsSortedPairsWhateverTheMapOrder() throws Exception {
        Map<String, Object> one = new LinkedHashMap<>();
        one.put("timestamp", "2026-01-01 00:00:00");
        one.put("app_id", "YOUR_APP_ID");
        Map<String, Object> other = new HashMap<>();
        other.put("app_id", "YOUR_APP_ID");
        other.put("timestamp", "2026-01-01 00:00:00");

        String sign = SignUtil.sign(one);

        assertEquals(sign, SignUtil.sign(other));
        assertEquals(sha1("your_secret_keyapp_idYOUR_APP_IDtimestamp2026-01-01 00:00:00your_secret_key"), sign);
    }

    private static String sha1(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%040x", new BigInteger(1, digest));
    }
}
