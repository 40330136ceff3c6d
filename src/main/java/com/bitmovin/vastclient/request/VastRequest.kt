package com.bitmovin.vastclient.request

/** A VAST request as app/network's fetch takes it: the URL to GET. */
class VastRequest(@JvmField val url: String)
