/*
 * Models the appeal options reply, in which each item pairs an appeal type with whether extra
 * information is required.
 */
package landaZo.core.data.remote.model.responses

import appeal.AppealType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.decoders.AppealTypeDecoder

/**
 * Extends ArrayList so that Gson can read a top-level JSON array straight into this type.
 */
internal class AppealOptionsResponse : ArrayList<AppealOptionsResponse.AppealOptionsResponseItem>() {

    data class AppealOptionsResponseItem(
        @SerializedName("appeal_type")
        @JsonAdapter(AppealTypeDecoder::class)
        val appealType: AppealType,

        @SerializedName("required_additional_info")
        val requiredAdditionalInfo: Boolean
    )
}
