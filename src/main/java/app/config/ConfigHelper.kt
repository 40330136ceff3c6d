/*
 * Keeps two untyped slots, target and source, whose types depend on which constructor built the
 * instance, and every method casts them to the types it needs. Built with a Context, the helper
 * turns margins, bias and size models into ConstraintSet calls, converting dp values to pixels.
 * Other instances use the same slots to gather Sentry thread snapshots, load a properties file, or
 * create a marker file. With an AppInstance as source, it lazily works out a JSON installation
 * file, writes it through a temp file and rename, and reads it back with defaults. A method called
 * on an instance whose slots hold other types fails with ClassCastException.
 */
package app.config

import android.content.Context
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.Preconditions
import binding.Binding
import com.google.gson.JsonIOException
import com.urbanairship.UAirship
import com.urbanairship.json.JsonException
import json.JsonList
import json.JsonMap
import json.JsonValue
import com.urbanairship.push.PushManager
import component.DependencyContainer
import component.InstanceFactory
import com.google.gson.internal.ObjectConstructor as InstanceConstructor
import enums.EnumSupport
import events.EventSource
import flows.StateStream
import installations.InstallationEntry
import installations.RegistrationStatus
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SentryStackTraceFactory
import io.sentry.g4_2
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties
import java.util.concurrent.Callable
import kotlin.reflect.KClass
import layout.ConstrainedDimensionType
import layout.ConstrainedSize
import layout.DimensionType
import layout.Icon
import layout.Margin
import layout.Position
import layout.Size
import listeners.HelperListener
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import platform.AppInstance
import ranges.Bound
import shapes.Shape
import state.StateStore
import streams.Stream
import streams.StreamOperator
import support.DataHolder
import util.Utils

/**
 * One class serves several interfaces, so the meaning of target and source is set by the
 * constructor, and a method is only usable when its casts match what that constructor stored.
 */
class ConfigHelper : InstanceConstructor<Any>, InstanceFactory<Any?>, com.reactnativecommunity.picker.c, com.reactnativecommunity.picker.d {

    /**
     * Set once by each constructor; it may hold a Context, an EventSource, a Binding,
     * SentryOptions, an AppInstance, a DataHolder, an ILogger, an Icon, an upper Bound or null.
     */
    @JvmField
    val source: Any?

    override fun create(container: DependencyContainer): Any? {
        // The container argument is not read; target must be a Callable, and its result is
        // returned as is.
        return (target as Callable<*>).call()
    }


    /**
     * Mutable, unlike source, because getInstallationFile fills it in lazily when a constructor
     * left it null.
     */
    @JvmField
    var target: Any? = null


    /**
     * A null margin leaves the constraints unchanged; each side goes through Utils.dpToPx and is
     * truncated by toInt, so a converted value of 10.75 becomes a 10 px margin.
     */
    fun applyMargins(id: Int, m: Margin?) {
        if (m != null) {
            (target as ConstraintSet).apply {
                val context = (source as Context)
                setMargin(id, ConstraintSet.TOP, Utils.dpToPx(m.top, context).toInt())
                setMargin(id, ConstraintSet.BOTTOM, Utils.dpToPx(m.bottom, context).toInt())
                setMargin(id, ConstraintSet.START, Utils.dpToPx(m.start, context).toInt())
                setMargin(id, ConstraintSet.END, Utils.dpToPx(m.end, context).toInt())
            }
        }
    }

    /**
     * Without a margin, the view is chained between the parent's edges on both axes; with one, it
     * is connected straight to the parent's four edges using the margin values.
     */
    fun applyEdges(id: Int, m: Margin?) {
        if (m == null) {
            (target as ConstraintSet).apply {
                addToHorizontalChain(id, ConstraintSet.PARENT_ID, ConstraintSet.PARENT_ID)
                addToVerticalChain(id, ConstraintSet.PARENT_ID, ConstraintSet.PARENT_ID)
            }
        } else {
            // Passing the parent as both neighbours means neither sibling back-link in
            // connectHorizontally is added.
            connectHorizontally(id, ConstraintSet.PARENT_ID, ConstraintSet.PARENT_ID, m.start, m.end)
            connectVertically(id, m.top, m.bottom)
        }
    }

    /**
     * Constrains the view given as parentId: its left edge goes to the parent's left edge when
     * startId is the parent, otherwise to the start view's right edge, and the right side mirrors
     * this using endId.
     */
    fun connectHorizontally(parentId: Int, startId: Int, endId: Int, marginStart: Int, marginEnd: Int) {
        (target as ConstraintSet).connect(parentId, ConstraintSet.LEFT, startId, if (startId == ConstraintSet.PARENT_ID) ConstraintSet.LEFT else ConstraintSet.RIGHT, Utils.dpToPx(marginStart, (source as Context)).toInt())
        (target as ConstraintSet).connect(parentId, ConstraintSet.RIGHT, endId, if (endId == ConstraintSet.PARENT_ID) ConstraintSet.RIGHT else ConstraintSet.LEFT, Utils.dpToPx(marginEnd, (source as Context)).toInt())

        // A sibling start view gets its right edge tied back to this view's left with zero margin,
        // so the link runs both ways; the end view is handled the same way below.
        if (startId != ConstraintSet.PARENT_ID) {
            (target as ConstraintSet).connect(startId, ConstraintSet.RIGHT, parentId, ConstraintSet.LEFT, 0)
        }

        if (endId != ConstraintSet.PARENT_ID) {
            (target as ConstraintSet).connect(endId, ConstraintSet.LEFT, parentId, ConstraintSet.RIGHT, 0)
        }
    }

    /**
     * Always anchors top and bottom to the parent, so the view sits between them with the given dp
     * margins.
     */
    fun connectVertically(parentId: Int, marginTop: Int, marginBottom: Int) {
        (target as ConstraintSet).connect(parentId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, Utils.dpToPx(marginTop, (source as Context)).toInt())
        (target as ConstraintSet).connect(parentId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, Utils.dpToPx(marginBottom, (source as Context)).toInt())
    }

    /**
     * A null bias does nothing; otherwise the view is first chained to the parent on both axes so
     * that the bias has two opposing constraints to share out.
     */
    fun applyBias(bias: Position?, id: Int) {
        if (bias != null) {
            applyEdges(id, null)

            // Ordinal 0 gives bias 0, 1 gives 1 and 2 gives 0.5; any other ordinal leaves the
            // horizontal bias as it was.
            when (EnumSupport.ordinalOf(bias.horizontal)) {
                0 -> (target as ConstraintSet).setHorizontalBias(id, 0F)
                1 -> (target as ConstraintSet).setHorizontalBias(id, 1F)
                2 -> (target as ConstraintSet).setHorizontalBias(id, .5F)
            }

            when (bias.vertical.ordinal) {
                0 -> (target as ConstraintSet).setVerticalBias(id, 0F)
                1 -> (target as ConstraintSet).setVerticalBias(id, 1F)
                2 -> (target as ConstraintSet).setVerticalBias(id, .5F)
            }
        }
    }

    /**
     * A null size is ignored; min and max limits apply only to a ConstrainedSize, and the main
     * height is always applied after them.
     */
    fun applyHeight(
        height: Size?,
        growToFitWideContent: Boolean,
        id: Int
    ) {
        height?.let {
            if (it is ConstrainedSize) {
                // Constrained dimension ordinals: 0 = share of the window, 1 = absolute dp.
                it.minHeight?.let { h ->
                    when ((h.type as ConstrainedDimensionType).ordinal) {
                        // A window share is scaled by Utils.windowHeight: for example 0.25 of a
                        // 2000 px height gives a minimum of 500 px.
                        0 -> (target as ConstraintSet).constrainMinHeight(
                            id,
                            (h.floatValue() * Utils.windowHeight((source as Context), growToFitWideContent)).toInt()
                        )

                        1 -> (target as ConstraintSet).constrainMinHeight(
                            id,
                            Utils.dpToPx(h.intValue(), (source as Context)).toInt()
                        )
                    }
                }

                it.maxHeight?.let { h ->
                    when ((h.type as ConstrainedDimensionType).ordinal) {
                        0 -> (target as ConstraintSet).constrainMaxHeight(
                            id,
                            (h.floatValue() * Utils.windowHeight((source as Context), growToFitWideContent)).toInt()
                        )

                        1 -> (target as ConstraintSet).constrainMaxHeight(
                            id,
                            Utils.dpToPx(h.intValue(), (source as Context)).toInt()
                        )
                    }
                }
            }

            // Dimension ordinals: 0 = auto, 1 = percent, 2 = absolute dp.
            when ((it.height.type as DimensionType).ordinal) {
                // Auto height wraps the content.
                0 -> (target as ConstraintSet).constrainHeight(id, ConstraintSet.WRAP_CONTENT)

                1 -> {
                    // A percent of exactly 1 sets height 0, ConstraintSet's match-constraint
                    // value, which fills the space between the view's constraints; any other
                    // fraction, such as 0.5, goes through constrainPercentHeight.
                    if (it.height.floatValue() == 1F) {
                        (target as ConstraintSet).constrainHeight(id, 0)
                    } else {
                        (target as ConstraintSet).constrainPercentHeight(id, it.height.floatValue())
                    }
                }

                // An absolute height is converted from dp to pixels and truncated.
                2 -> (target as ConstraintSet).constrainHeight(
                    id,
                    Utils.dpToPx(it.height.intValue(), (source as Context)).toInt()
                )
            }
        }

    }

    /**
     * Mirrors applyHeight, with widths scaled by Utils.windowWidth and the same ordinal meanings.
     */
    fun applyWidth(
        width: Size?,
        growToFitWideContent: Boolean,
        id: Int
    ) {
        width?.let {
            if (it is ConstrainedSize) {
                it.minWidth?.let { h ->
                    when ((h.type as ConstrainedDimensionType).ordinal) {
                        0 -> (target as ConstraintSet).constrainMinWidth(
                            id,
                            (h.floatValue() * Utils.windowWidth((source as Context), growToFitWideContent)).toInt()
                        )

                        1 -> (target as ConstraintSet).constrainMinWidth(
                            id,
                            Utils.dpToPx(h.intValue(), (source as Context)).toInt()
                        )
                    }
                }

                it.maxWidth?.let { h ->
                    when ((h.type as ConstrainedDimensionType).ordinal) {
                        0 -> (target as ConstraintSet).constrainMaxWidth(
                            id,
                            (h.floatValue() * Utils.windowWidth((source as Context), growToFitWideContent)).toInt()
                        )

                        1 -> (target as ConstraintSet).constrainMaxWidth(
                            id,
                            Utils.dpToPx(h.intValue(), (source as Context)).toInt()
                        )
                    }
                }
            }

            when ((it.width.type as DimensionType).ordinal) {
                0 -> (target as ConstraintSet).constrainWidth(id, ConstraintSet.WRAP_CONTENT)

                1 -> {
                    if (it.width.floatValue() == 1F) {
                        (target as ConstraintSet).constrainWidth(id, 0)
                    } else {
                        (target as ConstraintSet).constrainPercentWidth(id, it.width.floatValue())
                    }
                }

                2 -> (target as ConstraintSet).constrainWidth(
                    id,
                    Utils.dpToPx(it.width.intValue(), (source as Context)).toInt()
                )
            }
        }

    }

    /**
     * source must be an EventSource; the listener it receives holds a reference to this helper.
     */
    fun registerListener() {
        (source as EventSource)
            .addListener(HelperListener(this))
    }


    constructor(source: Any?) {
        this.source = source
    }

    constructor(delegate: Any?, value: Any?) {
        this.target = value
        this.source = delegate
    }

    /**
     * variant is not read; it only sets this overload apart from the two-argument one.
     */
    constructor(target: Any?, source: Any?, variant: Int) {
        this.target = target
        this.source = source
    }

    constructor(stream: Stream, binding: Binding) {
        this.target = stream
        this.source = binding
    }

    /**
     * variant is not read; target becomes the shared PushManager from UAirship.shared().
     */
    constructor(variant: Int) {
        val pushManager: PushManager = UAirship.shared().pushManager
        target = pushManager
        val state = pushManager.C.Y as StateStream
        source = com.bumptech.glide.d.D(StreamOperator(state, 25))
    }

    constructor(instance: g4_2) {
        this.target = instance
        this.source = null
    }

    /**
     * options is checked for null, with the message given, before it is stored; stackTraceFactory
     * is stored without a check.
     */
    constructor(stackTraceFactory: SentryStackTraceFactory?, options: SentryOptions?) {
        this.target = stackTraceFactory
        Utils.requireNonNull(options, "The SentryOptions is required")
        this.source = options
    }

    constructor() {
        target = com.google.android.gms.internal.cast.t_2(26)
        source = StateStore()
    }

    /**
     * Starts from an empty ConstraintSet, which the apply methods fill in for the given Context.
     */
    constructor(source: Context) {
        this.source = source
        target = ConstraintSet()
    }

    /**
     * A missing 'shapes' field throws JsonException, while 'icon' is optional; target becomes the
     * list of parsed shapes and source the parsed Icon or null.
     */
    @Throws(JsonException::class)
    constructor(json: JsonMap) {
        val shapesValue = json.get("shapes")
            ?: throw JsonException("Missing required field: 'shapes'")
        // Converts the field value to the requested type, as the generic field readers do.
        val shapesType: KClass<*> = JsonList::class
        // shapesType is fixed to JsonList::class, so the JsonList branch is the one taken.
        val shapes: JsonList = when (shapesType) {
            String::class -> shapesValue.u() as JsonList
            Boolean::class -> shapesValue.getBoolean(false) as JsonList
            Long::class -> shapesValue.getLong(0L) as JsonList
            ULong::class -> shapesValue.getLong(0L).toULong() as JsonList
            Double::class -> shapesValue.getDouble(0.0) as JsonList
            Float::class -> shapesValue.getFloat(0F) as JsonList
            Integer::class -> shapesValue.getInt(0) as JsonList
            UInt::class -> shapesValue.getInt(0).toUInt() as JsonList
            JsonList::class -> shapesValue.r() as JsonList
            JsonMap::class -> shapesValue.t() as JsonList
            JsonValue::class -> shapesValue as JsonList
            else -> throw JsonException("Invalid type '${JsonList::class.java.simpleName}' for field 'shapes'")
        }
        // Each list element is parsed with Shape.fromJson, so an empty list gives an empty target
        // list.
        target = shapes.map { Shape.fromJson(it.y()) }

        val iconValue = json.get("icon")
        // An absent icon field leaves source null.
        val icon: JsonMap? = if (iconValue == null) {
            null
        } else {
            val iconType: KClass<*> = JsonMap::class
            when (iconType) {
                String::class -> iconValue.u() as JsonMap?
                Boolean::class -> iconValue.getBoolean(false) as JsonMap?
                Long::class -> iconValue.getLong(0L) as JsonMap?
                ULong::class -> iconValue.getLong(0L).toULong() as JsonMap?
                Double::class -> iconValue.getDouble(0.0) as JsonMap?
                Float::class -> iconValue.getFloat(0F) as JsonMap?
                Integer::class -> iconValue.getInt(0) as JsonMap?
                UInt::class -> iconValue.getInt(0).toUInt() as JsonMap?
                JsonList::class -> iconValue.r() as JsonMap
                JsonMap::class -> iconValue.t() as JsonMap
                JsonValue::class -> iconValue as JsonMap?
                else -> throw JsonException("Invalid type '${JsonMap::class.java.simpleName}' for field 'icon'")
            }
        }
        source = icon?.let { Icon.fromJson(it) }
    }

    constructor(lower: Bound, upper: Bound) {
        // Throws IllegalArgumentException when lower exceeds upper; equal bounds such as 3 and 3
        // pass.
        Preconditions.checkArgument(lower.value <= upper.value)
        target = lower
        source = upper
    }

    /**
     * Never returns: target, a String or null, becomes the message of the JsonIOException it
     * throws.
     */
    override fun construct(): Any {
        throw JsonIOException(target as String?)
    }

    /**
     * Creates a file named by target inside the directory held in DataHolder.primary; an existing
     * file is left as it is, and an IOException is logged rather than rethrown.
     */
    fun createMarkerFile() {
        try {
            File((source as DataHolder).primary as File?, target as String?).createNewFile()
        } catch (e: IOException) {
            Logger.DEFAULT.error("Error creating marker: " + target as String?, e)
        }

    }

    /**
     * Returns null, not an empty list, when allThreads is empty; otherwise it returns one
     * SentryThread per entry.
     */
    fun collectThreads(ignoredThreads: ArrayList<Long>?, allThreads: MutableMap<Thread, Array<StackTraceElement>>, ignoreCurrentThread: Boolean): ArrayList<SentryThread>? {
        val currentThread = Thread.currentThread()
        var threadDetailsList: ArrayList<SentryThread>? = null
        if (!allThreads.isEmpty()) {
            threadDetailsList = ArrayList()
            // The caller's map is modified so the calling thread is always among the results.
            if (!allThreads.containsKey(currentThread)) {
                allThreads[currentThread] = currentThread.stackTrace
            }
            val iterator = allThreads.iterator()

            while (iterator.hasNext()) {
                val threadAndStacktrace = iterator.next()
                // For example, with ignoreCurrentThread false and ignoredThreads holding 7, both
                // the calling thread and thread 7 get the flag set to true.
                val isIgnored = threadAndStacktrace.key == currentThread && !ignoreCurrentThread || ignoredThreads != null && ignoredThreads.contains(threadAndStacktrace.key.id)
                val stacktrace = threadAndStacktrace.value
                val thread = threadAndStacktrace.key
                val sentryThread = SentryThread()
                sentryThread.name = thread.name
                sentryThread.priority = thread.priority
                sentryThread.id = thread.id
                sentryThread.daemon = thread.isDaemon
                sentryThread.state = thread.state.name
                sentryThread.Z = isIgnored
                val frames = (target as SentryStackTraceFactory).getStackFrames(stacktrace, false)
                // Frames are attached only when the options allow stack traces and the factory
                // returned a non-empty list; each attached trace is marked as a snapshot.
                if ((source as SentryOptions).isAttachStacktrace && frames != null && !frames.isEmpty()) {
                    val sentryStacktrace = SentryStackTrace(frames)
                    sentryStacktrace.snapshot = true
                    sentryThread.stacktrace = sentryStacktrace
                }

                threadDetailsList.add(sentryThread)
            }
        }

        return threadDetailsList
    }

    /**
     * Double-checked locking: the path is worked out once under the lock, and later calls return
     * the cached File.
     */
    fun getInstallationFile(): File {
        if (target == null) {
            synchronized(this) {
                if (target == null) {
                    val app = source as AppInstance
                    app.ensureAlive()
                    // The file sits in the app's files directory and is named
                    // "PersistedInstallation.", then the persistence key, then ".json".
                    val installationFile = File(
                        app.context.filesDir,
                        "PersistedInstallation." + ((source as AppInstance).persistenceKey() + ".json")
                    )
                    target = installationFile
                }
            }
        }

        return target as File
    }

    /**
     * The JSON goes to a temp file in the same directory and is then renamed onto the installation
     * file, so the target file is never written to directly.
     */
    fun persistInstallation(installation: InstallationEntry) {
        var fos: FileOutputStream? = null

        try {
            val json = JSONObject()
            json.put("Fid", installation.fid)
            // The status is stored as its enum ordinal, which readInstallation uses as an index
            // into RegistrationStatus.values().
            json.put("Status", installation.status.ordinal)
            json.put("AuthToken", installation.authToken)
            json.put("RefreshToken", installation.refreshToken)
            json.put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", installation.expiresInSecs)
            json.put("FisError", installation.fisError)
            val app = source as AppInstance
            app.ensureAlive()
            val tempFile =
                File.createTempFile(
                    "PersistedInstallation",
                    "tmp",
                    app.context.filesDir
                )
            fos = FileOutputStream(tempFile)
            // use closes the stream after writing the UTF-8 bytes, even if the write throws.
            fos.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            // A failed rename throws an IOException that the catch below swallows, like every
            // other IO or JSON failure here.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: IOException) {
        } catch (e: JSONException) {
        }

    }


    fun readInstallation(): InstallationEntry {
        // Reads the whole file in 16 KB chunks into memory before parsing it.
        var bos = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        var json: JSONObject

        try {
            json = FileInputStream(getInstallationFile()).use { fis ->
                var read = fis.read(buffer, 0, 16384)
                while (read >= 0) {
                    bos.write(buffer, 0, read)
                    read = fis.read(buffer, 0, 16384)
                }
                JSONObject(bos.toString())
            }
        } catch (e: IOException) {
            // A missing or malformed file gives an empty object, so every field below takes its
            // default: null strings, status 0 and zero times.
            json = JSONObject()
        } catch (e: JSONException) {
            json = JSONObject()
        }

        val FID = json.optString("Fid", null as String?)
        val registrationStatus = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null as String?)
        val refreshToken = json.optString("RefreshToken", null as String?)
        val creationTime = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null as String?)
        @Suppress("UNUSED_VARIABLE")
        val defaultState = InstallationEntry.DEFAULT_STATE
        val builder = DataHolder(14)
        builder.timestamp = 0L
        // The builder is given defaults first, and these are replaced by the values read from the
        // JSON.
        builder.setStatus(RegistrationStatus.ATTEMPT_MIGRATION)
        builder.duration = 0L
        builder.id = FID
        // A stored status outside the enum's range throws ArrayIndexOutOfBoundsException here.
        builder.setStatus(RegistrationStatus.values()[registrationStatus])
        builder.primary = authToken
        builder.secondary = refreshToken
        builder.timestamp = creationTime
        builder.duration = expiresIn
        builder.error = fisError
        return builder.build()
    }

    /**
     * target is the file path; the result is null unless that path names a readable regular file
     * and loads without an IOException.
     */
    fun loadProperties(): Properties? {
        try {
            val configFile = File(target as String)
            if (configFile.isFile && configFile.canRead()) {
                BufferedInputStream(FileInputStream(configFile)).use { stream ->
                    val properties = Properties()
                    properties.load(stream)
                    return properties
                }
            }
        } catch (e: IOException) {
            (source as ILogger).log(
                SentryLevel.ERROR,
                e,
                "Failed to load Sentry configuration from file: %s",
                target as String
            )
        }

        return null
    }

}
