package comment.creation

import android.text.Editable
import android.view.View
import androidx.lifecycle.Lifecycle
import app.login.LoginPromptSource
import kotlin.jvm.internal.i_2
import landaZo.core.domain.model.UserMention

// The comment creation screen's actions that CreateCommentViewModel.onAction takes (the others are the On*.kt
// files of this package).

/** The screen's lifecycle moved (ON_STOP marks it as no longer in the foreground). */
internal data class OnLifecycleEvent(val event: Lifecycle.Event) : i_2()

/** The article header was tapped (the host hears it in independent mode). */
internal data object OnArticleHeaderClicked : i_2()

/** The users the reader may mention were loaded. */
internal data class OnUserMentionsLoaded(val mentions: List<UserMention>) : i_2()

/** A view of the screen is handed to the host's customisation, as the given kind. */
internal data class OnCustomizeView(val view: View, val type: LoginPromptSource, val isDarkModeEnabled: Boolean = false) : i_2()

/** The text was changed by the code (a mention put in), not typed: the draft is parsed again. */
internal data class OnTextUpdated(val text: Editable) : i_2()
