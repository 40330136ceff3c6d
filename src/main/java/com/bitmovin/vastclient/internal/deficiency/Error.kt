/*
 * Each failure kind carries the VastError it is reported as: a timeout, no ads, a parse failure
 * and HTTP or network trouble, the last two sharing WrapperError.
 */
package com.bitmovin.vastclient.internal.deficiency

/**
 * Why a VAST request gave no ads.
 */
sealed class Error(val vastError: VastError) {
    class TimeoutError : Error(VastError.WrapperErrorTimeout) {
        override fun toString() = "TimeoutError"
    }

    object NoAdsError : Error(VastError.NoAdsAfterWrapper) {
        override fun toString() = "NoAdsError"
    }

    class ParseError(val message: String) : Error(VastError.XmlParsingError) {
        override fun toString() = "ParseError($message)"
    }

    class HttpError(val status: Int) : Error(VastError.WrapperError) {
        override fun toString() = "HttpError($status)"
    }

    /**
     * code defaults to 0 and is left out of toString.
     */
    class NetworkError(val message: String, val code: Int = 0) : Error(VastError.WrapperError) {
        override fun toString() = "NetworkError($message)"
    }
}
