package channel

import guidelines.CommunityGuidelinesStyle
import java.io.Serializable

/**
 * The pre-conversation screen's style (ConversationOptions.lorraZoStyle) once set: how many comments the preview
 * shows and how the community guidelines show.
 */
open class ChannelStateLoaded(
    val maxComments: Int = 2,
    val communityGuidelinesStyle: CommunityGuidelinesStyle = CommunityGuidelinesStyle.Regular,
) : Serializable {
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && other is ChannelStateLoaded &&
        other.maxComments == maxComments && other.communityGuidelinesStyle == communityGuidelinesStyle

    override fun hashCode() = maxComments * 31 + communityGuidelinesStyle.hashCode()
}
