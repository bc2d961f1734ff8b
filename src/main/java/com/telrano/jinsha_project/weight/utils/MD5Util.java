/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex digits.
 */
package com.telrano.jinsha_project.weight.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@SuppressWarnings("all")
public class MD5Util {
    /**
     * 返回小写MD5
     */
    public static String encrypBy(String str) {
        // If MD5 is unavailable, the exception is printed and the input is returned unchanged,
        // because str is only reassigned after hashing.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            byte mdBytes[] = messageDigest.digest();
            StringBuffer sb = new StringBuffer("");

            for (int offset = 0; offset < mdBytes.length; offset++) {
                int i = mdBytes[offset];

                // Java bytes are signed, so -1 becomes 255 here, which gives ff instead of
                // ffffffff.
                if (i < 0) {
                    i += 256;
                }
                // Values below 16 give a single hex digit, so a leading zero keeps each byte two
                // characters wide: 10 becomes 0a.
                if (i < 16) {
                    sb.append("0");
                }
                // 将整型十进制i转换为16进制，再转换为字符串
                sb.append(Integer.toHexString(i));
            }
            str = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str;
    }

}
