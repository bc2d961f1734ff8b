/*
 * Contract for printing logged HTTP exchanges, with separate file and JSON variants for requests
 * and responses.
 */
package com.telrano.jinsha_project.coroutines_net

import okhttp3.Request
import okhttp3.Response

interface FormatPrinter {

    fun printFileRequest(request: Request)

    fun printFileResponse(
        tookMs: Long,
        isSuccessful: Boolean,
        code: Int,
        protocol: String,
        message: List<String>,
        bodySize: String,
        url: String
    )

    fun printJsonRequest(request: Request, bodyString: String)

    /**
     * Unlike printFileResponse, this receives the whole Response plus its body text and a segment
     * string to format.
     */
    fun printJsonResponse(
        tookMs: Long,
        isSuccessful: Boolean,
        code: Int,
        protocol: String,
        response: Response,
        segmentString: String,
        message: List<String>,
        bodySize: String,
        bodyString: String
    )
}
