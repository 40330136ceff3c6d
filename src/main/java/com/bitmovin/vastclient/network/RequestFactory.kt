/*
 * Makes lazy requests: nothing is sent until fetch runs a blocking OkHttp GET on the IO
 * dispatcher. A 2xx status yields the body, any other status yields HttpError with its code, and a
 * failure yields NetworkError.
 */
package com.bitmovin.vastclient.network

import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Ok
import com.bitmovin.vastclient.internal.util.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Makes the GET requests of the VAST client (VAST documents and tracking pixels).
 */
class RequestFactory(private val client: OkHttpClient = OkHttpClient()) {
    fun create(url: String): Request = object : Request {
        override suspend fun fetch(): Result<String> = withContext(Dispatchers.IO) {
            try {
                // use closes the response once the body is read or the status is checked.
                client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) Ok(response.body!!.string()) else Err(Error.HttpError(response.code))
                }
            } catch (e: IOException) {
                Err(Error.NetworkError(e.message ?: e.toString()))
            } catch (e: IllegalArgumentException) {
                // Request.Builder.url throws this for a URL it cannot parse, so a bad URL also
                // ends as NetworkError.
                Err(Error.NetworkError(e.message ?: e.toString()))
            }
        }
    }
}
