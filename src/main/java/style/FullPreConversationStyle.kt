package style

import guidelines.CommunityGuidelinesStyle
import java.io.Serializable

/** The pre-conversation screen's full style (ConversationOptions.lorraZoStyle): filter tabs shown, and how the guidelines show. */
class FullPreConversationStyle(
    val communityGuidelinesStyle: CommunityGuidelinesStyle = CommunityGuidelinesStyle.Regular,
) : Serializable
