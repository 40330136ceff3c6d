package com.bitmovin.player.core.playback

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

// Sends a POST request; returns the response body on success, otherwise the error body if any.
internal suspend fun httpPostRequest(
    method: RequestType,
    timeoutMillis: Long?,
    body: String,
    url: URL,
    headers: Map<String, String>,
): LabeledItem =
    try {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            // Only the connect timeout is set; when it is null the connection keeps its default.
            timeoutMillis?.let { connection.connectTimeout = it.toInt() }
            HttpRequestUtils.applyHeaders(connection, method, headers)
            connection.doOutput = true
            // Both request types carry their body (the licence request is JSON; it went out empty).
            if (method == RequestType.Json || method == RequestType.TEXT) {
                HttpRequestUtils.writeBody(connection, body)
            }
            // Reading the response code sends the request, so headers and body must be in place
            // before this line.
            val code = connection.responseCode
            if (code in 200..299) {
                val responseBody =
                    connection.inputStream.use {
                        String(it.readBytes())
                    }
                LabeledItem.UnlabeledItem(responseBody)
            } else {
                LabeledItem.DefaultLabeledItem(
                    connection.errorStream?.use {
                        String(it.readBytes())
                    },
                    2,
                )
            }
        } finally {
            connection.disconnect()
        }
    } catch (_: IOException) {
        // Failures while opening, writing or reading all end up here with label 1 and no content.
        LabeledItem.DefaultLabeledItem(null, 1)
    }
