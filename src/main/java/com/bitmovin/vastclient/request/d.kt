package com.bitmovin.vastclient.request

/** A VAST request as app/network's fetch takes it: the URL to GET (a). */
class d(@JvmField val a: String)
