package landaZo.common.options

import android.os.Parcelable
import app.ui.theme.LightStyle
import app.ui.theme.Style
import kotlinx.parcelize.Parcelize
import landaZo.common.options.theme.LandaZoThemeParams

/** How the host shows a conversation: theme, viewable mode, read-only mode and the comment creation style. */
@Parcelize
data class ConversationOptions(
    val theme: LandaZoThemeParams = LandaZoThemeParams(),
    val viewableMode: OWViewableMode = OWViewableMode.PART_OF_FLOW,
    val readOnly: ReadOnlyMode = ReadOnlyMode.DEFAULT,
    val commentCreationStyle: Style = LightStyle.INSTANCE,
) : Parcelable
