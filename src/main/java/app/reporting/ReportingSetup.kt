package app.reporting

/** The app's error-reporting set-up; its options callback is app.media.PlayerCallbacks.h. */
object ReportingSetup
