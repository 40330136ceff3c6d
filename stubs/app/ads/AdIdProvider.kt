// Stand-in for the ad SDK's advertising-id provider under the invented name the code calls (app.ads.AdIdProvider):
// it holds the context the advertising-id client reads.
package app.ads

import android.content.Context

class AdIdProvider(@JvmField val context: Context)
