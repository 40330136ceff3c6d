package logging

import android.util.Log

/** The comments SDK's log: each level goes to Logcat under one tag. */
object LogHelper {
    private const val TAG = "LandaZo"

    @JvmStatic @JvmOverloads fun logDebug(message: String, error: Throwable? = null) { Log.d(TAG, message, error) }

    @JvmStatic @JvmOverloads fun logInfo(message: String, error: Throwable? = null) { Log.i(TAG, message, error) }

    @JvmStatic @JvmOverloads fun logWarning(message: String, error: Throwable? = null) { Log.w(TAG, message, error) }

    @JvmStatic @JvmOverloads fun logError(message: String, error: Throwable? = null) { Log.e(TAG, message, error) }
}
