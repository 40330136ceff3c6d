package com.bitmovin.vastclient.internal.deficiency

/**
 * The VAST error codes that the client reports to error URLs.
 */
enum class VastError(val code: Int, val message: String) {
    XmlParsingError(100, "XML parsing error."),
    WrapperError(300, "General Wrapper error."),
    WrapperErrorTimeout(301, "Timeout of VAST URI provided in Wrapper element."),
    WrapperLimitReached(302, "Wrapper limit reached."),
    NoAdsAfterWrapper(303, "No VAST response after one or more Wrappers."),
    UndefinedError(900, "Undefined error."),
}
