/*
 * Maps up to four ad web-view slots, keyed A to D in the JSON, each to optional data.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

data class AdsWebViewConfigRemote(
    @SerializedName("A")
    val adsWebViewA: AdsWebViewDataRemote?,
    @SerializedName("B")
    val adsWebViewB: AdsWebViewDataRemote?,
    @SerializedName("C")
    val adsWebViewC: AdsWebViewDataRemote?,
    @SerializedName("D")
    val adsWebViewD: AdsWebViewDataRemote?
)
