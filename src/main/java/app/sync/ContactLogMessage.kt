/*
 * Builds a log text only when it is called: invoke returns message(), which picks one of four
 * templates by index and fills in channelId and the string form of request.
 */
package app.sync

import kotlin.jvm.internal.Lambda
import resource.AssociationRequest

class ContactLogMessage(
    channelId: String,
    request: AssociationRequest,
    index: Int
)
    : Lambda<Any>(0), () -> Any {

    val index: Int = index
    val channelId: String = channelId
    val request: AssociationRequest = request

        fun message(): String{
            // Any index outside 0 to 3 gets the same text as index 0.
            return when (index) {
                0 -> "Fetching contact subscription lists for $channelId request: $request"
                1 -> "Identifying contact for channel $channelId request: $request"
                2 -> "Updating contact $channelId request: $request"
                3 -> "Fetching contact channels for $channelId request: $request"
                else -> "Fetching contact subscription lists for $channelId request: $request"
            }
        }

        override fun invoke():Any{
            return message()

        }
}
