package landaZo.common.options

import android.os.Parcelable
import app.model.ModeBase
import app.ui.theme.LightStyle
import app.ui.theme.Style
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import landaZo.common.options.theme.LandaZoThemeParams
import sort.SpotImSortKey

/**
 * How the host asks a conversation to be shown: theme, styles of the conversation, of the comment
 * creation and of the pre-conversation widget, the article, read-only mode, the first sort and the
 * host's own texts for sort options and filter tabs, and its own analytics data.
 */
@Parcelize
data class ConversationOptions(
    val theme: LandaZoThemeParams = LandaZoThemeParams(),
    val viewableMode: OWViewableMode = OWViewableMode.PART_OF_FLOW,
    val readOnly: ReadOnlyMode = ReadOnlyMode.DEFAULT,
    val conversationStyle: ModeBase? = null,
    val commentCreationStyle: Style = LightStyle.INSTANCE,
    val lorraZoStyle: Serializable? = channel.ChannelStateLoaded(),
    val article: Article? = null,
    val initialSortOption: SpotImSortKey? = null,
    val sortOptionText: Map<SpotImSortKey, Int> = emptyMap(),
    val filterTabsText: Map<String, String> = emptyMap(),
    val customBiData: Map<String, String>? = null,
) : Parcelable {
    /** The article's section, for analytics. */
    val articleSection: String? get() = article?.section

    companion object {
        @JvmStatic
        fun default(): ConversationOptions = ConversationOptions()

        @JvmStatic
        fun default_(): ConversationOptions = ConversationOptions()
    }
}
