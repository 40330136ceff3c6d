/*
 * Gathers unrelated callbacks in one class over four untyped fields. Except for the TaskHandle
 * overload, each entry point casts first to fourth to its own types, so the object must be built
 * with the values its entry point expects, in that order, or a cast throws ClassCastException.
 * processCachedFiles hands each regular, not yet processed file in a directory to a
 * CachedFileProcessor. apply runs a raw query and maps its cursor. onLoaded records an image load
 * or stores a retry. e builds one d entry per format of a track group, marking which formats fit a
 * viewport limit.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import collections.FixedList
import collections.ListBuilder
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.exoplayer.trackselection.BitmovinTrackSelectionParameters
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.media3.exoplayer.trackselection.d
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.a0_2
import com.facebook.react.uimanager.d0_2
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.widget.CropImageView
import contexts.QueryContext
import envelopes.CachedFileProcessor
import filters.CacheFileFilter
import imaging.ImageLoadCallback
import io.sentry.ILogger
import io.sentry.a3_2
import io.sentry.f0_2
import io.sentry.n_2
import java.io.File
import java.util.Queue
import kotlin.jvm.internal.u_2
import media.RetryImageLoad
import persistence.DatabaseFunction
import persistence.EventStore
import queries.CursorMapper
import reactcore.InstanceConfig
import results.QueryResult

/**
 * Holds four captured values whose meaning depends on which of the entry points is used.
 */
class MultiTaskHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : DefaultTrackSelector.TrackInfo.Factory<d>, DatabaseFunction<SQLiteDatabase, QueryResult>, ImageLoadCallback {

    /**
     * Expects first an ILogger, second the path named only in the start and finish messages, third
     * the CachedFileProcessor whose logger, hub and processedPaths drive the work, and fourth the
     * directory to scan. The casts run before the try, so a wrong type throws out of the method.
     */
    fun processCachedFiles() {
        val logger = first as ILogger
        val path = second as String
        val processor = third as CachedFileProcessor
        val directory = fourth as File
        logger.k(a3_2.DEBUG, "Started processing cached files from %s", path)
        try {
            (processor.logger as ILogger).k(a3_2.DEBUG, "Processing dir. %s", directory.absolutePath)
            // A missing directory, a path that is not a directory, and an unlistable directory
            // each end the scan after one message, with no file processed.
            if (!directory.exists()) {
                (processor.logger as ILogger)
                    .k(a3_2.WARNING, "Directory '%s' doesn't exist. No cached events to send.", directory.absolutePath)
            } else if (!directory.isDirectory) {
                (processor.logger as ILogger).k(a3_2.ERROR, "Cache dir %s is not a directory.", directory.absolutePath)
            } else {
                val files = directory.listFiles()
                // File.listFiles returns null when the directory cannot be read, for example on an
                // I/O error.
                if (files == null) {
                    (processor.logger as ILogger).k(a3_2.ERROR, "Cache dir %s is null.", directory.absolutePath)
                } else {
                    // The filtered listing only feeds the count in the message. The loop below
                    // walks the unfiltered array, so it can visit more entries than the count
                    // shows.
                    val matchingFiles = directory.listFiles(CacheFileFilter(processor, 1))
                    (processor.logger as ILogger)
                        .k(a3_2.DEBUG, "Processing %d items from cache dir %s", matchingFiles?.size ?: 0, directory.absolutePath)
                    for (file in files) {
                        if (!file.isFile) {
                            (processor.logger as ILogger).k(a3_2.DEBUG, "File %s is not a File.", file.absolutePath)
                        } else {
                            val absolutePath = file.absolutePath
                            // A path already in the shared processedPaths queue is skipped. The
                            // same queue is handed to n_2 below for every file that is processed.
                            if ((processor.processedPaths as Queue<*>).contains(absolutePath)) {
                                (processor.logger as ILogger)
                                    .k(
                                        a3_2.DEBUG,
                                        "File '%s' has already been processed so it will not be processed again.",
                                        absolutePath
                                    )
                            } else {
                                val rateLimiter = (processor.hub as f0_2).f()
                                // The check runs again before each file. When the hub's f() result
                                // is non-null and its b(All) returns true, break ends the whole
                                // loop and leaves the remaining files unprocessed in this call.
                                if (rateLimiter != null && rateLimiter.b(io.sentry.i_2.All)) {
                                    (processor.logger as ILogger).k(a3_2.INFO, "DirectoryProcessor, rate limiting active.")
                                    break
                                }
                                (processor.logger as ILogger).k(a3_2.DEBUG, "Processing file: %s", absolutePath)
                                processor.processFile(
                                    file,
                                    d0_2.h(
                                        n_2(
                                            processor.flushTimeoutMillis,
                                            processor.logger as ILogger,
                                            absolutePath,
                                            processor.processedPaths as Queue<*>
                                        )
                                    )
                                )
                                // Only processed files pause. For example, 50 new files take at
                                // least 5 s, while skipped and non-file entries add no delay.
                                Thread.sleep(100L)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            (processor.logger as ILogger).g(a3_2.ERROR, e, "Failed processing '%s'", directory.absolutePath)
        }
        // Reached after both normal completion and a caught failure, since the catch does not
        // rethrow.
        logger.k(a3_2.DEBUG, "Finished processing cached files from %s", path)
    }

    /**
     * Expects first the EventStore, second the SQL text, third a Map and fourth a QueryContext.
     * The query runs with an empty argument array, and the cursor goes to EventStore.readCursor
     * through a CursorMapper built from these values and the constant 4.
     */
    override fun apply(database: SQLiteDatabase): QueryResult {
        val store = first as EventStore
        val query = second as String
        val map = third as Map<*, *>
        val context = fourth as QueryContext
        return EventStore.readCursor(
            database.rawQuery(query, arrayOf<String>()),
            CursorMapper(4, store, map, context)
        ) as QueryResult
    }

    /** React's task unwrapper (com.facebook.react.runtime.x_2's destroy steps): the finished task's instance. */
    fun createReactInstance(task: tasks.TaskHandle, label: String): ReactInstance? = task.result as ReactInstance?

    fun createReactInstance(config: InstanceConfig, label: String): ReactInstance {
        // Expects first an a0_2 and the other three fields to be Strings. They are passed in that
        // order, followed by config and label.
        return a0_2.a(first as a0_2, second as String, third as String, fourth as String, config, label)
    }

    /**
     * Expects first a u_2, second the MediaView, third the image URL and fourth the CropImageView.
     */
    override fun onLoaded(success: Boolean) {
        val isLoaded = first as u_2
        val mediaView = second as MediaView
        val url = third as String
        val imageView = fourth as CropImageView
        if (success) {
            isLoaded.x = true
        } else {
            // On failure nothing is set on the u_2. The retry object gets that same u_2 instance
            // along with both views and the URL.
            mediaView.c0 = RetryImageLoad(mediaView, imageView, url, isLoaded)
        }
    }

    /**
     * Expects first the DefaultTrackSelector, second its Parameters, third an IntArray indexed by
     * rendererIndex, and fourth the selection parameters whose b is passed to selector.t.
     */
    override fun e(rendererIndex: Int, group: TrackGroup, formatSupports: IntArray): FixedList<d> {
        val selector = first as DefaultTrackSelector
        val params = second as DefaultTrackSelector.Parameters
        val mixedMimeTypeSupports = third as IntArray
        val selectionParameters = fourth as BitmovinTrackSelectionParameters
        // rendererIndex must be inside the third array, or this throws
        // ArrayIndexOutOfBoundsException.
        val mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex]
        val list = selector.t(selectionParameters.b)
        val viewportWidth = params.f0
        var maxPixels: Int
        // If either viewport side is Int.MAX_VALUE, no limit is computed, maxPixels stays
        // Int.MAX_VALUE and every format is later marked suitable.
        if (viewportWidth != Int.MAX_VALUE && params.g0 != Int.MAX_VALUE) {
            val viewportHeight = params.g0
            maxPixels = Int.MAX_VALUE
            // Finds the smallest width times height among formats that still nearly fill the
            // fitted viewport size. Formats with a non-positive width or height are ignored.
            for (i in 0 until group.x) {
                val format = group.Y[i]
                val width = format.o0
                if (width > 0) {
                    val height = format.p0
                    if (height > 0) {
                        // Swap the viewport sides when the orientation may change and differs from the format's
                        val targetWidth: Int
                        val targetHeight: Int
                        if (params.h0 && (width > height) != (viewportWidth > viewportHeight)) {
                            targetWidth = viewportHeight
                            targetHeight = viewportWidth
                        } else {
                            targetWidth = viewportWidth
                            targetHeight = viewportHeight
                        }
                        // Comparing these products compares aspect ratios without division. For a
                        // 1920x1080 format in a 1280x720 viewport both are 1382400, so the first
                        // branch gives Point(1280, 1384319 / 1920 = 720).
                        val scaledByHeight = width * targetHeight
                        val scaledByWidth = height * targetWidth
                        // Largest size of the format's aspect ratio that fits the viewport, rounded up
                        val point = if (scaledByHeight >= scaledByWidth) {
                            Point(targetWidth, (scaledByWidth + width - 1) / width)
                        } else {
                            Point((scaledByHeight + height - 1) / height, targetHeight)
                        }
                        val pixelCount = width * height
                        // Each side must reach 98% of the fitted size, truncated. For Point(1280,
                        // 720) that means width at least 1254 and height at least 705, so
                        // 1920x1080 sets maxPixels to 2073600, and a 1280x720 format would then
                        // lower it to 921600.
                        if (width >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixelCount < maxPixels) {
                            maxPixels = pixelCount
                        }
                    }
                }
            }
        } else {
            maxPixels = Int.MAX_VALUE
        }
        val builder = ListBuilder<d>()
        for (i in 0 until group.x) {
            val formats = group.Y
            val pixelCount = formats[i].b()
            // A b() value of -1 is marked unsuitable unless no limit was found. With maxPixels
            // 921600, a format whose b() is 2073600 is also unsuitable.
            val suitableForViewport = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
            val roleScore = DefaultTrackSelector.TrackInfo.c(formats[i], list)
            // formatSupports is indexed by the format's position in the group, so it needs an
            // entry for each of the group's x formats.
            val formatSupport = formatSupports[i]
            builder.add(
                d(rendererIndex, group, i, params, formatSupport, mixedMimeTypeSupport, suitableForViewport, roleScore)
            )
        }
        // The entries keep the group's order, so each one's position matches the index i it was
        // built with.
        return builder.build()
    }
}
