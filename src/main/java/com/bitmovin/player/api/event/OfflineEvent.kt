/*
 * Defines the offline manager's events as a sealed hierarchy, so a when over OfflineEvent can
 * cover Error and Warning exhaustively.
 */
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.WarningEvent

/** Events of the offline content manager. */
sealed class OfflineEvent : Event() {
    data class Error @JvmOverloads constructor(
        @JvmField val code: OfflineErrorCode,
        @JvmField val message: String,
        @JvmField val data: Any? = null,
    ) : OfflineEvent(), ErrorEvent {
        override fun getCode() = code
        override fun getMessage() = message
        override fun getData() = data
    }

    data class Warning(@JvmField val code: OfflineWarningCode, @JvmField val message: String) : OfflineEvent(), WarningEvent {
        override fun getCode() = code
        override fun getMessage() = message
    }
}
