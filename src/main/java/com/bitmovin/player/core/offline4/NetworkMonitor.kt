/*
 * Fetches the system connectivity service once, when built, and exposes it for network checks.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import android.net.ConnectivityManager

internal class NetworkMonitor(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService("connectivity") as ConnectivityManager
}
