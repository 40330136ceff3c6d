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
) : Serializable
