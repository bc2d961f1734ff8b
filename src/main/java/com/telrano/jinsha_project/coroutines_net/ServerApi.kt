/*
 * Holds one Retrofit-built CoroutineService against a changeable base URL, using
 * OkHttpClientManager's shared client; obtainService creates it on first call and reuses it.
 */
package com.telrano.jinsha_project.coroutines_net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServerApi {
    // The backend address; the start command and the tests point it at this machine.
    private var HOST = System.getProperty("server.host", "https://api.example/")

    private var service: CoroutineService? = null

    var host: String
        get() = HOST
        set(value) {
            // Clearing service is what makes the next obtainService call rebuild against the new
            // host; the instance build() returns here is not kept.
            HOST = value
            service = null
            build()
        }

    private fun build(): CoroutineService {
        val builder = Retrofit.Builder()
        // Retrofit rejects a base URL whose path does not end in "/".
        builder.baseUrl(HOST)
        builder.client(OkHttpClientManager.mClient)
        builder.addConverterFactory(GsonConverterFactory.create())
        val retrofit = builder.build()
        val service = retrofit.create(CoroutineService::class.java)
        return service
    }
    fun obtainService(): CoroutineService {
        if (service == null) {
            service = build()
        }
        return service!!
    }
}
