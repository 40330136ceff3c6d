package com.bitmovin.player.ui.web

/** Called by the web UI host (ui/web/a/e_2) before it creates its WebView; the callers show no other work. */
object b {
    @JvmStatic
    fun d() {
    }
}
