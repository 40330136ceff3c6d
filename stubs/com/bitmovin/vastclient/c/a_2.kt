// Stand-in for the VAST client's internal under the invented name the code calls (not served); only the called members.
package com.bitmovin.vastclient.c

class a_2(@JvmField val a: Loader) {
    fun interface Loader {
        fun c(url: String): Any?
    }
}
