package intents

import android.content.Context
import android.content.Intent
import landaZo.core.presentation.navigation.args.Arguments

/**
 * The intent that opens a conversation flow in NavigationActivity; the arguments go in its "extra_args" extra.
 * A new task, as the comments module starts it from the application's context.
 */
object NavigationIntents {
    @JvmStatic
    fun createNavigationIntent(context: Context, arguments: Arguments): Intent =
        Intent().setClassName(context, "landaZo.core.presentation.navigation.NavigationActivity")
            .putExtra("extra_args", arguments)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
