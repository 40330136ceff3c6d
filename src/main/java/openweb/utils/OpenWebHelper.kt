package openweb.utils

/** The comments SDK's log helper, called under this name by some of its files: the same object as LogHelper. */
typealias OpenWebHelper = logging.LogHelper
