package style

import channel.ChannelStateLoaded
import guidelines.CommunityGuidelinesStyle

/** The pre-conversation screen's full style (ConversationOptions.lorraZoStyle): the filter tabs show too. */
class FullPreConversationStyle(
    maxComments: Int = 2,
    communityGuidelinesStyle: CommunityGuidelinesStyle = CommunityGuidelinesStyle.Regular,
) : ChannelStateLoaded(maxComments, communityGuidelinesStyle)
