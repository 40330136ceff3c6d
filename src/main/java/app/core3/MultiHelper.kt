/*
 * Runs several unrelated jobs from one class: the constructor chosen, and the kind it sets, decide
 * which job an instance does. The five Any? fields are reused by each job with a different type
 * and meaning. These jobs include ICU number formatting for Intl, merging MIME types across shared
 * URIs, trimming two queues of rendered pages, fetching one proto from a bound service into a
 * blocking queue, parsing a DSN, registering polymorphic serializers and caching a file's bytes.
 * Most methods only cast the fields and never check kind, so each must be called on an instance
 * built for its job. For number formatting, setNumberFormat must run before the other formatting
 * setters, which rely on the formatter, locale and style it stores.
 */
package app.core3

import action.BackPressedAction
import adutil.GetConfigUseCase
import android.accounts.Account
import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.icu.text.DecimalFormat
import android.icu.text.MeasureFormat
import android.icu.text.NumberFormat
import android.icu.text.NumberingSystem
import android.icu.util.Currency
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import android.os.HandlerThread
import android.os.RemoteException
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.collection.ArraySet
import apiclient.ApiClientSettings
import gmsclient.BaseClient
import gmsclient.ConnectionFailedListener
import gmsclient.ConnectionCallbacks as ConnectionListener
import callbacks.Callback
import com.facebook.hermes.intl.JSRangeErrorException
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.google.android.gms.internal.ads.i50
import com.google.android.gms.internal.ads.pi_2
import com.google.android.gms.internal.ads.qx0
import com.google.android.gms.internal.ads.rh_2
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.ads.vc_2
import com.google.android.gms.internal.ads.x71
import com.google.android.gms.internal.ads.yu
import com.google.android.gms.internal.measurement.b6_2
import com.google.android.gms.internal.pal.ad_2
import com.google.android.gms.internal.pal.bd_2
import com.google.android.gms.internal.pal.c9_2
import com.google.android.gms.internal.pal.dd_2
import com.google.android.gms.internal.pal.df_2
import com.google.android.gms.internal.pal.dj_2
import com.google.android.gms.internal.pal.ed_2
import com.google.android.gms.internal.pal.hd_2
import com.google.android.gms.internal.pal.ie_2
import com.google.android.gms.internal.pal.j6_2
import com.google.android.gms.internal.pal.ka_2
import com.google.android.gms.internal.pal.pe_2
import com.google.android.gms.internal.pal.s6_2
import com.google.android.gms.internal.pal.tb_2
import com.google.android.gms.internal.pal.zzaqa
import com.urbanairship.automation.limits.storage.FrequencyLimitDatabase
import gmscommon.ConnectionResult as ConnectionFailure
import client.ClientSettings
import intl.ChannelState
import intl.CommentCreationViewModelApi
import intl.CurrencySign
import intl.FormatStyle
import intl.IcuLocaleObject
import intl.LocaleObject
import intl.State
import intl.TrackState
import intl.TrackStateKt
import intl.UnitDisplay
import io.sentry.protocol.t_2
import io.sentry.z3_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URI
import java.security.interfaces.ECPrivateKey
import java.util.Arrays
import java.util.PriorityQueue
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import callbacks.OnItemActionListener
import module.ModuleBuilder
import ads.nonce.AdIdParamsEncoder
import ads.nonce.NonceSession
import omid.OmidBridge
import ordering.OrderComparator
import org.json.JSONException
import org.json.JSONObject
import params.SessionParamsEncoder
import records.RecordDetails
import records.RecordInfo
import records.RecordMetadata
import kotlin.reflect.KClass as TypeClass
import render.RenderedPage
import report.ExceptionInfo
import report.Execution
import report.ExitInfo
import report.Signal
import report.SignalValue
import kotlinx.serialization.KSerializer as ValueSerializer
import session.SessionAction
import app.settings2.RequestConverter
import setup.SetupSettings
import sharing.ShareFileUtils
import signals.CommentInput
import signals.SignalGenerator
import signin.SignInSettings
import java.util.Objects as Preconditions2
import tasks.Task as PendingTask
import tasks.TaskContinuation
import tasks.TaskSource
import kotlin.Pair as ValuePair

/**
 * Holds the state of several unrelated helpers; [kind] tells which one an instance is.
 */
class MultiHelper : State, TaskContinuation, x71, df_2, ConnectionListener, ConnectionFailedListener {
  /**
   * Only the int constructor and onCompleted branch on this value; every other method trusts the
   * caller to use the right kind of instance.
   */
  @JvmField
  var kind: Int = 0

  /**
   * Meaning depends on the job, for example the DSN's API URI, the HandlerThread in kind 11, the
   * cached file bytes in kind 12, or the chosen MeasureUnit when formatting.
   */
  @JvmField
  var handler: Any? = null

  /**
   * Meaning depends on the job, for example the queue lock in kind 4, the result queue in kind 11,
   * the merged MIME type in kind 1, or the format style when formatting.
   */
  @JvmField
  var sink: Any? = null

  /**
   * Meaning depends on the job, for example the first page queue in kind 4, the parsed URI list in
   * kind 1, or the active NumberFormat when formatting.
   */
  @JvmField
  var source: Any? = null

  /**
   * Meaning depends on the job, for example the base class in kind 19, the service client in kind
   * 11, or the formatter used for output, which setMeasureUnit replaces with a MeasureFormat.
   */
  @JvmField
  var owner: Any? = null

  /**
   * Meaning depends on the job, for example the serializer pairs in kind 19, or the
   * IcuLocaleObject stored by setNumberFormat.
   */
  @JvmField
  var extra: Any? = null

  /**
   * Only kinds 4, 9 and 18 get prepared fields here; with any other value every field stays null
   * until a caller assigns it.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      // Both queues share one comparator and start with capacity 120; sink is a fresh object that
      // exists only to serve as trimQueue's lock.
      4 -> {
        sink = Any()
        handler = OrderComparator(this, 4)
        source = PriorityQueue(120, handler as OrderComparator)
        owner = PriorityQueue(120, handler as OrderComparator)
        extra = ArrayList<Any?>()
      }
      9 -> {
        // buildClientSettings reads this default as the sign-in settings.
        handler = SignInSettings.DEFAULT
      }
      18 -> {
        // Only owner and source get fresh objects; the other three fields are set to null
        // explicitly.
        owner = t_2(null as UUID?)
        source = z3_2()
        extra = null
        handler = null
        sink = null
      }
    }
  }

  companion object {
    /**
     * Builds a c9_2 with one value set. onConnected, onConnectionSuspended and onConnectionFailed
     * put it on the result queue whenever no real proto can be delivered, so a consumer waiting on
     * that queue still gets an element.
     */
    @JvmStatic
    fun buildEmptyProto(): c9_2 {
      val builder = c9_2.S()
      builder.g()
      c9_2.D0(builder.y as c9_2, 32768L)
      return builder.e() as c9_2
    }
  }

  /**
   * Keeps the base class in owner and an empty pair list in extra; registerSerializer fills the
   * list and registerInto reads it. source, sink and handler stay null unless set, which makes
   * those registrations optional.
   */
  constructor(baseClass: TypeClass<Any>) {
    kind = 19
    owner = baseClass
    source = null
    extra = ArrayList<Any?>()
  }

  /**
   * Stores the builder and the four tasks that onCompleted later reads in this same field layout.
   */
  constructor(
    builder: com.facebook.imageformat.d?,
    geminiFuture: PendingTask<*>?,
    videoFuture: PendingTask<*>?,
    audioFuture: PendingTask<*>?,
    textFuture: PendingTask<*>?,
  ) {
    kind = 5
    owner = builder
    source = geminiFuture
    extra = videoFuture
    sink = audioFuture
    handler = textFuture
  }

  /**
   * Unlike the parameter order, dataFile goes into sink, the file that readBytes loads; handler
   * stays null so that the first read goes to disk.
   */
  constructor(store: tb_2?, primaryFile: File?, dataFile: File?, extraFile: File?) {
    kind = 12
    owner = store
    source = primaryFile
    extra = extraFile
    sink = dataFile
  }

  /**
   * Parameters run in a different order from the usual field order: handlerValue comes first and
   * kind comes last.
   */
  constructor(
    handlerValue: Any?,
    ownerValue: Any?,
    sourceValue: Any?,
    extraValue: Any?,
    sinkValue: Any?,
    kind: Int,
  ) {
    this.kind = kind
    owner = ownerValue
    source = sourceValue
    extra = extraValue
    sink = sinkValue
    handler = handlerValue
  }

  constructor(id: String?, title: String?, count: Int?, items: ArrayList<*>?, values: List<*>?) {
    kind = 2
    owner = id
    source = title
    extra = count
    sink = items
    handler = values
  }

  /**
   * source gets a ka_2 built from the same key, so the key is held both directly and through that
   * object.
   */
  constructor(key: ECPrivateKey, bytes: ByteArray?, name: String?, format: dj_2?) {
    kind = 10
    owner = key
    source = ka_2(key, 26)
    sink = bytes
    extra = name
    handler = format
  }

  /**
   * The thread must be started before its looper is read, because a HandlerThread returns a null
   * looper until it runs. This instance is passed as both connection listeners, so exactly one of
   * onConnected, onConnectionSuspended or onConnectionFailed fills the sink queue.
   */
  constructor(context: Context, first: String?, second: String?) {
    kind = 11
    source = first
    extra = second
    val thread: Thread = HandlerThread("GassClient")
    handler = thread
    thread.start()
    owner = ad_2(context, (handler as HandlerThread).looper, this, this, 9200000)
    sink = LinkedBlockingQueue<Any?>()
    (owner as ad_2).q()
  }

  constructor(context: Context?, settings: SetupSettings?, primaryCallback: Callback?, secondaryCallback: Callback?) {
    kind = 16
    owner = context
    source = settings
    extra = primaryCallback
    sink = secondaryCallback
  }

  /**
   * Delegates first, then seeds sink with a starting MIME type; a null type lets the first handled
   * URI set it.
   */
  constructor(
    array: ReadableArray,
    list: ArrayList<*>?,
    type: String?,
    pathFlag: Boolean?,
    context: ReactApplicationContext?,
  ) : this(array, list, pathFlag, context) {
    sink = type
  }

  constructor(array: ReadableArray, list: ArrayList<*>?, pathFlag: Boolean?, context: ReactApplicationContext?) {
    kind = 1
    source = ArrayList<Any?>()
    // Null entries in the array are skipped, so the URI list can be shorter than the array.
    for (i in 0 until array.size()) {
      val string = array.getString(i)
      if (string != null) {
        val uri = Uri.parse(string)
        (source as ArrayList<Any?>).add(uri)
      }
    }
    extra = list
    handler = pathFlag
    owner = context
  }

  constructor(database: FrequencyLimitDatabase) {
    kind = 0
    owner = database
    // Builds two adapters and two statements from the same database, told apart by index 0 or 1.
    source = EntityAdapter(database, 0)
    extra = EntityAdapter(database, 1)
    sink = EntityStatement(database, 0)
    handler = EntityStatement(database, 1)
  }

  constructor(dsn: String) {
    kind = 17
    try {
      Preconditions2.requireNonNull(dsn, "The DSN is required.")

      // normalize() removes "." and ".." path segments before the path is split.
      val dsnUri = URI(dsn).normalize()

      val scheme = dsnUri.scheme
      if (!"http".equals(scheme, ignoreCase = true) && !"https".equals(scheme, ignoreCase = true)) {
        throw IllegalArgumentException("Invalid DSN scheme: $scheme")
      }

      val userInfo = dsnUri.userInfo
      if (userInfo == null || userInfo.isEmpty()) {
        throw IllegalArgumentException("Invalid DSN: No public key provided.")
      } else {
        // "pk:sk" splits into two parts; a bare "pk" gives one part, so extra becomes null.
        val publicKey = userInfo.split(":").toTypedArray()
        sink = publicKey[0]
        if (sink == null || (sink as String?)!!.isEmpty()) {
          throw IllegalArgumentException("Invalid DSN: No public key provided.")
        }
        extra = if (publicKey.size > 1) publicKey[1] else null
      }

      var path = dsnUri.path
      // Only one trailing slash is removed, so "/sub/42/" becomes "/sub/42" and the project id is
      // still the last segment.
      if (path.endsWith("/")) {
        path = path.substring(0, path.length - 1)
      }

      // For "/sub/42" the last slash is at index 4, so the split index is 5, path1 is "/sub/" and
      // owner is "42". An empty path gives index 0, path1 "/" and an empty owner, which is
      // rejected.
      val pathSplitIndex = path.lastIndexOf("/") + 1
      var path1 = path.substring(0, pathSplitIndex)
      if (!path1.endsWith("/")) {
        path1 += "/"
      }
      source = path1
      owner = path.substring(pathSplitIndex)
      if ((owner as String?)!!.isEmpty()) {
        throw IllegalArgumentException("Invalid DSN: A Project Id is required.")
      }

      // A port of -1 from the DSN means no port in the built URI; the query and fragment are left
      // empty.
      handler = URI(scheme, null, dsnUri.host, dsnUri.port, path1 + "api/" + owner, null, null)
    } catch (e: Throwable) {
      throw IllegalArgumentException(e)
    }
  }

  constructor(id: t_2?, current: z3_2?, parent: z3_2?, context: io.sentry.c?, enabled: Boolean?) {
    kind = 18
    owner = id
    source = current
    extra = parent
    handler = context
    sink = enabled
  }

  /**
   * Only the handler context is rebuilt as a new object from its four values; the id, the current
   * and parent values and the flag are the same instances as in the other object.
   */
  constructor(other: MultiHelper) : this(
    other.owner as t_2?,
    other.source as z3_2?,
    other.extra as z3_2?,
    (other.handler as io.sentry.c?)?.let { io.sentry.c(it.a, it.b, it.c, it.d) },
    other.sink as Boolean?,
  )

  /**
   * Each field is cast to its settings type, so a field holding some other type throws
   * ClassCastException here.
   */
  fun buildClientSettings(): ApiClientSettings {
    return ApiClientSettings(
      owner as Account?,
      source as ArraySet<*>?,
      extra as String?,
      sink as String?,
      handler as SignInSettings?,
    )
  }

  /**
   * Passes the fields in the order owner, source, extra, sink, handler, and casts each to the type
   * RecordInfo expects.
   */
  fun buildRecord(): RecordInfo {
    return RecordInfo(
      owner as String?,
      source as String?,
      extra as String?,
      sink as RecordDetails?,
      handler as RecordMetadata?,
    )
  }

  /**
   * Signal and binaries are required and the other three parts may be null. The error names every
   * missing part, so when both are absent the message ends with " signal binaries".
   */
  fun buildExecution(): Execution {
    val signal = sink as SignalValue?
    if (signal != null) {
      val binaries = handler as List<*>?
      if (binaries != null) {
        return Execution(owner as List<*>?, source as ExceptionInfo?, extra as ExitInfo?, signal, binaries)
      }
    }
    val builder = StringBuilder()
    if (sink == null) {
      builder.append(" signal")
    }
    if (handler == null) {
      builder.append(" binaries")
    }
    throw IllegalStateException(hd_2.l("Missing required properties:", builder))
  }

  /**
   * Registers in a fixed order: the base class with its own default serializer, then each subclass
   * pair in the order registerSerializer added them, then the default serializer and deserializer
   * providers. owner must hold the base class even when only the list is used.
   */
  fun registerInto(builder: ModuleBuilder) {
    val defaultSerializer = source as ValueSerializer<Any>?
    if (defaultSerializer != null) {
      val baseClass = owner as TypeClass<Any>
      ModuleBuilder.registerPolymorphic(builder, baseClass, baseClass, defaultSerializer)
    }
    for (pair in extra as List<ValuePair<Any?, Any?>>) {
      val actualClass = pair.first as TypeClass<Any>
      val serializer = pair.second as ValueSerializer<Any>
      val baseClass = owner as TypeClass<Any>
      ModuleBuilder.registerPolymorphic(builder, baseClass, actualClass, serializer)
    }
    val defaultSerializerProvider = sink as OnItemActionListener<Any?, Any?>?
    if (defaultSerializerProvider != null) {
      builder.registerDefaultSerializer(owner as TypeClass<Any>, defaultSerializerProvider)
    }
    val defaultDeserializerProvider = handler as OnItemActionListener<Any?, Any?>?
    if (defaultDeserializerProvider != null) {
      builder.registerDefaultDeserializer(owner as TypeClass<Any>, defaultDeserializerProvider)
    }
  }

  /**
   * Acts only when the stored style is currency. With the CODE display the given code itself
   * becomes the symbol; otherwise the symbol becomes the currency's localized name, using name
   * style 1 when the display's ordinal is 3 and 0 otherwise.
   */
  @Throws(JSRangeErrorException::class)
  fun setCurrency2(id: String, currencyDisplay: CommentCreationViewModelApi): State {
    var id = id
    if (sink == FormatStyle.CURRENCY) {
      val currency = Currency.getInstance(id)
      (source as NumberFormat).currency = currency
      if (currencyDisplay != CommentCreationViewModelApi.CODE) {
        val ctx = extra as IcuLocaleObject
        ctx.ensureParsed()
        id = currency.getName(ctx.locale, if (currencyDisplay.ordinal != 3) 0 else 1, null)
      }
      val df = source as NumberFormat
      if (df is DecimalFormat) {
        val dd = df
        // ICU's DecimalFormat hands back a copy of its symbols, so the changed symbols must be set
        // back for the new symbol to take effect.
        val dfs = dd.decimalFormatSymbols
        dfs.currencySymbol = id
        dd.setDecimalFormatSymbols(dfs)
      }
    }
    return this
  }

  /**
   * Returns the ICU name of the locale's default numbering system, such as "latn" for English
   * locales.
   */
  @Throws(JSRangeErrorException::class)
  fun getNumberingSystem(locale: LocaleObject): String {
    return NumberingSystem.getInstance(locale.getNativeLocale() as ULocale).name
  }

  // Only applies when the rounding type is 2 (fraction digits).
  fun setFractionDigits(min: Int, minf: Int, maxf: Int): State {
    // Either bound is applied only when it is 0 or more, so -1 leaves it unchanged.
    // Significant-digit rounding is then turned off so that the fraction limits take effect.
    if (min == 2) {
      if (minf >= 0) {
        (source as NumberFormat).minimumFractionDigits = minf
      }
      if (maxf >= 0) {
        (source as NumberFormat).maximumFractionDigits = maxf
      }
      val nf = source as NumberFormat
      if (nf is DecimalFormat) {
        val df = nf
        df.setSignificantDigitsUsed(false)
      }
    }
    return this
  }

  fun setMinIntegerDigits(mnid: Int): State {
    // -1 means the option was not given and the current minimum stays.
    if (mnid != -1) {
      (source as NumberFormat).minimumIntegerDigits = mnid
    }
    return this
  }

  /**
   * Acts only for format 1 on a DecimalFormat. The maximum is checked against the minimum in
   * effect, whether just set or earlier, so a minimum of 3 with a maximum of 2 throws.
   */
  @Throws(JSRangeErrorException::class)
  fun setSignificantDigits(format: Int, mnsd: Int, mxsd: Int): State {
    val nf = source as NumberFormat
    if (nf is DecimalFormat && format == 1) {
      val df = nf
      if (mnsd >= 0) {
        df.minimumSignificantDigits = mnsd
      }
      if (mxsd >= 0) {
        if (mxsd < df.minimumSignificantDigits) {
          throw JSRangeErrorException("maximumSignificantDigits should be at least equal to minimumSignificantDigits")
        }
        df.maximumSignificantDigits = mxsd
      }
      df.setSignificantDigitsUsed(true)
    }
    return this
  }

  /**
   * Creates the formatter and records the locale and style that the other setters read. The locale
   * argument is a numbering system name: once checked, it is added to the locale as its "nu"
   * Unicode extension so the formatter uses it.
   */
  @Throws(JSRangeErrorException::class)
  fun setNumberFormat(
    defaultLocale: LocaleObject,
    locale: String,
    style: FormatStyle,
    currencyDisplay: CurrencySign,
    signDisplay: TrackState,
    signStyle: ChannelState,
  ): State {
    if (locale.isNotEmpty()) {
      val nsAsULocale: NumberingSystem?
      try {
        nsAsULocale = NumberingSystem.getInstanceByName(locale)
      } catch (re: RuntimeException) {
        throw JSRangeErrorException("Invalid numbering system: $locale")
      }
      if (nsAsULocale == null) {
        throw JSRangeErrorException("Invalid numbering system: $locale")
      }
      val ext = ArrayList<String>()
      ext.add(locale)
      defaultLocale.setUnicodeExtension("nu", ext)
    }
    // Compact notation applies only to decimal and unit styles; with any other style, compact
    // falls through to the ordinary formatter below.
    if (signDisplay == TrackState.COMPACT && (style == FormatStyle.DECIMAL || style == FormatStyle.UNIT)) {
      val csStyle = if (signStyle == ChannelState.SHORT) {
        CompactDecimalFormat.CompactStyle.SHORT
      } else {
        CompactDecimalFormat.CompactStyle.LONG
      }
      val df = CompactDecimalFormat.getInstance(defaultLocale.getNativeLocale() as ULocale, csStyle)
      // source and owner hold the same formatter, so later setters on source also change what
      // owner outputs until setMeasureUnit replaces owner.
      source = df
      owner = df
      extra = defaultLocale as IcuLocaleObject
      sink = style
      df.roundingMode = 4
    } else {
      // NumberFormat style: 0 number, 1 currency, 2 percent, 3 scientific, 7 accounting.
      val ordinal = style.ordinal
      val engineering = TrackState.ENGINEERING
      // A style ordinal of 1 keeps 2. Ordinal 2 gives 7 for accounting or 1 for standard and
      // throws for any other sign. Every other ordinal gives 3 for scientific or engineering
      // notation and 0 otherwise.
      var style2 = 2
      if (ordinal != 1) {
        if (ordinal != 2) {
          style2 = if (signDisplay != TrackState.SCIENTIFIC && signDisplay != engineering) 0 else 3
        } else if (currencyDisplay == CurrencySign.ACCOUNTING) {
          style2 = 7
        } else {
          if (currencyDisplay != CurrencySign.STANDARD) {
            throw JSRangeErrorException("Unrecognized formatting style requested.")
          }
          style2 = 1
        }
      }
      val df = NumberFormat.getInstance(defaultLocale.getNativeLocale() as ULocale, style2)
      // In scientific notation a maximum of 3 integer digits makes exponents multiples of 3, so
      // 12345 prints as 12.345E3.
      if (signDisplay == engineering) {
        df.maximumIntegerDigits = 3
      }
      source = df
      owner = df
      extra = defaultLocale as IcuLocaleObject
      sink = style
      df.roundingMode = 4
    }
    return this
  }

  /**
   * Acts only for unit style. The first available unit whose subtype equals the name, or equals
   * its own type plus "-" plus the name, is used. owner then becomes a MeasureFormat that wraps
   * the number formatter in source, so earlier digit settings still apply.
   */
  @Throws(JSRangeErrorException::class)
  fun setMeasureUnit(
    measureSubtype: String,
    unitDisplay: UnitDisplay,
  ): State {
    if (sink == FormatStyle.UNIT) {
      @Suppress("NewApi")
      for (measureUnit in MeasureUnit.getAvailable()) {
        if (measureUnit.subtype.equals(measureSubtype) ||
          measureUnit.subtype.equals(measureUnit.type + "-" + measureSubtype)
        ) {
          handler = measureUnit
          val l = extra as IcuLocaleObject
          l.ensureParsed()
          val ordinal = unitDisplay.ordinal
          // Display ordinal 1 gives narrow width, ordinal 2 gives wide width and any other ordinal
          // gives short width.
          val width = if (ordinal != 1) {
            if (ordinal != 2) MeasureFormat.FormatWidth.SHORT else MeasureFormat.FormatWidth.WIDE
          } else {
            MeasureFormat.FormatWidth.NARROW
          }
          owner = MeasureFormat.getInstance(l.locale, width, source as NumberFormat)
          return this
        }
      }
      // Reached only when no available unit matches.
      throw JSRangeErrorException("Unknown unit: $measureSubtype")
    } else {
      return this
    }
  }

  /// Denote if formatting should group digits together or not
  fun setUseGrouping(useGrouping: Boolean): State {
    (source as NumberFormat).isGroupingUsed = useGrouping
    return this
  }

  fun setListener(listener: Signal?) {
    // Overwrites sink, which other jobs use for their own state.
    sink = listener
  }

  /**
   * Only a DecimalFormat is changed, and ordinals other than 1, 2 and 3 change nothing.
   */
  fun setSignDisplay(value: TrackStateKt): State {
    val nf = source as NumberFormat
    if (nf is DecimalFormat) {
      val df = nf
      val dfs = df.decimalFormatSymbols
      // Ordinals 1 and 3 add a plus sign where negatives carry a sign; 2 removes all sign affixes.
      val ordinal = value.ordinal
      if (ordinal != 1) {
        if (ordinal == 2) {
          df.positivePrefix = ""
          df.positiveSuffix = ""
          df.negativePrefix = ""
          df.negativeSuffix = ""
          return this
        }
        if (ordinal != 3) {
          return this
        }
      }
      // The plus sign goes only where the negative pattern has a sign. A negative prefix of "-"
      // gives a positive prefix of "+", so 5 prints as "+5", while an empty negative suffix leaves
      // the positive suffix alone.
      if (!df.negativePrefix.isEmpty()) {
        df.positivePrefix = String(charArrayOf(dfs.plusSign))
      }
      if (!df.negativeSuffix.isEmpty()) {
        df.positiveSuffix = String(charArrayOf(dfs.plusSign))
      }
    }
    return this
  }

  fun handleDataUri(uri: Uri): Boolean {
    if (uri.scheme != null && uri.scheme == "data") {
      val path = uri.getSchemeSpecificPart()
      val mimeType = path.substring(0, path.indexOfFirst { it == ';' || it == ',' })
      if (sink == null) {
        sink = mimeType
      } else if (!(sink as String).equals(mimeType, ignoreCase = true) &&
        (sink as String)!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].equals(
          mimeType.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
          ignoreCase = true,
        )
      ) {
        sink = "${(sink as String).split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]}/*"
      } else if (!(sink as String).equals(mimeType, ignoreCase = true)) {
        sink = "*/*"
      }
      return true
    }
    return false
  }

  fun handleContentUri(uri: Uri): Boolean {
    if (uri.scheme != null && (uri.scheme == "content") || "file" == uri.scheme) {
      var extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
      var type: String? = null
      if (extension != null) {
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
      }
      if (type == null) {
        extension =
          MimeTypeMap.getFileExtensionFromUrl(
            ShareFileUtils.resolvePath(
              owner as ReactApplicationContext?,
              uri,
              handler as Boolean?,
            ),
          )
        if (extension != null) {
          type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
      }
      if (type == null) {
        type = "*/*"
      }
      if (sink == null) {
        sink = type
      } else if (!(sink as String?).equals(type, ignoreCase = true) &&
        (sink as String)!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].equals(
          type.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
          ignoreCase = true,
        )
      ) {
        sink = "${(sink as String).split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]}/*"
      } else if (!(sink as String).equals(type, ignoreCase = true)) {
        sink = "*/*"
      }
      return true
    }
    return false
  }

  /**
   * Under the sink lock, evicts the comparator's head from owner first, then from source, until
   * the two sizes add up to less than 120 or the queue runs empty. Each evicted page's bitmap is
   * recycled. For example, sizes 118 and 5 leave owner with 1 item, since 118 + 1 = 119.
   */
  fun trimQueue() {
    synchronized(sink!!) {
      while ((source as PriorityQueue<*>).size + (owner as PriorityQueue<*>).size >= 120 &&
        !(owner as PriorityQueue<*>).isEmpty()
      ) {
        (
          (owner as PriorityQueue<*>).poll() as RenderedPage
          ).bitmap
          .recycle()
      }
      while ((source as PriorityQueue<*>).size + (owner as PriorityQueue<*>).size >= 120 &&
        !(source as PriorityQueue<*>).isEmpty()
      ) {
        (
          (source as PriorityQueue<*>).poll() as RenderedPage
          ).bitmap
          .recycle()
      }
    }
  }

  /**
   * If no service can be obtained, returns without putting anything on the queue. Otherwise the
   * leading int 1 written before the request, and the reply's leading int, mark whether a value is
   * present. A reply marked 0 gives null, which fails the cast and ends in the fallback proto.
   */
  override fun onConnected(bundle: Bundle?) {
    var service: vc_2? = null
    try {
      service = (owner as ad_2).y() as ed_2
    } catch (e: IllegalStateException) {
    } catch (e: DeadObjectException) {
    }
    if (service == null) {
      return
    }
    try {
      val request = bd_2(
        1,
        source as String?,
        extra as String?,
      )
      val data = service.J2()
      data.writeInt(1)
      request.writeToParcel(data, 0)
      val reply = service.f5(data, 1)
      val creator = dd_2.CREATOR
      val parsed =
        if (reply.readInt() == 0) {
          null
        } else {
          creator.createFromParcel(
            reply,
          )
        }
      reply.recycle()
      val response = (parsed as dd_2)
      // The response is parsed lazily: raw bytes in X become the proto in y, and X is then
      // cleared. Parse failures turn into IllegalStateException, which the outer catch turns into
      // the fallback.
      if (response.y == null) {
        try {
          response.y = c9_2.o0(response.X, s6_2.c)
          response.X = null
        } catch (ex: zzaqa) {
          throw IllegalStateException(ex)
        } catch (ex: NullPointerException) {
          throw IllegalStateException(ex)
        }
      }
      response.zzb()
      val proto = response.y
      (sink as LinkedBlockingQueue<c9_2>?)!!.put(proto)
    } catch (ex: Throwable) {
      try {
        (sink as LinkedBlockingQueue<c9_2>?)!!.put(buildEmptyProto())
      } catch (ignored: InterruptedException) {
      }
    } finally {
      // Runs on every path, so the client is released and the handler thread ends after a single
      // connection.
      releaseClient()
      (handler as HandlerThread?)!!.quit()
    }
  }

  /**
   * Marks signals as requested first. When the flag is off, the object in extra gets the disabled
   * message, and the tracker is updated only when enabled and present. Otherwise the input passes
   * through: a null input, request JSON that won't parse, and an empty request_id each stop early.
   * Request count and identifier are added to the extras only when configured and absent. The
   * finally block records the outcome to the tracker.
   */
  override fun d(result: Any?) {
    val session = owner as SessionAction?
    val input = result as CommentInput?
    val tracker = SignalGenerator.trackerFor(session, source as yu?)
    (handler as SignalGenerator).signalsRequested.set(true)
    val flag = rh_2.M6
    if (!(ClientSettings.instance.flags.a(flag) as Boolean)) {
      try {
        (extra as ru).L("QueryInfo generation has been disabled.")
      } catch (e: RemoteException) {
        GetConfigUseCase.info("QueryInfo generation has been disabled." + e.toString())
      }
      if (pi_2.e.j() as Boolean && tracker != null) {
        val signal = sink as qx0
        signal.C("QueryInfo generation has been disabled.")
        signal.a(false)
        tracker.a(signal)
        tracker.h()
        return
      }
    } else {
      try {
        try {
          if (input == null) {
            (extra as ru).a1(null, null, null)
            (sink as qx0).a(true)
            return
          }
          val requestIdJson: JSONObject
          try {
            requestIdJson = JSONObject(input.request)
          } catch (e: JSONException) {
            GetConfigUseCase.warn("Failed to create JSON object from the request string.")
            (extra as ru)
              .L("Internal error for request JSON: $e")
            val signal = sink as qx0
            signal.g(e)
            signal.a(false)
            BackPressedAction.INSTANCE.reporter.reportError("SignalGeneratorImpl.generateSignals.onSuccess", e)
            return
          }
          if (TextUtils.isEmpty(requestIdJson.optString("request_id", ""))) {
            GetConfigUseCase.warn("The request ID is empty in request JSON.")
            (extra as ru).L("Internal error: request ID is empty in request JSON.")
            val signal = sink as qx0
            signal.C("Request ID empty")
            signal.a(false)
            return
          }
          val params = input.extras
          val generator = handler as SignalGenerator
          if (generator.attachRequestCount && params != null && params.getInt(generator.requestCountKey, -1) == -1) {
            params.putInt(generator.requestCountKey, generator.requestCount.get())
          }
          if (generator.attachIdentifier && params != null && TextUtils.isEmpty(params.getString(generator.identifierKey))) {
            if (TextUtils.isEmpty(generator.identifier)) {
              // The identifier is computed once and kept on the generator, so later calls reuse
              // it.
              generator.identifier =
                BackPressedAction.INSTANCE.adUtils.getIdentifier(generator.context, generator.versionInfo.version)
            }
            params.putString(generator.identifierKey, generator.identifier)
          }
          (extra as ru)
            .a1(input.query, input.request, params)
          (sink as qx0).a(true)
        } catch (e: RemoteException) {
          val signal = sink as qx0
          signal.g(e)
          signal.a(false)
          GetConfigUseCase.error("", e)
          BackPressedAction.INSTANCE.reporter.reportError("SignalGeneratorImpl.generateSignals.onSuccess", e)
        }
      } finally {
        if (pi_2.e.j() as Boolean && tracker != null) {
          tracker.a(sink as qx0)
          tracker.h()
        }
      }
    }
  }

  /**
   * Chooses recordError or reportError by flag, then forwards the message. "boom" becomes
   * "Internal error. boom", while the exact unsupported-format message is passed on unchanged.
   */
  override fun m(e: Throwable) {
    val message = e.message
    val flag = rh_2.R6
    if (ClientSettings.instance.flags.a(flag) as Boolean) {
      BackPressedAction.INSTANCE.reporter.recordError("SignalGeneratorImpl.generateSignals", e)
    } else {
      BackPressedAction.INSTANCE.reporter.reportError("SignalGeneratorImpl.generateSignals", e)
    }
    val tracker = SignalGenerator.trackerFor(owner as SessionAction?, source as yu?)
    if (pi_2.e.j() as Boolean && tracker != null) {
      val signal = sink as qx0
      signal.g(e)
      signal.a(false)
      tracker.a(signal)
      tracker.h()
    }
    try {
      val text = if ("Unknown format is no longer supported." != message) "Internal error. $message" else message
      (extra as ru).L(text)
    } catch (e1: RemoteException) {
      GetConfigUseCase.error("", e1)
    }
  }

  /**
   * Puts the fallback proto on the queue so that a consumer waiting for a result is released.
   */
  override fun onConnectionSuspended(cause: Int) {
    try {
      (sink as LinkedBlockingQueue<c9_2?>?)!!.put(buildEmptyProto())
    } catch (ignored: InterruptedException) {
    }
  }

  /**
   * Kind 5 merges the four tasks' values into the builder, using an empty map for any missing
   * value. The second task's data is replaced by empty when the first task's value mapped through
   * i50.Z is true. Every other kind pages through results: each page's a and b lists are appended,
   * and a present token fetches the next page with this as its continuation. When no token is
   * left, the collected lists complete sink. A failed page completes sink with its exception.
   */
  override fun onCompleted(task: PendingTask<*>): Any? {
    when (this.kind) {
      5 -> {
        val b = owner as com.facebook.imageformat.d
        val geminiFuture = source as PendingTask<*>
        val videoFuture = extra as PendingTask<*>
        val audioFuture = sink as PendingTask<*>
        val textFuture = handler as PendingTask<*>
        val geminiSessionPublicData = NonceSession.fromTask(geminiFuture).a(AdIdParamsEncoder.INSTANCE)
        val empty = pe_2.d0
        b.s(geminiSessionPublicData.c(empty) as Map<Any?, Any?>)
        val geminiSessionData = NonceSession.fromTask(geminiFuture)
        val videoSessionData = NonceSession.fromTask(videoFuture)
        b.s(
          if (geminiSessionData.a(i50.Z).c(false) as Boolean) {
            empty
          } else {
            videoSessionData.a(RequestConverter.ERROR_INSTANCE).c(empty) as ie_2
          },
        )
        val audioSessionData = NonceSession.fromTask(audioFuture)
        b.s(audioSessionData.a(OmidBridge.TERTIARY_INSTANCE).c(empty) as Map<Any?, Any?>)
        val textSessionData = NonceSession.fromTask(textFuture)
        b.s(textSessionData.a(SessionParamsEncoder.INSTANCE).c(empty) as Map<Any?, Any?>)
        return b.u()
      }
      else -> {
        if (task.isSuccessful()) {
          val results = task.getResult() as com.google.firebase.storage.h_2
          (owner as MutableList<com.google.firebase.storage.l>).addAll(results.a)
          (source as MutableList<com.google.firebase.storage.l>).addAll(results.b)
          val providedToken = results.c
          if (providedToken != null) {
            (handler as com.google.firebase.storage.l).j(providedToken, null)
              .continueWithTask(extra as Executor, this)
          } else {
            val data = com.google.firebase.storage.h_2(
              owner as List<com.google.firebase.storage.l>?,
              source as List<com.google.firebase.storage.l>?,
              null,
            )
            (sink as TaskSource).setResult(data)
          }
        } else {
          (sink as TaskSource).setException(task.getException())
        }
        return b6_2.r(null)
      }
    }
  }

  /**
   * Puts the fallback proto on the queue so that a consumer waiting for a result is released.
   */
  override fun onConnectionFailed(result: ConnectionFailure) {
    try {
      (sink as LinkedBlockingQueue<c9_2?>?)!!.put(buildEmptyProto())
    } catch (ignored: InterruptedException) {
    }
  }

  /**
   * Appends without checking for duplicates, and registerInto registers the pairs in this order.
   */
  fun registerSerializer(
    type: TypeClass<*>,
    serializer: ValueSerializer<Any>,
  ) {
    (extra as MutableList<Any?>)
      .add(
        ValuePair(
          type,
          serializer,
        ),
      )
  }

  /**
   * Disconnects only when the client is connected or e() returns true; with no client stored,
   * nothing happens.
   */
  fun releaseClient() {
    val temp: BaseClient? = owner as ad_2?
    if (temp != null &&
      (temp.isConnected() || (owner as ad_2).e())
    ) {
      (owner as ad_2).k()
    }
  }

  /**
   * Caches the bytes in handler. A failed read leaves handler null, so the next call reads the
   * file again. The returned array is a copy, so a caller can't change the cache.
   */
  fun readBytes(): ByteArray? {
    // Reads from storage the first time we need it, otherwise return the memory version
    if (handler == null) {
      var stream: FileInputStream? = null
      var bytes: ByteArray?
      try {
        stream = FileInputStream(sink as File)
        bytes = j6_2.I(stream).L()
      } catch (ignored: IOException) {
        bytes = null
      } finally {
        b6_2.e(stream)
      }
      handler = bytes
    }
    val cached = handler as ByteArray? ?: return null
    return Arrays.copyOf(cached, cached.size)
  }
}
