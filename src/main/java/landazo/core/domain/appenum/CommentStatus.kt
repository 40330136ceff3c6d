/*
 * Maps comment status strings from the API to constants, either through Gson's SerializedName
 * names or through getCommentStatus for raw strings.
 */
package landaZo.core.domain.appenum

import com.google.gson.annotations.SerializedName as ApiName
import java.io.Serializable

enum class CommentStatus : Serializable {
    @ApiName("blocked")
    BLOCKED,
    @ApiName("pending")
    PENDING,
    @ApiName("require_approval")
    REQUIRE_APPROVAL,
    @ApiName("reject")
    REJECT,
    @ApiName("deleted")
    DELETED,
    @ApiName("processing")
    PROCESSING,
    @ApiName("unknown")
    UNKNOWN;

    companion object{
        fun getCommentStatus(value: String?): CommentStatus {
            // Any status containing "block" is treated as blocked.
            if (value?.contains("block") == true) return BLOCKED
            // Matching here is exact and case-sensitive, so "Pending" or a null value falls
            // through to UNKNOWN; a value such as "user_blocked" has already returned BLOCKED
            // above.
            return when(value) {
                "require_approval" -> REQUIRE_APPROVAL
                "reject" -> REJECT
                "pending" -> PENDING

                "blocked" -> BLOCKED

                "processing" -> PROCESSING
                "deleted" -> DELETED
                else -> UNKNOWN
            }
        }
    }
}
