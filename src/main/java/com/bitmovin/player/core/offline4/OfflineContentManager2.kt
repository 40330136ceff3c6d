/*
 * Manages the offline DRM license of one OfflineContent and reports failures as OfflineEvent
 * errors or warnings through the emitter. setPaused cancels any running license job and launches
 * updateLicense, which runs updateOfflineLicense on the IO dispatcher and tells the listener on
 * success. start releases keys stored in the content's DRM file and clears it. After release,
 * every public method throws through checkNotReleased.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import android.net.NetworkCapabilities
import com.bitmovin.media3.exoplayer.drm.DrmSession
import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.drm.LicenseHelperFactory
import com.bitmovin.player.core.drm2.DrmFileStorage
import com.bitmovin.player.core.errors.DeficiencyMessages
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.offline2.OfflineContentFiles
import com.bitmovin.player.core.offline2.UserAgents
import com.bitmovin.player.offline.OfflineContent
import player.events.bridge.SourceWarningFunction
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinelicense.SessionHelper
import offlinelicense.updateOfflineLicense
import java.io.IOException
import kotlin.coroutines.coroutineContext

internal class OfflineContentManager2 (
    internal val content: OfflineContent,
    private var listener: OfflineContentManagerListener?,
    emitter: EventEmitter2,
    context: Context,
    private val networkMonitor: NetworkMonitor,
    scopeProvider: ScopeProviderImpl,
) : OfflineDownloadController2 {

    /**
     * Set by release; updateLicense also reads it to skip the listener callback when release ran
     * during the update.
     */
    private var released: Boolean = false

    private val eventEmitter: EventEmitter2 = emitter

    private val scopeProvider: ScopeProvider = scopeProvider

    /**
     * Holds the latest job launched by setPaused, so the next call can cancel it before starting
     * another.
     */
    private var networkJob: Job? = null

    /**
     * Nulled by release, so requireContext fails afterwards.
     */
    private var appContext: Context? = context.applicationContext

    /**
     * Must stay below appContext, because property initializers run in declaration order and
     * requireContext would throw on a still-null appContext.
     */
    internal val drmSessionId = UserAgents.getUserAgent2(requireContext())

    /**
     * Every license job runs here; release cancels this scope, ending any pending update.
     */
    private val scope = scopeProvider.createScope(tag = "OfflineDrmLicenseManager")

    // An offline warning with its message goes out as a Warning event.
    internal val m: (OfflineWarningCode, String) -> Unit = { code, message -> eventEmitter.dispatch(OfflineEvent.Warning(code, message)) }

    // DRM warnings go out as the General offline warning with their message.
    private val drmListener: (SourceWarningCode, String) -> Unit = { _, message -> eventEmitter.dispatch(OfflineEvent.Warning(OfflineWarningCode.General, message)) }

    private val sessionHelper = SessionHelper(this)

    internal fun checkNotReleased() {
        check(!released) { "You must not use the OfflineContentManager after it has been released." }
    }

    private fun requireContext(): Context {
        return checkNotNull(appContext) { "You must not use the OfflineContentManager after it has been released." }
    }

    /**
     * Synchronized with start and release so the job swap cannot interleave with a release. Throws
     * NoConnectionException without launching anything when the active network lacks internet.
     */
    @Synchronized
    @Throws(NoConnectionException::class)
    override fun setPaused(paused: Boolean) {
        checkNotReleased()
        val cm = networkMonitor.connectivityManager
        val nw = cm.activeNetwork
        val caps = cm.getNetworkCapabilities(nw)
        // Missing capabilities count as no internet.
        val hasInternet = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        if (hasInternet == false) {
            throw NoConnectionException()
        }
        val previousJob = networkJob
        if (previousJob != null) {
            // Cancelling does not wait for the old job; its catch blocks call ensureActive, so a
            // superseded update emits no error.
            previousJob.cancel(null)
        }
        networkJob = scope.launch {
            updateLicense(paused)
        }
    }

    /**
     * Handled failures end here as events: DRM, IO and unsupported-DRM failures become Error
     * events, and an interruption becomes a Warning.
     */
    suspend fun updateLicense(paused: Boolean) {
        try {
            val result = withContext(scopeProvider.dispatcherProvider.io) {
                updateOfflineLicense(this@OfflineContentManager2, paused)
            }
            // The listener hears only when updateOfflineLicense returns true and release has not
            // happened during the IO work.
            if (result && !released) {
                val listener = this@OfflineContentManager2.listener
                if (listener != null) {
                    listener.onLicenseUpdated()
                }
            }
        } catch (ex: DrmSession.DrmSessionException) {
            // ensureActive throws CancellationException if this job was cancelled, so a cancelled
            // update emits no error.
            coroutineContext.ensureActive()
            eventEmitter.dispatch(OfflineEvent.Error(OfflineErrorCode.DrmGeneral, DeficiencyMessages.resolveMessage(requireContext(), OfflineErrorCode.DrmGeneral, ex.message.orEmpty()), ex))
        } catch (ex: IOException) {
            coroutineContext.ensureActive()
            // The message carries the named data file's path, and no exception is attached.
            eventEmitter.dispatch(OfflineEvent.Error(OfflineErrorCode.FileAccessDenied, DeficiencyMessages.resolveMessage(requireContext(), OfflineErrorCode.FileAccessDenied, OfflineContentFiles.getNamedDataFile(content).path), null))
        } catch (ex: UnsupportedDrmException) {
            coroutineContext.ensureActive()
            eventEmitter.dispatch(OfflineEvent.Error(OfflineErrorCode.DrmUnsupported, DeficiencyMessages.resolveMessage(requireContext(), OfflineErrorCode.DrmUnsupported), ex))
        } catch (ex: InterruptedException) {
            // Without ensureActive, this warning is sent even for a cancelled job.
            eventEmitter.dispatch(OfflineEvent.Warning(OfflineWarningCode.DrmGeneral, "DRM license update was canceled."))
            ex.printStackTrace()
        }
    }

    /**
     * Releases any stored offline license for the content. When nothing is stored, it returns with
     * no event and no listener callback.
     */
    @Synchronized
    override fun start() {
        checkNotReleased()

        try {
            val drmFile = OfflineContentFiles.getDrmFile(content)
            val drmStorage = DrmFileStorage(drmFile)
            val storedKeys = drmStorage.read()

            // If storedKeys is null at this point, that means that we don't have anything stored currently, so we are done.
            if (storedKeys == null) {
                return
            }

            val drmConfig = content.sourceConfig.drmConfig

            // Hopefully, this never happens.
            if (drmConfig == null) {
                // Stored keys cannot be released without a drmConfig, so this reports
                // DrmUnsupported and leaves the keys stored.
                eventEmitter.dispatch(OfflineEvent.Error(OfflineErrorCode.DrmUnsupported, DeficiencyMessages.resolveMessage(requireContext(), OfflineErrorCode.DrmUnsupported), null))
                return
            }

            try {
                val helper = LicenseHelperFactory.create(drmConfig = drmConfig, drmSessionId, SourceWarningFunction(drmListener, 1))
                helper.releaseLicense(storedKeys)
            } catch(ex: DrmSession.DrmSessionException) {
                val tag = LicenseHelperFactory.TAG
                eventEmitter.dispatch(OfflineEvent.Warning(OfflineWarningCode.DrmLicenseReleaseFailed, "$tag Reason: ${ex.message}"))
                OfflineLoggers.logger.error(tag, ex)
                ex.printStackTrace()
            }
            // Writing null clears the stored keys whether or not releaseLicense succeeded, then
            // the listener is told.
            drmStorage.write(null)
            listener?.onLicenseUpdated()
        } catch (ex: UnsupportedDrmException) {
            eventEmitter.dispatch(OfflineEvent.Error(OfflineErrorCode.DrmUnsupported, DeficiencyMessages.resolveMessage(requireContext(), OfflineErrorCode.DrmUnsupported), ex))
        } catch (ex: IOException) {
            eventEmitter.dispatch(OfflineEvent.Error(OfflineErrorCode.FileAccessDenied, DeficiencyMessages.resolveMessage(requireContext(), OfflineErrorCode.FileAccessDenied, OfflineContentFiles.getNamedDataFile(content).path), null))
        }
    }

    /**
     * A second call throws through checkNotReleased. Cancelling the scope stops a pending license
     * job, and nulling the context and listener makes requireContext throw and drops later
     * callbacks.
     */
    @Synchronized
    override fun release() {
        checkNotReleased()
        released = true
        scope.cancel(cause = null)
        appContext = null
        listener = null
    }
}
