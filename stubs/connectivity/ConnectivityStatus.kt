// Stand-in for the Airship SDK's network check under the invented name the code calls (Airship is not served):
// whether the device has a connected network (hands on to ConnectivityManager).
package connectivity

import android.content.Context
import android.net.ConnectivityManager

open class ConnectivityStatus {
    @Suppress("DEPRECATION")
    open fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
