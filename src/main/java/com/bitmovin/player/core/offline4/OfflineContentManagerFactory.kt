package com.bitmovin.player.core.offline4

import android.content.Context
import android.os.Handler
import app.player.offline.OfflineErrorMapper
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.core.offline2.UserAgents
import com.bitmovin.player.offline.OfflineContent

/**
 * Builds the offline content manager of one source: its content (files in location/id), an event emitter on the
 * main thread whose errors reach the listener (OfflineErrorMapper), the DRM licence manager (OfflineContentManager2)
 * and the download side (DefaultOfflineSourceController).
 */
internal object OfflineContentManagerFactory {
    fun create(sourceConfig: SourceConfig, location: String, id: String, listener: OfflineContentManagerListener, context: Context): OfflineContentManager {
        val content = OfflineContent(sourceConfig, location, id, null)
        val emitter = MainEventEmitter(Handler(context.mainLooper))
        emitter.subscribe(OfflineEvent.Error::class, OfflineErrorMapper(listener, sourceConfig))
        val licences = OfflineContentManager2(content, listener, emitter, context, NetworkMonitor(context), ScopeProviderImpl())
        val downloads = DefaultOfflineSourceController(context, content, UserAgents.getUserAgent2(context), emitter, listener)
        return DefaultOfflineContentManager(licences, downloads, emitter)
    }
}
