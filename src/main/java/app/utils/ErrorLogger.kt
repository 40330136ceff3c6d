package app.utils

import logging.LogHelper

/** The SDK's error log as its ads files call it (topic and cause): hands on to LogHelper. */
object ErrorLogger {
    fun logError(topic: String, cause: Throwable?) = LogHelper.logError(topic, cause)
}
