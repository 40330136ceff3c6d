/*
 * Gson metadata with a required app bundle id, plus a display name and reply target that both
 * default to null.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class MetaData(
    @b_2("display_name") val displayName: String? = null,
    @b_2("reply_to") val replyTo: Reply? = null,
    @b_2("app_bundle_id") val appBundleId: String
)
