/*
 * Wraps Android info-level logging, using title as the log tag.
 */
package com.telrano.jinsha_project.weight.utils;

import android.util.Log;

@SuppressWarnings("all")
public class LogUtils {

    public static void showLog(String title,String message){
        Log.i(title,message);
    }

}
