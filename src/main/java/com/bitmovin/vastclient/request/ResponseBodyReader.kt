package com.bitmovin.vastclient.request

import java.io.InputStream

/** Reads a response body (readText: the whole stream as UTF-8 text; no stream gives empty text). */
object ResponseBodyReader {
    @JvmStatic
    fun readText(input: InputStream?): String = input?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
}
