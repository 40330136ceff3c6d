/*
 * Keeps one shared, nullable e11 reference in a singleton; it starts as null.
 */
package app.auth

import com.google.android.gms.internal.ads.e11

object AdsHolder {
    val TAG = AdsHolder::class.simpleName
    var adsInstance: e11? = null
}
