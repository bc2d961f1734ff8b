/*
 * Signs a parameter map. Entries are sorted by key and each is written as key then value with no
 * separator. The whole string is wrapped on both sides by a fixed secret, hashed with SHA-1 and
 * returned as 40 lowercase hex characters.
 */
package com.telrano.jinsha_project.net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.stream.Collectors;

public class SignUtil {
    private static final String ARLA_SECRET_KEY = "your_secret_key";

    /**
     * For {"b":"2","a":"1"} the joined text is "a1b2". Values become text by string concatenation,
     * so a null value is written as "null".
     */
    public static String sign(Map<String, ?> parameters) {
        String parameterString = parameters.entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .map(entry -> entry.getKey() + entry.getValue())
                .collect(Collectors.joining());

        // The same secret goes before and after the joined text, so changing it changes every
        // signature.
        parameterString = ARLA_SECRET_KEY + parameterString + ARLA_SECRET_KEY;

        return stringSha1(parameterString);
    }

    private static String stringSha1(String str) {
        try {
            MessageDigest messageDigest = java.security.MessageDigest.getInstance("SHA-1");
            byte[] digest = messageDigest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexBuilder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF turns a negative byte such as -1 into "ff" rather than the
                // sign-extended "ffffffff".
                String shaHex = Integer.toHexString(b & 0xFF);
                // Bytes below 16 give one digit, for example 10 gives "a", so a leading 0 keeps
                // each byte at two characters.
                if (shaHex.length() == 1) {
                    hexBuilder.append('0');
                }
                hexBuilder.append(shaHex);
            }
            return hexBuilder.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
