/*
 * Masks text by replacing every second character that matches PHONE_PATTERN with an asterisk.
 * maskOptional applies the mask on request, and logMasked logs text.
 */
package masking;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextMasker {
    public static final Pattern PHONE_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    public static String mask(String originText) {
        if (TextUtils.isEmpty(originText)) return originText;

        int length = originText.length();
        if (1 == length) {
            char target = '*';
            return String.valueOf(target);
        }

        StringBuilder builder = new StringBuilder(length);
        char[] chars = new char[1];
        int i = 0;
        int size = 1;
        // size counts matching characters from 1, so the 2nd, 4th and later even-numbered matches
        // are masked. Non-matching characters pass through and do not advance the count. For
        // example, "ab-cd" becomes "a*-c*".
        while (i < length) {
            chars[0] = originText.charAt(i);
            String chart = String.valueOf(chars[0]);
            Matcher matcher = PHONE_PATTERN.matcher(chart);
            if (matcher.matches()) {
                if (size % 2 == 0) {
                    chars[0] = '*';
                }
                size++;
            }

            builder.append(chars);
            i++;
        }

        return builder.toString();
    }


    public static String maskOptional(String text, boolean mask) {
        StringBuilder builder = new StringBuilder(512);
        // Null or empty text gives an empty string, never null.
        if (!TextUtils.isEmpty(text)) {
            if (mask) builder.append(mask(text));
            else builder.append(text);
        }

        return builder.toString();
    }


    public static void logMasked(String tag, String maskedText) {
        if (TextUtils.isEmpty(maskedText)) return;

        // mask is false here, so the text is logged at error level exactly as given.
        Log.e(tag, maskOptional(maskedText, false));
    }

}
