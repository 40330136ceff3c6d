package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

/** The "conversation" section of the spot config. */
data class ConversationConfigRemote(
    @SerializedName("community_guidelines_title") val communityGuidelinesTitle: Map<String, String>? = null,
    @SerializedName("community_question") val communityQuestion: String? = null,
    @SerializedName("disable_image_upload_button") val disableImageUploadButton: Boolean = false,
    @SerializedName("typing_indicator") val typingIndicator: Boolean = true,
)
