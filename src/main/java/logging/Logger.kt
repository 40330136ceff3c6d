package logging

/** The comments SDK's logger under the names its classes call; hands on to LogHelper. */
object Logger {
    /** The logger itself, as callers name the default one. */
    val DEFAULT get() = Logger

    @JvmStatic @JvmOverloads fun logDebug(message: String, error: Throwable? = null) = LogHelper.logDebug(message, error)

    @JvmStatic @JvmOverloads fun logInfo(message: String, error: Throwable? = null) = LogHelper.logInfo(message, error)

    @JvmStatic @JvmOverloads fun logWarning(message: String, error: Throwable? = null) = LogHelper.logWarning(message, error)

    @JvmStatic @JvmOverloads fun logError(message: String, error: Throwable? = null) = LogHelper.logError(message, error)

    @JvmStatic @JvmOverloads fun info(message: String, error: Throwable? = null) = LogHelper.logInfo(message, error)

    @JvmStatic @JvmOverloads fun warn(message: String, error: Throwable? = null) = LogHelper.logWarning(message, error)

    @JvmStatic @JvmOverloads fun error(message: String, error: Throwable? = null) = LogHelper.logError(message, error)
}
