package app.threading

import android.os.Handler

/**
 * Holds the main-thread handler that MainThreadHandler builds at start-up.
 */
internal class HandlerWrapper(val handler: Handler)
