/*
 * Performs a GET on a VAST request's URL and wraps the outcome in a Result: Ok with the body text
 * for 2xx codes, otherwise Err with a NetworkError. The connection is disconnected in finally on
 * every path.
 */
package app.network

import com.bitmovin.vastclient.request.ResponseBodyReader
import com.bitmovin.vastclient.request.VastRequest
import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Ok
import com.bitmovin.vastclient.internal.util.Result
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

private suspend fun fetchUrl(source: VastRequest): Result<String> {
    // Declared outside try so finally can disconnect it; it stays null when URL parsing fails.
    var connection: HttpURLConnection? = null
    return try {
        val url = URL(source.url)
        connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        val responseCode = connection.responseCode
        // Any status from 200 to 299 counts as success, so 204 still reads the body while 304 goes
        // to the error branch.
        val resultType = if (responseCode in 200..299) {
            val inputStream = connection.inputStream
            Ok(ResponseBodyReader.readText(inputStream))
        } else {
            // Non-2xx bodies come from errorStream, so the server's error text is kept with its
            // status code.
            val str = ResponseBodyReader.readText(connection.errorStream)
            val networkError = Error.NetworkError(str, responseCode)
            Err(networkError)
        }
        resultType
    } catch (exception: IOException) {
        val str = exception.message ?: "Unknown error"
        val networkError = Error.NetworkError(str, 0)
        Err(networkError)
    } finally {
        connection?.disconnect()
    }
}
