package com.bitmovin.vastclient.network

import com.bitmovin.vastclient.internal.util.Result

/**
 * One GET request; its body on success.
 */
interface Request {
    suspend fun fetch(): Result<String>
}
