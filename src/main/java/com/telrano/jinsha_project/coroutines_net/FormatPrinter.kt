package com.telrano.jinsha_project.coroutines_net

import fa.s_2
import fa.x_2

/**
 * Log formatting contract; only the JSON variants receive body text, file variants report size
 * only.
 */
interface FormatPrinter {

    fun printFileRequest(request: x_2)

    fun printFileResponse(
        tookMs: Long,
        isSuccessful: Boolean,
        code: Int,
        protocol: String,
        message: List<String>,
        bodySize: String,
        url: String
    )

    fun printJsonRequest(request: x_2, bodyString: String)

    fun printJsonResponse(
        tookMs: Long,
        isSuccessful: Boolean,
        code: Int,
        protocol: String,
        response: s_2,
        segmentString: String,
        message: List<String>,
        bodySize: String,
        bodyString: String
    )
}
