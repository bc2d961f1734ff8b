/*
 * Converts between org.json values and plain Java maps and lists. Objects become HashMaps and
 * arrays become ArrayLists, recursing through any nesting, while other values are kept as org.json
 * returns them. Conversion errors are logged, and the partly built result is returned instead of
 * being thrown. parseStringMap is the public entry point and yields a flat string-to-string map.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.tools.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于处理json与map的类型转换
 */
public final class JsonHelper {

    /**
     * map转换json字符串
     */
    private static String toJsonString(Map<String, String> mapContent) {
        return new JSONObject(mapContent).toString();
    }

    /**
     * json数组转list
     *
     * @return list
     */
    private static List<Object> jsonArrayToList(JSONArray jsonArray) {
        // If an exception occurs, the list keeps the elements added so far, so a failure part way
        // through returns a shorter list.
        List<Object> lst = new ArrayList<Object>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                Object obj = jsonArray.get(i);
                // Nested containers are converted recursively, so [1, {"a": 2}] becomes a list
                // holding 1 and the map {a=2}.
                if (obj instanceof JSONObject) {
                    obj = jsonObjectToMap((JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    obj = jsonArrayToList((JSONArray) obj);
                }
                lst.add(obj);
            }
        } catch (Exception e) {
            Log.e("JSON to List Error", e.getMessage());
        }
        return lst;
    }

    /**
     * json对象转map
     */
    private static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Keys are visited in the JSONObject iterator's order, but the HashMap result does not
            // keep that order.
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object obj = jsonObject.get(key);
                if (obj instanceof JSONObject) {
                    obj = jsonObjectToMap((JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    obj = jsonArrayToList((JSONArray) obj);
                }
                map.put(key, obj);
            }
        } catch (Exception e) {
            Log.e("JSON to Map Error", e.getMessage());
        }
        return map;
    }

    /**
     * toString returns fixed text and does not reflect any parsed content.
     */
    public static class ContentModel extends JsonModel {
        @Override
        public String toString() {
            return "Data{, content=null}";
        }
    }

    /**
     * Builds a sample map with a nested map, round-trips it through JSON text and back, then
     * parses a sample text into ContentModel; each result is only logged.
     */
    private static void testJsonConversion() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name", "John");
        map.put("age", 30);
        Map<String, String> addressMap = new HashMap<String, String>();
        addressMap.put("city", "New York");
        addressMap.put("country", "USA");
        map.put("address", addressMap);

        // Convert map to JSON
        String jsonString = new JSONObject(map).toString();
        Log.e("JSON", jsonString);
        Map<String, Object> jsonStringMap = jsonStringToObjectMap(jsonString);
        Log.e("MAP", jsonStringMap.toString());


        ContentModel res = (ContentModel) JsonUtils.parseToModel("     {\n" +
                "            \"content\": {\n" +
                "            \"beacon_log_enable\": false\n" +
                "        }}", ContentModel.class);

        Log.e("tester", "test-json res:" + res);
    }

    private static String mapToJsonString(Map<String, Object> mapContent) {
        return new JSONObject(mapContent).toString();
    }

    private static Map<String, Object> jsonStringToObjectMap(String jsonString) {
        // Starts as null, so a parse failure returns null, unlike parseStringMap, which returns an
        // empty map.
        Map<String, Object> map = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            map = jsonObjectToMap(jsonObject);
        } catch (Exception e) {
            Log.e("JSON to Map Error", e.getMessage());
        }
        return map;
    }

    /**
     * json字符串转map
     */
    public static Map<String, String> parseStringMap(String jsonString) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, jsonObject.getString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
