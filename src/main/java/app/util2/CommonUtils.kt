/*
 * Gathers stateless helpers on one object, each exposed as a static method through @JvmStatic, and
 * the only state is four fields set once when the object initializes. The media helpers work on a
 * gz0 buffer and use c - b as the count of bytes left; several call each other on the same buffer:
 * parseSeiMessages passes caption payloads to parseCeaUserData, parseCommentHeader calls
 * checkVorbisHeader first, and matchFrameHeader calls getBlockSize. Each of these must therefore
 * be entered with the buffer positioned at its own data. Other helpers filter and flatten
 * preference-center configs into rows, merge mention spans into content lists, decode polymorphic
 * JSON, check index preconditions, and build or parse dates in the time zone a_2.a.
 */
package app.util2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.d0_2
import com.google.android.gms.common.Feature
import com.google.android.gms.internal.ads.bv0
import com.google.android.gms.internal.ads.cx0
import com.google.android.gms.internal.ads.d3_2
import com.google.android.gms.internal.ads.gz0
import com.google.android.gms.internal.ads.j2_2
import com.google.android.gms.internal.ads.k1_2
import com.google.android.gms.internal.ads.s21
import com.google.android.gms.internal.ads.s5_2
import com.google.android.gms.internal.ads.ta0
import com.google.android.gms.internal.ads.v0_2
import com.google.android.gms.internal.ads.v20
import com.google.android.gms.internal.ads.v4_2
import com.google.android.gms.internal.ads.w4_2
import com.google.android.gms.internal.ads.x0_2
import com.google.android.gms.internal.ads.z21
import com.google.android.gms.internal.ads.zs_2
import com.google.android.gms.internal.ads.zzcc
import com.urbanairship.contacts.ContactChannel
import concurrency.NamedThreadFactory
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.vendor.gson.internal.bind.util.a_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.ParseException
import java.text.ParsePosition
import java.util.AbstractCollection
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass
import kotlinx.coroutines.yield
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.InlinePrimitiveDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import app.mention.MentionSpan as UserMentionSpan
import omid.OmidLogConfig
import output.CuesConsumer
import prefcenter.AlertItem
import prefcenter.CenterConfig
import prefcenter.ChannelSubscriptionItem
import prefcenter.CommonSection
import prefcenter.ConditionState
import prefcenter.ContactManagementItem
import prefcenter.ContactSubscriptionGroupItem
import prefcenter.ContactSubscriptionItem
import prefcenter.SectionBreak
import prefcenterui.AlertRow
import prefcenterui.ChannelSubscriptionRow
import prefcenterui.ContactManagementRow
import prefcenterui.ContactSubscriptionGroupRow
import prefcenterui.ContactSubscriptionRow
import prefcenterui.SectionBreakRow
import prefcenterui.SectionRow
import shutdown.ExecutorShutdownTask
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import com.bitmovin.media3.common.C

object CommonUtils {
    /**
     * Two preset instances that differ only in their constructor argument, 0x15 here and 0 below.
     */
    @JvmField
    val defaultConfig: cx0 = cx0(0x15)

    @JvmField
    val fallbackConfig: cx0 = cx0(0)

    /**
     * Declared without an initializer and assigned in init. requestFlags reuses this same
     * instance, so an identity comparison against adsIdFlag matches its first element.
     */
    @JvmField
    val adsIdFlag: Feature

    @JvmField
    val requestFlags: Array<Feature>

    /**
     * Runs after the two cx0 fields are set. adsIdFlag must be assigned before requestFlags
     * because the array embeds it. The two features carry the version values 2 and 1.
     */
    init {
        adsIdFlag = Feature("ADS_ID", 2L)
        requestFlags = arrayOf(adsIdFlag, Feature("MAKE_REQUEST_WITH_SIGNALS", 1L))
    }

    /**
     * Returns the only element. On an empty list, next() throws NoSuchElementException. With more
     * than one element it throws IllegalArgumentException listing at most five of them. For
     * example, [a, b, c, d, e, f, g] gives "expected one element but was: <a, b, c, d, e, ...>":
     * the first element, four more from the loop, then the ellipsis because f remains.
     */
    @JvmStatic
    fun List<*>.requireSingle(): Any? {
        val iterator = listIterator(0)
        val first = iterator.next()
        if (!iterator.hasNext()) {
            return first
        }
        val sb = StringBuilder("expected one element but was: <")
        sb.append(first)
        var shown = 0
        while (shown < 4 && iterator.hasNext()) {
            sb.append(", ")
            sb.append(iterator.next())
            shown++
        }
        if (iterator.hasNext()) {
            sb.append(", ...")
        }
        sb.append('>')
        throw IllegalArgumentException(sb.toString())
    }

    /**
     * From API 33 the typed overload is used. Below that, the untyped call is followed by
     * clazz.cast, which throws ClassCastException rather than returning null when the stored value
     * is of another type. A missing key gives null on both paths.
     */
    @JvmStatic
    fun <T : Parcelable> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            return getParcelable<Parcelable>(key)?.let { clazz.cast(it) }
        }
    }

    /**
     * Writes the date in the zone a_2.a, not the device zone. Each field goes through a_2.b, with
     * the digit count as its third argument. The capacity value only presizes the builder.
     */
    @JvmStatic
    fun Date.formatIso8601(): String {
        val tz = a_2.a
        val cal = GregorianCalendar(tz, Locale.US)
        cal.time = this

        val capacity = "yyyy-MM-ddThh:mm:ss.SSS".length + if (tz.rawOffset == 0) "Z".length else "+01:00".length
        val sb = StringBuilder(capacity)
        a_2.b(sb, cal.get(Calendar.YEAR), 4); sb.append('-')
        // Calendar.MONTH is zero-based, so January arrives as 0 and is written as 1.
        a_2.b(sb, cal.get(Calendar.MONTH) + 1, 2); sb.append('-')
        a_2.b(sb, cal.get(Calendar.DAY_OF_MONTH), 2); sb.append('T')
        a_2.b(sb, cal.get(Calendar.HOUR_OF_DAY), 2); sb.append(':')
        a_2.b(sb, cal.get(Calendar.MINUTE), 2); sb.append(':')
        a_2.b(sb, cal.get(Calendar.SECOND), 2); sb.append('.')
        a_2.b(sb, cal.get(Calendar.MILLISECOND), 3)

        // The offset is taken at this instant, so daylight time is included. For example,
        // -19800000 ms gives -330 minutes, then hours abs(-5) = 5 and minutes abs(-30) = 30,
        // written as "-05:30" because the offset is negative. An offset of zero gives "Z".
        val offset = tz.getOffset(cal.timeInMillis)
        if (offset != 0) {
            val hours = Math.abs((offset / (60 * 1000)) / 60)
            val minutes = Math.abs((offset / (60 * 1000)) % 60)
            sb.append(if (offset >= 0) '+' else '-'); a_2.b(sb, hours, 2); sb.append(':'); a_2.b(sb, minutes, 2)
        } else {
            sb.append('Z')
        }

        return sb.toString()
    }

    /**
     * Folds the serial name, the type-parameter descriptors and two passes over the element
     * descriptors into one 31-based hash. The first pass uses element names and the second uses
     * element kinds. With no elements, both inner hashes stay 1, so descriptors with the same name
     * and parameters hash alike.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun computeTypeHash(thisDescriptor: SerialDescriptor, typeParameterDescriptors: Array<SerialDescriptor>): Int {
        var result = thisDescriptor.serialName.hashCode()
        result = 31 * result + typeParameterDescriptors.contentHashCode()

        val elementDescriptors = thisDescriptor.elementDescriptors

        // Hash of the element serial names.
        var superHash = 1
        for (superDescriptor in elementDescriptors) {
            superHash = 31 * superHash + superDescriptor.serialName.hashCode()
        }

        // Hash of the element kinds.
        var typeParametersHash = 1
        for (e in elementDescriptors) {
            typeParametersHash = 31 * typeParametersHash + e.kind.hashCode()
        }

        result = 31 * result + superHash
        result = 31 * result + typeParametersHash

        return result
    }

    // A channel is registered once it has its channel id (a pending one has none yet).
    @JvmStatic
    fun isRegisteredChannel(channel: app.flow.InAppPayload): Boolean = channel.id.isNotEmpty()

    /**
     * The when is exhaustive over the sealed channel and registration types, so a new subtype
     * stops compilation here. Pending email is never opted in. Registered email needs a non-null
     * Z, and when c0 is non-null, Z must be strictly greater, so equal values count as not opted
     * in. SMS returns info.X directly.
     */
    @JvmStatic
    fun ContactChannel.isOptedIn(): Boolean {
        return when (this) {
            is ContactChannel.Email -> when (val info = x) {
                is ContactChannel.Email.RegistrationInfo.Pending -> false
                is ContactChannel.Email.RegistrationInfo.Registered -> {
                    val optedOut = info.c0
                    val optedIn = info.Z
                    if (optedOut == null) {
                        optedIn != null
                    } else {
                        // Opted in only when the opt-in is newer than the opt-out.
                        optedIn != null && optedIn > optedOut
                    }
                }
            }
            is ContactChannel.Sms -> when (val info = x) {
                is ContactChannel.Sms.RegistrationInfo.Pending -> false
                is ContactChannel.Sms.RegistrationInfo.Registered -> info.X
            }
        }
    }

    @JvmStatic
    fun wrapArray(array: Array<Any?>): Iterator<Any?> {
        return array.iterator()
    }

    @JvmStatic
    fun singletonListOf(element: Any?): List<Any?> {
        // Returns an immutable one-element list; set or add on it throws
        // UnsupportedOperationException.
        return java.util.Collections.singletonList(element) as List<Any?>
    }

    @JvmStatic
    fun listOfArgs(vararg args: Any?): List<Any?> {
        // asList wraps the vararg array that Kotlin creates for the call, so the list is
        // fixed-size: add or remove throws, and set writes through to that array.
        return if (args.isNotEmpty()) args.asList() else emptyList()
    }

    @JvmStatic
    fun logNotInstance(logger: ILogger, expectedClass: Class<*>, gotinstance: Any?) {
        // A null instance is logged under the name "Hint" instead of a class name, at DEBUG level.
        logger.log(
            SentryLevel.DEBUG,
            "%s is not %s",
            if (gotinstance != null) gotinstance.javaClass.canonicalName else "Hint",
            expectedClass.canonicalName
        )
    }

    @JvmStatic
    fun toSeconds(value: Double): Double {
        // Divides by 1000, so 1500.0 becomes 1.5.
        return value / 1000.0
    }

    @JvmStatic
    fun arrayListOfArgs(vararg args: Any?): ArrayList<Any?>
    {
        // Unlike listOfArgs, this copies into a growable ArrayList that the caller may modify
        // freely.
        return if (args.isEmpty()) ArrayList() else ArrayList(args.asList())
    }

    @JvmStatic
    fun nanosToSeconds(elapsedNanos: Long): Double {
        // For example, 2_500_000_000 nanoseconds gives 2.5.
        return elapsedNanos.toDouble() / 1E9
    }

    @JvmStatic
    fun normalizeList(list: List<Any?>): List<Any?> {
        // Sizes 0 and 1 are swapped for immutable lists. Larger lists are returned as the same
        // instance, so they stay mutable if they were.
        return when (list.size) {
            0 -> emptyList<Any?>()
            1 -> singletonListOf(list[0])
            else -> list
        }
    }

    /**
     * With a null or empty comment, text and mention entries are removed from existingContentList
     * in place, and that same list is returned. Otherwise the list is left untouched and a new one
     * is returned: its other entries in their original order, then one Content per mentioned user,
     * then the text entry. Map insertion order is kept because mutableMapOf is a LinkedHashMap.
     */
    @JvmStatic
    fun mergeMentionContent(
        newComment: Editable?,
        existingContentList: MutableList<Content>,
        editCommentInfo: EditCommentInfo?
    ): List<Content> {
        if (newComment == null || newComment.isEmpty()) {
            existingContentList.removeAll {
                it.type == ContentType.TEXT || it.type == ContentType.USER_MENTION
            }
            return existingContentList
        }

        val newContentMap = mutableMapOf<String?, Content>()
        val existingTextContent = editCommentInfo?.content?.firstOrNull { it.type == ContentType.TEXT }

        // Spans are grouped by userId, so a user mentioned twice yields one Content with both
        // ranges. For example, "@Ann hi @Ann" gives indexes {(0,4), (8,12)}. Spans whose model
        // type is not USER_MENTION are ignored.
        newComment.getSpans(0, newComment.length, UserMentionSpan::class.java).forEach { span ->
            val spanStart = newComment.getSpanStart(span)
            val spanEnd = newComment.getSpanEnd(span)
            val userMentionContent = span.model
            if (userMentionContent.type == ContentType.USER_MENTION) {
                if (newContentMap[userMentionContent.userId] == null) {
                    newContentMap[span.model.userId] = Content(
                        span.model.id,
                        span.model.userId,
                        type = span.model.type,
                        indexes = setOf(Pair(spanStart, spanEnd))
                    )
                } else {
                    newContentMap[span.model.userId]?.let { existingContent ->
                        newContentMap[span.model.userId] = existingContent.copy(
                            indexes = existingContent.indexes.orEmpty()
                                .toMutableSet()
                                .apply { add(Pair(spanStart, spanEnd)) }
                        )
                    }
                }
            }
        }

        // The text entry reuses the id of the edited comment's earlier TEXT content, so an edit
        // keeps that id. The key and id are null when there is no editCommentInfo or no TEXT
        // content in it.
        newContentMap[existingTextContent?.id] = Content(
            id = existingTextContent?.id,
            text = newComment.toString(),
            type = ContentType.TEXT
        )

        val existingNonTextContents = existingContentList.filterNot {
            it.type == ContentType.TEXT || it.type == ContentType.USER_MENTION
        }

        return existingNonTextContents.toMutableList().apply { addAll(newContentMap.values) }
    }

    /**
     * The order decides which exception wins. For size 5, from 3 and to 2 gives
     * IllegalArgumentException even though both indexes are in range. From -1 and to 6 reports
     * only fromIndex.
     */
    @JvmStatic
    fun checkFromToIndex(size: Int, fromIndex: Int, toIndex: Int) {
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
        }
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * Both loops walk downward, so removing an index never shifts one still to be visited. The
     * element at toIndex itself is neither tested nor removed. For example, with size 8, from 2
     * and to 5, indexes 7 and 6 are tested, 4, 3 and 2 are removed, and 0, 1 and 5 stay.
     */
    @JvmStatic
    fun removeIfInRange(
        list: MutableList<Any?>,
        predicate: ElementFilter,
        fromIndex: Int,
        toIndex: Int
    ) {
        // Above toIndex only the matching elements are removed.
        var index = list.size
        while (--index > toIndex) {
            if (predicate.apply(list[index])) {
                list.removeAt(index)
            }
        }
        // Everything in [fromIndex, toIndex) is removed.
        var removeIndex = toIndex
        while (--removeIndex >= fromIndex) {
            list.removeAt(removeIndex)
        }
    }

    @JvmStatic
    fun throwCountOverflow(): Nothing {
        throw ArithmeticException("Count overflow has happened.")
    }

    @JvmStatic
    fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    suspend fun suspendYield() {
        // Lets other coroutines on the same dispatcher run. yield throws CancellationException
        // when the calling job has already been cancelled.
        yield()
    }

    @JvmStatic
    fun getBlockSize(value: Int, bitArray: gz0): Int {
        // Maps the 4-bit key to a size. For example, 1 gives 192, 2 gives 576 and 5 gives 576 shl
        // 3 = 4608, while 8 gives 256 and 15 gives 256 shl 7 = 32768. Keys 6 and 7 read one more
        // value from the buffer, with u() or x(), and add 1, so the buffer must sit just past the
        // preceding header fields. Any other key, including 0, gives -1.
        return when (value) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl (value - 2)
            6 -> bitArray.u() + 1
            7 -> bitArray.x() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (value - 8)
            else -> -1
        }
    }

    @JvmStatic
    fun combineGroups(
        cache: s5_2?,
        groups: Array<String>?,
        forms: Map<String?, s5_2>
    ): s5_2? {
        // With a null cache: null groups or an empty array give null, one group returns the map's
        // own entry without a new s5_2, and several groups fill a fresh s5_2 through b(). With a
        // non-null cache, each named form is passed to cache.b and the cache is returned,
        // unchanged when groups is null or empty. A name missing from the map passes null to b.
        return if (cache == null) {
            if (groups == null) {
                null
            } else if (groups.size == 1) {
                forms[groups[0]]
            } else if (groups.size > 1) {
                val group = s5_2()
                groups.forEach { group.b(forms[it]) }
                group
            } else {
                cache
            }
        } else if (groups != null && groups.size == 1) {
            cache.b(forms[groups[0]])
            cache
        } else {
            groups?.takeIf { it.size > 1 }?.forEach { cache.b(forms[it]) }
            cache
        }
    }

    @JvmStatic
    fun parseSeiMessages(presentationTimeUs: Long, seiBuffer: gz0, closedCaptionBuffers: Array<k1_2?>) {
        // Loops while more than one byte is left. Both the type and the size are sums of bytes
        // that continue while a byte equals 0xFF. For example, FF FF 05 gives 255 + 255 + 5 = 515.
        // Running out mid-value yields -1.
        while (seiBuffer.c - seiBuffer.b > 1) {
            // Parse the type of the payload.
            var payloadType = 0
            do {
                if (seiBuffer.c == seiBuffer.b) {
                    payloadType = -1
                    break
                }
                val currentByte = seiBuffer.u()
                payloadType += currentByte
            } while (currentByte == 0xFF)

            // Parse the size of the payload.
            var payloadSize = 0
            do {
                if (seiBuffer.c == seiBuffer.b) {
                    payloadSize = -1
                    break
                }
                val currentByte = seiBuffer.u()
                payloadSize += currentByte
            } while (currentByte == 0xFF)

            // Process the payload.
            val nextPayloadPosition = seiBuffer.b + payloadSize
            if (payloadSize == -1 || payloadSize > seiBuffer.c - seiBuffer.b) {
                // The payload size is invalid: skip the remaining payloads.
                bv0.e("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                seiBuffer.i(seiBuffer.c)
                return
            }
            // Payloads of type 4 with at least 8 bytes are inspected for caption data. Only
            // provider 0x2F passes one byte with j(1) before the check. Caption bytes are handed
            // on only when the country, provider, user data type and, for 0x31, the identifier all
            // match.
            if (payloadType == 4 && payloadSize >= 8) {
                val countryCode = seiBuffer.u()
                val providerCode = seiBuffer.x()
                var userIdentifier = 0
                if (providerCode == 0x31) {
                    // Four byte string that identifies the user data type.
                    userIdentifier = seiBuffer.p()
                }
                val userDataTypeCode = seiBuffer.u()
                if (providerCode == 0x2F) {
                    seiBuffer.j(1)
                }
                var messageIsSupportedCeaCaption =
                    countryCode == 0xB5 && (providerCode == 0x31 || providerCode == 0x2F) && userDataTypeCode == 3
                if (providerCode == 0x31) {
                    // The user_identifier must be 'GA94'.
                    messageIsSupportedCeaCaption = messageIsSupportedCeaCaption and (userIdentifier == 1195456820)
                }
                if (messageIsSupportedCeaCaption) {
                    parseCeaUserData(presentationTimeUs, seiBuffer, closedCaptionBuffers)
                }
            }
            seiBuffer.i(nextPayloadPosition)
        }
    }

    @JvmStatic
    fun emitSamples(sampleTable: w4_2, sampleConsumer: CuesConsumer) {
        // The duration of each sample is the next position minus its own. For example, z(0) = 0
        // and z(1) = 2000 give 2000. Empty samples are skipped. A non-empty last sample has no
        // next position, so it throws IllegalStateException.
        for (sampleIndex in 0 until sampleTable.zza()) {
            val samplePosition = sampleTable.z(sampleIndex)
            val samplesData = sampleTable.A(samplePosition)

            if (samplesData.isEmpty()) continue
            if (sampleIndex == sampleTable.zza() - 1) {
                throw IllegalStateException()
            }

            val sampleDuration = sampleTable.z(sampleIndex + 1) - sampleTable.z(sampleIndex)
            sampleConsumer.accept(v4_2(samplesData, samplePosition, sampleDuration))
        }
    }

    @JvmStatic
    fun parseVorbisComments(comments: List<String>): zs_2? {
        val metadata = ArrayList<Any?>()
        for (index in comments.indices) {
            val keyValue = comments[index]
            val keyValueList = keyValue.split("=", ignoreCase = false, limit = 2)
            if (keyValueList.size != 2) {
                bv0.e("VorbisUtil", "Failed to parse Vorbis comment: $keyValue")
            } else {
                val key = keyValueList[0]
                val value = keyValueList[1]
                if (key == "METADATA_BLOCK_PICTURE") {
                    try {
                        val pictureData: ByteArray = Base64.decode(value, Base64.DEFAULT)
                        val pictureBlock = j2_2.a(gz0(pictureData))
                        metadata.add(pictureBlock)
                        continue
                    } catch (runtimeException: RuntimeException) {
                        bv0.f("VorbisUtil", "Failed to parse vorbis picture", runtimeException)
                        continue
                    }
                } else {
                    metadata.add(d3_2(key, value))
                }
            }
        }
        return if (metadata.isEmpty()) {
            null
        } else {
            zs_2(metadata)
        }
    }

    @JvmStatic
    fun parseSeekTable(buffer: gz0): ta0 {
        buffer.j(1)
        val numberOfEntries: Int = buffer.v()
        val offset = buffer.b

        // Each seek point occupies 18 bytes.
        var sampleNumbers =  LongArray(numberOfEntries / 18)
        var offsets = LongArray(numberOfEntries / 18)
        for (i in 0 until numberOfEntries / 18) {
            val sampleNumber = buffer.A()
            if (sampleNumber == -1L) {
                sampleNumbers = sampleNumbers.copyOf(i)
                offsets = offsets.copyOf(i)
                break
            }
            sampleNumbers[i] = sampleNumber
            offsets[i] = buffer.A()
            buffer.j(2)
        }
        buffer.j(offset + numberOfEntries - buffer.b)
        return ta0(0x02, sampleNumbers, offsets)
    }

    @JvmStatic
    fun parseCeaUserData(
        presentationTimeUs: Long,
        seiBuffer: gz0,
        closedCaptionBuffers: Array<k1_2?>
    ) {
        // The low five bits give the number of 3-byte caption entries. For example, flags 0x43 has
        // bit 0x40 set and a count of 3, so 9 bytes are passed on. Without bit 0x40, nothing after
        // the flags byte is read.
        val ccDataFlags: Int = seiBuffer.u()

        if ((ccDataFlags and 0x40) == 0) {
            // process_cc_data_flag is false so there are no caption bytes present in the SEI message.
            return  // NOP
        }

        // cc_count is stored in the 5 lowest bits of the current byte.
        val ccCount: Int = ccDataFlags and 0x1F
        // Skip em_data.
        seiBuffer.j(1)

        // For each output, the buffer is moved back to this start with i(), so all outputs receive
        // the same bytes. A null element fails at !!. With an empty array, no caption bytes are
        // read and the time is not checked.
        val ccDataStart = seiBuffer.b
        val sampleLength = 3 * ccCount
        for (closedCaptionBuffer in closedCaptionBuffers) {
            // Every output reads the same caption data.
            seiBuffer.i(ccDataStart)
            closedCaptionBuffer!!.b(sampleLength, seiBuffer)

            // The presentation time must be set (C.TIME_UNSET).
            check(presentationTimeUs != C.TIME_UNSET)
            closedCaptionBuffer.f(
                presentationTimeUs,  /* flags= */
                1,  /* size= */
                sampleLength,  /* offset= */
                0,  /* cryptoData= */
                null
            )
        }
    }

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun <T> createWrapper(
        value: String,
        tSerializer: KSerializer<T>
    ): SerialDescriptor {
        // Builds a descriptor named by value around the given serializer. This relies on the
        // library's internal API, hence the opt-in.
        return InlinePrimitiveDescriptor(value, tSerializer)
    }

    @JvmStatic
    @Throws(zzcc::class)
    fun checkParse(msg: String, condition: Boolean) {
        // Throws the exception built by zzcc.a with a null cause, and does nothing when the
        // condition holds.
        if (!condition) {
            throw zzcc.a(msg,  /* cause= */null)
        }
    }

    @JvmStatic
    fun logOmidError(name: String?, exception: Exception) {
        if (OmidLogConfig.isDebug) {
            TextUtils.isEmpty(name)
        }

        // Logs at error level with the tag OMIDLIB whether or not OmidLogConfig.isDebug is set.
        // name may be null.
        Log.e("OMIDLIB", name, exception)
    }

    @JvmStatic
    @Throws(zzcc::class)
    fun parseCommentHeader(
        data: gz0,
        hasMetadataOnlyHeader: Boolean,
        hasMetadataHeader: Boolean
    ): v20 {
        // When hasMetadataOnlyHeader is set, the header check runs in non-quiet mode, so a wrong
        // type or magic throws instead of returning false.
        if (hasMetadataOnlyHeader)
            checkVorbisHeader(0x03, data,  /* quiet= */false)

        val vendorString: String = data.a(
            data.z()
                .toInt(), s21.c
        )
        // The count is checked against the bytes left after it has been read, which rejects a huge
        // count before an array is allocated. For example, 40 bytes left allows at most 10
        // comments.
        val commentCount: Long = data.z()
        // Every comment starts with a 4-byte length field.
        if (commentCount > (data.c - data.b) / 4L) {
            throw zzcc.a("comment count exceeds header size: $commentCount",  /* cause= */null)
        }
        val comments: Array<String> = Array(commentCount.toInt()) { index ->
            data.a(data.z().toInt(), s21.c)
        }
        // When hasMetadataHeader is set, the low bit of the byte after the comments must be 1, or
        // parsing fails.
        if (hasMetadataHeader && (data.u() and 0x01) == 0) {
            throw zzcc.a("framing bit expected to be set",  /* cause= */null)
        }
        return v20(vendorString, comments)
    }

    @JvmStatic
    fun arrayListFromElements(vararg elements: Any): ArrayList<Any?> {
        // The parameter type is Any, so null elements cannot be passed. Like arrayListOfArgs, the
        // result is a growable copy.
        return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
    }

    /**
     * Returns false on the first mismatch. outResult.a is written before the block-size,
     * sample-rate and checksum checks, so it holds a value even when the result is false. The
     * checks must keep their order because getBlockSize, the sample-rate branch and the checksum
     * read all consume bytes.
     */
    @JvmStatic
    fun matchFrameHeader(
        parsableBuffer: gz0,
        streamInfo: x0_2,
        frameStartMarker: Int,
        outResult: v0_2
    ): Boolean {
        val frameStartPosition = parsableBuffer.b
        val frameHeaderData = parsableBuffer.B()
        // The bits above 16 must equal frameStartMarker. The lowest bit of that value selects
        // variable block size. Below it, the header holds the block-size key (bits 12–15), the
        // sample-rate key (8–11), the channel assignment (4–7), the bits-per-sample key (1–3) and
        // a reserved bit (0).
        val syncCode = frameHeaderData ushr 16
        if (syncCode != frameStartMarker.toLong()) {
            return false
        }
        val variableBlockSize = (syncCode and 0x1L) == 1L
        val blockSizeKey = (frameHeaderData shr 12 and 0xFL).toInt()
        val sampleRateKey = (frameHeaderData shr 8 and 0xFL).toInt()
        val channelAssignment = (frameHeaderData shr 4 and 0xFL).toInt()
        val bitsPerSampleKey = (frameHeaderData shr 1 and 0x7L).toInt()
        val reservedBit = frameHeaderData and 0x01L
        // Values up to 7 must equal g - 1. Values 8 to 10 require g == 2, and higher values always
        // fail. For example, with g = 2, assignment 1 or 9 passes and 11 fails. A bits-per-sample
        // key of 0 matches any i.
        val channelAssignmentValid =
            if (channelAssignment <= 0x07) {
                channelAssignment == streamInfo.g - 1
            } else {
                channelAssignment <= 0x0A && streamInfo.g == 2
            }
        if (!channelAssignmentValid) {
            return false
        }
        if (!(bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.i) || reservedBit == 1L) {
            return false
        }

        val position =
            try { parsableBuffer.D() } catch (e: NumberFormatException) { return false }

        // With a fixed block size, the value read is multiplied by streamInfo.b. For example, 10 ×
        // 4096 gives 40960. With a variable block size it is used as is. A NumberFormatException
        // from D() counts as no match.
        outResult.a = if (variableBlockSize) position else position * streamInfo.b

        val blockSize = getBlockSize(blockSizeKey, parsableBuffer)
        if (blockSize == -1 || blockSize > streamInfo.b) return false

        // Key 0 accepts any rate, and keys 1–11 must equal f. Key 12 reads a value and multiplies
        // by 1000, so 44 must match e = 44000. Key 13 reads a value for e directly, key 14 reads
        // one times 10, and key 15 never matches.
        val sampleRateValid = when {
            sampleRateKey == 0x00 -> true
            sampleRateKey <= 0x0B -> sampleRateKey == streamInfo.f
            sampleRateKey == 0x0C -> parsableBuffer.u() * 1000 == streamInfo.e
            sampleRateKey <= 0x0E -> {
                val sampleRate = parsableBuffer.x() * if (sampleRateKey == 0x0E) 10 else 1
                sampleRate == streamInfo.e
            }
            else -> false
        }
        if (!sampleRateValid) return false

        val crc = parsableBuffer.u() // Read the CRC-8 value.
        val frameData = parsableBuffer.a_4
        var checksum = 0
        // The checksum covers the bytes from the frame start up to, but not including, the CRC
        // byte just read. It is folded through the table z21.m one byte at a time.
        for (i in frameStartPosition until parsableBuffer.b - 1) {
            checksum = z21.m[(checksum xor (frameData[i].toInt() and 0xFF))]
        }
        return crc == checksum
    }

    @JvmStatic
    fun convertRules(h0: CenterConfig): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (section in h0.sections) {
            val sectionRows: List<Any> = when (section) {
                is SectionBreak -> listOf(SectionBreakRow(section))
                is CommonSection -> {
                    val display = section.display
                    // A section without name and description gets no header row.
                    val header: List<Any> =
                        if (display.name.isNullOrEmpty() && display.description.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            listOf(SectionRow(section))
                        }
                    val items = section.items.map { condition ->
                        when (condition) {
                            is ChannelSubscriptionItem -> ChannelSubscriptionRow(condition)
                            is ContactSubscriptionItem -> ContactSubscriptionRow(condition)
                            is ContactSubscriptionGroupItem -> ContactSubscriptionGroupRow(condition)
                            is AlertItem -> AlertRow(condition)
                            is ContactManagementItem -> ContactManagementRow(condition)
                        }
                    }
                    header + items
                }
            }
            result.addAll(sectionRows)
        }

        return result
    }

    @JvmStatic
    @Throws(zzcc::class)
    fun checkVorbisHeader(
        headerType: Int,
        headerBuffer: gz0,
        quiet: Boolean
    ): Boolean {
        // At least 7 bytes are needed: one type byte and six letters. In quiet mode each failure
        // returns false instead of throwing.
        val remaining = headerBuffer.c - headerBuffer.b
        if (remaining < 7) {
            if (!quiet) {
                throw zzcc.a(
                    "too short header: $remaining",  /* cause= */
                    null
                )
            }
            return false
        }

        if (headerBuffer.u() != headerType) {
            if (!quiet) {
                throw zzcc.a(
                    "expected header type " + Integer.toHexString(headerType),  /* cause= */
                    null
                )
            }
            return false
        }

        // The && chain stops at the first mismatching letter, so after a failure the buffer has
        // consumed only the letters up to that point.
        if (headerBuffer.u() == 'v'.code &&
            headerBuffer.u() == 'o'.code &&
            headerBuffer.u() == 'r'.code &&
            headerBuffer.u() == 'b'.code &&
            headerBuffer.u() == 'i'.code &&
            headerBuffer.u() == 's'.code
        ) {
            return true
        }

        if (!quiet) {
            throw zzcc.a(
                "expected characters 'vorbis'",  /* cause= */
                null
            )
        }
        return false
    }

    @JvmStatic
    fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
        // The index is checked before the size, so index -1 with size -3 still gets the "negative"
        // template rather than an exception. The template and its values are passed to
        // com.bumptech.glide.c.Q.
        return when {
            index < 0 -> com.bumptech.glide.c.Q("%s (%s) must not be negative", desc, index)
            size < 0 -> throw IllegalArgumentException("negative size: $size")
            else -> com.bumptech.glide.c.Q(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size
            )
        }
    }

    @JvmStatic
    fun buildCodecInitData(buffer: ByteArray): ArrayList<ByteArray> {
        // Bytes 10 and 11 are read little-endian, so the buffer needs at least 12 bytes. For
        // example, 0x38 at byte 10 and 0x01 at byte 11 give 312 samples, which is 312 × 1e9 /
        // 48000 = 6,500,000 ns.
        val samplesBuffer: Long = (buffer[11].toInt() and 0xFF shl 8 or (buffer[10].toInt() and 0xFF)).toLong()
        val initializationData = ArrayList<ByteArray>(3)
        // The caller's array is added as is, not copied. The two entries after it are 8-byte longs
        // in native byte order.
        initializationData += buffer
        // Little-endian 16-bit sample count at offset 10, converted to nanoseconds at 48 kHz.
        val codecDelayNs = samplesBuffer * 1_000_000_000L / 48000L
        initializationData += ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(codecDelayNs)
            .array()
        val seekPreRollNs = 80000000L  // 80ms converted to nanoseconds
        initializationData += ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(seekPreRollNs)
            .array()
        return initializationData
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    @JvmStatic
    fun buildImmutableList(thisBuilder: MutableList<Any?>): List<Any?> {
        // Works only on the list builder that buildList hands out. Any other MutableList throws
        // ClassCastException at the cast.
        return (thisBuilder as kotlin.collections.builders.ListBuilder<Any?>).build()
    }

    @JvmStatic
    fun getOpusPacketDuration(firstBytes: Byte, secondByte: Byte): Long {
        // The low two bits of the first byte select the frame count: 0 gives 1, 1 or 2 give 2, and
        // 3 takes the low six bits of the second byte. Bits above 3 select a frame length. For
        // example, 0xFC gives config 31, index 3 and one frame, so 2500 shl 3 = 20000. A first
        // byte of 0x03 with a second byte of 0x05 gives 5 frames × 10000 = 50000.
        val toc = firstBytes.toInt() and 0xFF

        val numberOfFrameCode =
            when (toc and 0x3) {
                0 -> 1
                1, 2 -> 2
                else -> secondByte.toInt() and 0x3F // The frame count is in the second byte.
            }

        val packetConfig = toc shr 3
        val durationIndex = packetConfig and 0x3
        val frameDurationUs =
            if (packetConfig >= 16) {
                2500 shl durationIndex
            } else if (packetConfig >= 12) {
                10000 shl (durationIndex and 0x1)
            } else if (durationIndex == 3) {
                60000
            } else {
                10000 shl durationIndex
            }

        return numberOfFrameCode.toLong() * frameDurationUs
    }

    @JvmStatic
    fun createShutdownExecutor(
        threadName: String
    ): ExecutorService {
        // Thread names come from NamedThreadFactory, with a counter starting at 1. Because the
        // queue is unbounded, the pool never saturates, so the discard policy only drops tasks
        // submitted after shutdown.
        val countMap = AtomicLong(1)
        val threadFactory = NamedThreadFactory(
            threadName,
            countMap
        )
        // Single-thread executor that silently discards rejected tasks, made unconfigurable.
        val executor = Executors.unconfigurableExecutorService(
            ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue<Runnable>(),
                threadFactory,
                ThreadPoolExecutor.DiscardPolicy()
            )
        )

        // Add the hook to the runtime
        val finalizer = ExecutorShutdownTask(
            threadName,
            executor,
            TimeUnit.SECONDS
        )
        // Each call registers another shutdown hook, which keeps a reference to its executor until
        // the runtime exits.
        val finalizerThread = Thread(finalizer, "Crashlytics Shutdown Hook for $threadName")
        Runtime.getRuntime().addShutdownHook(finalizerThread)
        return executor
    }

    @JvmStatic
    fun checkArgument(errorMessageTemplate: String, p1: Long, expression: Boolean) {
        // The message is built only when the expression is false, and the failure is an
        // IllegalArgumentException.
        require(expression) {
            com.bumptech.glide.c.Q(errorMessageTemplate, p1)
        }
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes are 0 to size - 1, so with size 3, index 2 passes and 3 fails. A negative
        // size with a non-negative index always fails, and it throws IllegalArgumentException
        // instead of IndexOutOfBoundsException.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                when {
                    index < 0 -> com.bumptech.glide.c.Q(
                        "%s (%s) must not be negative",
                        "index",
                        index
                    )
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> com.bumptech.glide.c.Q(
                        "%s (%s) must be less than size (%s)", "index",
                        index,
                        size
                    )
                }
            )
        }
    }

    @JvmStatic
    fun checkNotNullWithMessage(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, index == size is allowed. With size 3, index 3 passes and 4
        // fails.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
        }
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // The message names the start first, then the end, then their order. For example, start 0,
        // end 6 and size 5 reports the end index. Start 2, end 1 and size 5 uses the "less than
        // start index" template.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                when {
                    start < 0 || start > size -> outOfBoundsMessage(start, size, "start index")
                    end < 0 || end > size -> outOfBoundsMessage(end, size, "end index")
                    else -> com.bumptech.glide.c.Q(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                }
            )
        }
    }

    @JvmStatic
    fun requireState(lazyMessage: String, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(lazyMessage.toString())
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun getDiscriminatorName(descriptor: SerialDescriptor, json: Json): String {
        // A @JsonClassDiscriminator on the descriptor wins over the discriminator set in the Json
        // configuration.
        descriptor.annotations.forEach { annotation ->
            if (annotation is JsonClassDiscriminator) return annotation.discriminator
        }
        return json.configuration.classDiscriminator
    }

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun decodePolymorphic(decoder: JsonDecoder, deserializer: DeserializationStrategy<Any?>): Any? {
        // The discriminator path runs only for polymorphic serializers when array polymorphism is
        // off. Everything else is decoded by the serializer itself.
        val result =
            if (deserializer is AbstractPolymorphicSerializer<*> && !decoder.json.configuration.useArrayPolymorphism) {
                val discriminator = getDiscriminatorName(
                    deserializer.descriptor,
                    decoder.json
                )
                val tree = decoder.decodeJsonElement()
                val descriptor = deserializer.descriptor
                if (tree !is JsonObject) {
                    throw kotlinx.serialization.json.internal.JsonDecodingException(-1, "Expected ${JsonObject::class} as the serialized body of ${descriptor.serialName}, but had ${tree::class}")
                }
                val jsonTree = tree
                // A missing or JSON null discriminator passes type null to the lookup. For
                // example, {"type":"a","x":1} with discriminator "type" looks up "a", then decodes
                // {"x":1} with the serializer it finds.
                val type = jsonTree[discriminator]?.jsonPrimitive?.contentOrNull
                val actualSerializer = try {
                    (deserializer as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializer(
                        decoder,
                        type
                    )
                } catch (e: SerializationException) {
                    // Rethrow with the JSON input attached.
                    throw kotlinx.serialization.json.internal.JsonDecodingException(-1, e.message!!, jsonTree.toString())
                } as DeserializationStrategy<Any?>
                // Decodes the same object, less its discriminator, with the resolved serializer; one
                // that is itself polymorphic is resolved the same way by the Json decoder.
                decoder.json.decodeFromJsonElement(actualSerializer, JsonObject(jsonTree - discriminator))
            } else {
                deserializer.deserialize(decoder)
            }
        return result
    }

    @JvmStatic
    fun filterRulesByState(h0: CenterConfig, state: ConditionState): CenterConfig {
        // Sections for which d0_2.n returns true are kept. Inside each kept CommonSection, items
        // are filtered the same way, while a SectionBreak passes unchanged. A new CenterConfig is
        // built with the original id, display and options, and the input is not modified.
        val filteredRules = h0.sections.filter { rule ->
            d0_2.n(rule.conditions, state)
        }
        val rules = filteredRules.map { rule ->
            when (rule) {
                is CommonSection -> CommonSection(
                    rule.id,
                    rule.items.filter { item -> d0_2.n(item.conditions, state) },
                    rule.display,
                    rule.conditions
                )
                is SectionBreak -> rule
            }
        }
        return CenterConfig(h0.id, rules, h0.display, h0.options)
    }

    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun unwrapDescriptorInfo(descriptor: SerialDescriptor): KClass<*>? =
        descriptor.capturedKClass

    @JvmStatic
    fun currentDate(): Date {
        // A Date is an instant, so the zone given to the calendar does not change the value
        // returned.
        val cal = Calendar.getInstance(a_2.a)
        return cal.getTime()
    }

    @JvmStatic
    fun databaseErrorMap(): WritableMap {
        // Returns a new map on each call, holding only the message key.
        return createMessageMap("Database Error")
    }

    @JvmStatic
    fun dateFromMillis(millis: Long): Date {
        val cal = Calendar.getInstance(a_2.a)
        // The result equals the instant at millis, whatever zone the calendar uses.
        cal.setTimeInMillis(millis)
        return cal.getTime()
    }

    @JvmStatic
    fun parseIsoDate(timestamp: String): Date {
        try {
            val pos = ParsePosition(0)
            // ParsePosition starts at 0, and only a ParseException is turned into
            // IllegalArgumentException. Any other exception from a_2.c propagates.
            val timestampValue = a_2.c(timestamp, pos)
            return timestampValue
        } catch (e: ParseException) {
            throw IllegalArgumentException("timestamp is not ISO format $timestamp")
        }
    }

    @JvmStatic
    fun parseMillisDate(timestamp: String): Date {
        try {
            // The text is read as seconds with a fraction and truncated toward zero to
            // milliseconds. For example, "1700000000.1239" becomes 1700000000.123 and then
            // 1700000000123 ms, while "-1.2345" gives -1234. Text that is not a number throws
            // IllegalArgumentException.
            val timestampValue = BigDecimal(timestamp)
            val milliseconds = timestampValue.setScale(3, RoundingMode.DOWN).movePointRight(3).toLong()
            return dateFromMillis(milliseconds)
        } catch (e: NumberFormatException) {
            throw IllegalArgumentException("timestamp is not millis format $timestamp")
        }
    }

    @JvmStatic
    fun createMessageMap(message: String): WritableMap {
        // A new map for the JavaScript side, with the text under the key "message".
        val map = Arguments.createMap()
        map.putString("message", message)
        return map
    }

    @JvmStatic
    fun firstOrDefault(collection: AbstractCollection<*>, default: String?): Any? {
        val iterator = collection.iterator()
        // Returns the first element in the collection's iteration order, or default when the
        // collection is empty. The result may be of any type, not only String.
        return if (!iterator.hasNext()) default else iterator.next()
    }

    @JvmStatic
    fun lastElement(collection: Iterable<*>): Any? {
        // A List is read by index without walking it. Any other Iterable is walked to its end.
        // Both paths throw NoSuchElementException when empty.
        when (collection) {
            is List<*> -> {
                if (collection.isEmpty()) {
                    throw NoSuchElementException()
                }
                return collection[collection.lastIndex]
            }
            else -> {
                val iterator = collection.iterator()
                if (!iterator.hasNext()) throw NoSuchElementException()
                var last = iterator.next()
                while (iterator.hasNext()) {
                    last = iterator.next()
                }
                return last
            }
        }
    }

    @JvmStatic
    fun lastIndex(collection: List<*>): Int {
        // An empty list gives -1.
        return collection.size - 1
    }
}
