package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/** The host's code B that completes a single sign-on. */
data class CompleteSSORequest(@SerializedName("code_b") val codeB: String)
