/*
 * Gson serializes the map as a flat JSON object of string fields, sent to OkHttp with an
 * application/json media type.
 */
package com.telrano.jinsha_project.net

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun createRequestBody(params: Map<String, String>): RequestBody=Gson().toJson(params).toRequestBody("application/json".toMediaType())
