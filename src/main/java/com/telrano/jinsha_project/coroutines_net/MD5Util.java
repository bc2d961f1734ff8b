/*
 * Hashes a string with MD5 and renders the 16-byte digest as a 32-character lowercase hex string;
 * if MD5 is unavailable the input comes back unchanged.
 */
package com.telrano.jinsha_project.coroutines_net;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /**
     * 加密字符串
     * @return  加密后的结果
     */
    public static String encrypBy(String str) {
        try {
            //得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("MD5");
             //传入要摘要的数据
            digest.update(str.getBytes());
            byte[] bytes = digest.digest();
             //把每一个byte做一个与运算 0xff;
            StringBuffer buffer = new StringBuffer("");
            for (byte aByte : bytes) {
                //与运算
                int number = aByte&0xff;
                if (number < 0) {
                  number += 256;
                }
                // Pads values below 16 so each byte gives exactly two digits: 10 becomes 0 then a,
                // i.e. 0a.
                if (number < 16) {
                  buffer.append("0");
                }
                buffer.append(Integer.toHexString(number));
            }
            //标准的md5加密后的结果
            str=buffer.toString();
        } catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return str;
    }
}
