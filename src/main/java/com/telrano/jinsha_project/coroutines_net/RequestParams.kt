package com.telrano.jinsha_project.coroutines_net

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.telrano.jinsha_project.net.ComParamsUtils
import com.telrano.jinsha_project.net.SignUtil
import com.telrano.jinsha_project.net.createRequestBody
import okhttp3.RequestBody

/**
 * The caller's fields, each as text (a string as it is, null as "", anything else as its JSON),
 * plus the common fields and their sign from ComParamsUtils.
 */
fun handlerRequest(params: Map<String, Any?>): Map<String, String> {
    val fields = HashMap<String, String>()
    params.forEach { (key, value) ->
        fields[key] = when (value) {
            null -> ""
            is String -> value
            else -> Gson().toJson(value)
        }
    }
    return fields + ComParamsUtils().getBaseMap(fields)
}

/** An object's fields as a flat map, then as handlerRequest. */
fun handlerAnyRequest(params: Any): Map<String, String> {
    val gson = Gson()
    val tree: Map<String, JsonElement> = gson.fromJson(gson.toJson(params), object : TypeToken<Map<String, JsonElement>>() {}.type)
    val fields: Map<String, Any?> = tree.mapValues { (_, v) ->
        when {
            v.isJsonNull -> null
            v.isJsonPrimitive && v.asJsonPrimitive.isString -> v.asString
            else -> v
        }
    }
    return handlerRequest(fields)
}

/** The common fields alone; without a token for the calls made before login. */
fun handlerNoParamsRequest(withToken: Boolean = true): Map<String, String> {
    val map = handlerRequest(emptyMap())
    return if (withToken) map else map + ("access_token" to "")
}

fun Map<String, String>.createBody(): RequestBody = createRequestBody(this)

fun sign(params: Map<String, String>): String = SignUtil.sign(params)
