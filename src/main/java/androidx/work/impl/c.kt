/*
 * Runs one of fifteen unrelated deferred actions as a Runnable, chosen by the integer x given at
 * construction. The four untyped fields y, X, Y and Z carry that action's arguments, and each
 * branch casts them to the types it expects. Values 0 through 13 each have their own branch, and
 * any other value of x falls through to the view-drawing branch at the end. The branches share no
 * state, so each run depends only on the five constructor values.
 */
package androidx.work.impl

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.util.Consumer
import androidx.work.Configuration
import androidx.work.impl.model.WorkGenerationalId
import animation.AnimationUtils2
import backends.DecoratingBackend
import app.cache.CacheHolder
import callbacks.ScheduleCallback
import com.bitmovin.media3.exoplayer.source.MediaLoadData
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.react.bridge.Promise
import com.facebook.react.devsupport.DevSupportManagerBase
import com.facebook.react.uimanager.ViewGroupManager
import com.reactnativesystemnavigationbar.SystemNavigationBarModule
import com.swmansion.reanimated.layoutReanimation.ReanimatedNativeHierarchyManager
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.webkit.AirshipWebView
import app.core.ConfiguredHandler
import com.bitmovin.player.core.store.pauseAndEmit
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.EnvelopeFileObserverIntegration
import io.sentry.android.core.x_2
import io.sentry.f0_2
import io.sentry.o3_2
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.logging.Logger
import app.jobs.JobInfo2
import app.jobs.JobResult
import keys.CacheKey
import listeners.AdPlaybackFinishedListener
import listeners.AdSourceLoadListener
import persistence.EventStore
import runner.JobRunner
import scheduling.EventScheduler
import scheduling.ScheduleTask
import transport.TransportContext
import transport.TransportContextImpl
import transport.TransportEvent
import twa.LaunchStrategy
import twa.TrustedWebActivityLauncher

/**
 * Because the argument fields are declared Any?, a pairing of x with arguments of the wrong types
 * fails only at run time, with a ClassCastException or NullPointerException from that branch's
 * cast.
 */
class c(
    @JvmField val y: Any?,
    @JvmField val X: Any?,
    @JvmField val Y: Any?,
    @JvmField val Z: Any?,
    @JvmField val x: Int
) : Runnable {
    override fun run() {
        when (this.x) {
            0 -> {
                // Cancels by workSpecId in every scheduler of the list first, then hands the same
                // list to Schedulers.schedule, so rescheduling always comes after all cancels; the
                // generation held in X plays no part in what is cancelled.
                for (scheduler in this.y as List<Scheduler>) scheduler.cancel((this.X as WorkGenerationalId).workSpecId)
                Schedulers.schedule(this.Y as Configuration, this.Z as WorkDatabase, this.y as List<Scheduler>)
            }

            // The dispatcher's field a, the period id and the load data are passed to the
            // listener's k1 in that order.
            1 -> {
                (this.X as MediaSourceEventListener).k1(
                    (y as MediaSourceEventListener.EventDispatcher).a,
                    this.Y as MediaSource.MediaPeriodId,
                    this.Z as MediaLoadData
                )
            }

            2 -> {
                val progressiveAdPlayer = this.y as com.bitmovin.player.core.ads4.ProgressiveAdPlayer
                val scheduledAdItem = this.X as com.bitmovin.player.core.ads.ScheduledAdItem
                val adBreakItem = this.Y as com.bitmovin.player.core.ad.DefaultAdBreak
                val playerAdapter = this.Z as com.bitmovin.player.core.a.e_2

                // The ad store is paused through the player's event emitter before the scheduled
                // item is filled in and any listener is attached.
                val d0 = progressiveAdPlayer.eventEmitter
                progressiveAdPlayer.adStore.pauseAndEmit(d0, false)
                // Only the first ad of the break is assigned to the item; first() throws
                // NoSuchElementException when the break's ads are empty.
                scheduledAdItem.ad = adBreakItem.ads.first() as com.bitmovin.player.api.advertising.Ad
                scheduledAdItem.adBreak = adBreakItem

                // The load, playback-finished and error listeners are all registered before the ad
                // source is built and passed to p.
                playerAdapter.on(SourceEvent.Load::class, AdSourceLoadListener(progressiveAdPlayer))

                playerAdapter.on(PlayerEvent.PlaybackFinished::class, AdPlaybackFinishedListener(progressiveAdPlayer))

                playerAdapter.on(PlayerEvent.Error::class.java, scheduledAdItem.eventListener)

                // The tag of the source at the item's own index is what gets used as the URL.
                val sourceUrl = scheduledAdItem.adItem.sources[scheduledAdItem.index].tag
                // Fall back to a progressive source when the type can't be derived from the URL
                val adSourceConfig = try {
                    SourceConfig.fromUrl(sourceUrl)
                } catch (e: IllegalArgumentException) {
                    SourceConfig(sourceUrl, SourceType.Progressive)
                }
                playerAdapter.p(com.bitmovin.player.core.playback.SourceFactory.create(adSourceConfig))
            }

            3 -> {
                val cacheEntryUpdater = this.X as CacheHolder
                val cacheKey = this.Y as CacheKey
                val encodedImage = this.Z as EncodedImage?

                val concreteCache = cacheEntryUpdater.cache
                // The cache is captured before the try so the finally block can use it whether or
                // not cacheImage throws.
                try {
                    cacheEntryUpdater.cacheImage(cacheKey, encodedImage)
                } finally {
                    // Runs even when cacheImage throws: the entry is dropped only if it still
                    // holds this same image, and then the image is closed.
                    concreteCache.removeIfSame(cacheKey, encodedImage!!)

                    EncodedImage.closeSafely(encodedImage)
                }
            }

            4 -> {
                // Passes the manager, the string, the file and the callback, in that order, to d.
                DevSupportManagerBase.d(
                    this.y as DevSupportManagerBase,
                    this.X as String,
                    this.Y as File,
                    this.Z as DevSupportManagerBase.CallbackWithBundleLoader
                )
            }

            5 -> {
                val dispatcher = this.y as EventScheduler
                val transportContext = this.X as TransportContext
                val transportCallback = this.Y as ScheduleCallback
                val eventContext = this.Z as TransportEvent

                val logger: Logger = EventScheduler.LOGGER
                // Every outcome reaches the callback through onSchedule: an
                // IllegalArgumentException for an unregistered backend, null after the task has
                // run in the critical section, or any Exception caught here.
                try {
                    val transportFactory = dispatcher.backendRegistry.get((transportContext as TransportContextImpl).backendName)
                    // A missing backend is reported rather than thrown; for example, backendName
                    // "foo" with no registry entry logs "Transport backend 'foo' is not
                    // registered" and passes that message to the callback.
                    if (transportFactory == null) {
                        val errorMessage = String.format(
                            "Transport backend '%s' is not registered", (transportContext as TransportContextImpl).backendName
                        )
                        logger.warning(errorMessage)
                        transportCallback.onSchedule(IllegalArgumentException(errorMessage))
                    } else {
                        // The backend decorates the event first, so the ScheduleTask run in the
                        // store's critical section carries the decorated event rather than the raw
                        // one.
                        val eventInternal = (transportFactory as DecoratingBackend).decorate(eventContext)
                        val sendingExecutor = dispatcher.guard
                        (sendingExecutor as EventStore).runCriticalSection(
                            ScheduleTask(0, dispatcher, transportContext, eventInternal)
                        )
                        // Reached only after runCriticalSection has returned without throwing;
                        // null here means success.
                        transportCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    transportCallback.onSchedule(e)
                }
            }

            6 -> {
                val customTabsSession = this.y as TrustedWebActivityLauncher
                val sessionProvider = this.X as TrustedWebActivityIntentBuilder
                AnimationUtils2.check(this.Y)
                val task = this.Z as Runnable
                // Launching needs an established session; without one this throws, and the task is
                // never handed to launchTwa.
                if (customTabsSession.session == null) {
                    throw IllegalStateException("mSession is null in launchWhenSessionEstablished")
                }
                customTabsSession.launchTwa(sessionProvider, task)
            }

            7 -> {
                val cacheHolder = this.y as TrustedWebActivityLauncher
                val dispatcher = this.X as LaunchStrategy
                val cacheStore = this.Y as TrustedWebActivityIntentBuilder
                val cacheUpdateStrategy = this.Z as Runnable

                // The launcher's context and providerPackage go to the strategy together with the
                // builder and the task; the strategy must be a ConfiguredHandler or the cast
                // fails.
                val cachedResource = cacheHolder.context
                val cacheId = cacheHolder.providerPackage

                (dispatcher as ConfiguredHandler).openTrustedWebActivity(cachedResource, cacheStore, cacheId, cacheUpdateStrategy)
            }

            8 -> {
                // Forwards the module, the promise and the two nullable values to g unchanged,
                // nulls included.
                SystemNavigationBarModule.g(
                    this.y as SystemNavigationBarModule,
                    this.X as Promise,
                    this.Y as Boolean?,
                    this.Z as Int?
                )
            }

            9 -> {
                // Forwards the view list, the view, its manager and the parent group to f in that
                // order.
                ReanimatedNativeHierarchyManager.f(
                    this.y as ArrayList<View>,
                    this.X as View,
                    this.Y as ViewGroupManager<*>,
                    this.Z as ViewGroup
                )
            }

            10 -> {
                val jobRunner = this.y as JobRunner
                val targetTask = this.X as UAirship
                val mainTask = this.Y as JobInfo2
                val jobCallback = this.Z as Consumer<JobResult>

                // The result is logged at verbose level and then handed to the callback; if runJob
                // throws, neither step happens and the callback never receives a result.
                val jobResult = jobRunner.runJob(targetTask, mainTask)
                UALog.v("Finished: %s with result: %s", mainTask, jobResult)
                jobCallback.accept(jobResult)
            }

            11 -> {
                AirshipWebView.c(
                    this.y as AirshipWebView,
                    this.X as String,
                    this.Y as String,
                    this.Z as String
                )
            }

            12 -> {
                val fileObserver =
                    this.y as EnvelopeFileObserverIntegration
                val envelope = this.X as f0_2
                val hints = this.Y as o3_2
                val filePath = this.Z as String

                // Y is the lock object: X is checked and e called while holding it, so no other
                // thread synchronized on Y can change X between the check and the call.
                val writeLock: Any = fileObserver.Y
                synchronized(writeLock) {
                    if (!fileObserver.X) {
                        fileObserver.e(envelope, hints, filePath)
                    }
                }
            }

            13 -> {
                val currentWindow = this.y as Window
                val windowCallback = this.X as Window.Callback
                val onDrawCallback = this.Y as Runnable
                val options = this.Z as x_2

                // peekDecorView returns null when the window has no decor view yet; in that case
                // neither the callback is set nor d.a called.
                val decorView = currentWindow.peekDecorView()
                if (decorView != null) {
                    // The window's callback is replaced before d.a receives the decor view, the
                    // draw task and the options.
                    currentWindow.setCallback(windowCallback)
                    io.sentry.android.core.internal.util.d.a(decorView, onDrawCallback, options)
                }
            }

            else -> {
                val view = this.y as View

                val canvas = this.X as Canvas

                val logger = this.Y as ILogger

                val countDownLatch = this.Z as CountDownLatch

                // The latch is counted down in finally, so a thread waiting on it is released
                // whether draw succeeds or fails; any Throwable from draw is logged at ERROR and
                // not rethrown.
                try {
                    view.draw(canvas)
                } catch (e: Throwable) {
                    logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", e)
                } finally {
                    countDownLatch.countDown()
                }
            }
        }
    }
}
