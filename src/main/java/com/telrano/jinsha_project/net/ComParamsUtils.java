/*
 * Builds the common fields sent with an API call and signs them. getBaseMap reads the current
 * token from BaseApplication and takes one formatted timestamp. It passes the same token, app id,
 * app version and timestamp, plus the caller's params as Gson JSON, to SignUtil.sign. The returned
 * map holds the four plain fields and the sign, but not the params themselves.
 */
package com.telrano.jinsha_project.net;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.telrano.jinsha_project.base.BaseApplication;
import com.telrano.jinsha_project.weight.utils.DateUtilsKt;

import java.util.HashMap;

public class ComParamsUtils {
    public HashMap<String, String> getBaseMap(HashMap<String, String> params){
        HashMap<String, String> basMap = new HashMap<>();
        HashMap<String, Object> signMap = new HashMap<>();

        // Taken once, so the timestamp in the returned map and the one that is signed are the same
        // string even if the clock ticks during the call.
        String timestamp = DateUtilsKt.dateFormat("yyyy-MM-dd HH:mm:ss");

        // A null token and an empty token both become "", so the access_token key is always
        // present and the signed value is never null.
        if (BaseApplication.getInstance().getToken() != null && !BaseApplication.getInstance().getToken().isEmpty()) {
            basMap.put("access_token", BaseApplication.getInstance().getToken());
        }else {
            basMap.put("access_token", "");
        }
        basMap.put("app_id", "YOUR_APP_ID");
        basMap.put("timestamp", timestamp);
        basMap.put("app_version", AppUtils.getAppVersionName());

        signMap.put("access_token", basMap.get("access_token"));
        signMap.put("app_id", "YOUR_APP_ID");
        signMap.put("app_version", AppUtils.getAppVersionName());
        signMap.put("timestamp", timestamp);
        // Only the JSON text of params goes into the signature, under the key "params"; Gson
        // writes a null map as the text null.
        signMap.put("params", new Gson().toJson(params));


        String sign = SignUtil.sign(signMap);

        basMap.put("sign", sign);

        return basMap;
    }
}
