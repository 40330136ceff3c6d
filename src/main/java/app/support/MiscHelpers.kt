/*
 * Gathers unrelated helpers behind one stateless class. The companion holds several kinds of
 * static code: HTTP and URL utilities (status-line parsing, percent encoding and decoding, query
 * splitting and joining, Vary header collection, public-suffix lookup), JSON parsers that build qn
 * form and response models, an APK signer check and a cipher-suite name registry. The instance
 * methods implement many small interfaces for codec queries, serialization stubs, Sentry transport
 * creation and key-template parsing. percentEncode calls isPercentEncodedAt in strict mode, and
 * parsePlaceholderForm hands its resend block to parseAction. The shared mutable state is the map
 * wp.n_2.d, which registerCipherSuite writes and cipherSuiteForJavaName reads and fills.
 */
package app.support

import ag.c1
import ag.z0
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.os.Bundle
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener
import com.bitmovin.media3.extractor.ExtractorOutput
import com.bitmovin.media3.extractor.SeekMap
import com.bitmovin.media3.extractor.TrackOutput
import com.google.android.gms.internal.ads.ad1
import com.google.android.gms.internal.ads.ba1
import com.google.android.gms.internal.ads.dt1
import com.google.android.gms.internal.ads.f91
import com.google.android.gms.internal.ads.ff1
import com.google.android.gms.internal.ads.fg1
import com.google.android.gms.internal.ads.gg1
import com.google.android.gms.internal.ads.hb1
import com.google.android.gms.internal.ads.hd1
import com.google.android.gms.internal.ads.hf1
import com.google.android.gms.internal.ads.is_2
import com.google.android.gms.internal.ads.ki1
import com.google.android.gms.internal.ads.n80
import com.google.android.gms.internal.ads.nr_2
import com.google.android.gms.internal.ads.pc1
import com.google.android.gms.internal.ads.pi1
import com.google.android.gms.internal.ads.ri1
import com.google.android.gms.internal.ads.sa1
import com.google.android.gms.internal.ads.sb1
import com.google.android.gms.internal.ads.sc1
import com.google.android.gms.internal.ads.su1
import com.google.android.gms.internal.ads.t91
import com.google.android.gms.internal.ads.u91
import com.google.android.gms.internal.ads.uc1
import com.google.android.gms.internal.ads.ug1
import com.google.android.gms.internal.ads.w81
import com.google.android.gms.internal.ads.yt1
import com.google.android.gms.internal.ads.z20
import com.google.android.gms.internal.ads.zg1
import com.google.android.gms.internal.ads.zi1
import com.google.android.gms.internal.ads.zzapt
import com.google.android.gms.internal.ads.zzhak
import com.google.android.gms.internal.atv_ads_framework.t1_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.t6_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.pal.ah_2
import com.google.android.gms.internal.pal.fg_2
import com.google.android.gms.internal.pal.fk_2
import com.google.android.gms.internal.pal.kf_2
import com.google.android.gms.internal.pal.o2_2
import com.google.android.gms.internal.pal.rj_2
import com.google.android.gms.internal.pal.s6_2
import com.google.android.gms.internal.pal.u1_2
import com.google.android.gms.internal.pal.xg_2
import com.google.android.gms.internal.pal.zzaqa
import com.urbanairship.json.JsonException
import com.urbanairship.reactnative.AirshipHeadlessEventService
import io.sentry.o3_2
import io.sentry.p2_2
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.Reader
import java.net.ProtocolException
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.TreeSet
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import okhttp3.internal.parseHexDigit
import okio.ByteString.Companion.encodeUtf8
import landaZo.core.presentation.navigation.NavigationFragment
import landaZo.core.presentation.navigation.args.NavigationArguments
import app.model.parcel.w1_2
import okio.Buffer

/**
 * No instance fields exist, so every instance behaves the same; each overridden method works only
 * from its arguments, the platform or other classes.
 */
class MiscHelpers() : k_2,n80, z20, uc1, pc1, hd1, sc1, zi1, dt1, yt1, su1, cb.e_2, t6_2, fk_2, rj_2, VideoRendererEventListener, io.sentry.o0_2, q6.c, yc.q_2, io.sentry.s0_2, ExtractorOutput {

    // The constructor arguments are ignored.
    constructor(first: Int, second: Int) : this()

    constructor(first: Int, second: Any?) : this()

    companion object {
        // These companion instances are separate objects created when the companion is
        // initialized; since the class holds no state, they differ only in identity.
        @JvmField
        val sharedInstanceX = MiscHelpers()
        @JvmField
        val sharedInstanceY = MiscHelpers()
        @JvmField
        val sharedInstanceXUpper = MiscHelpers()
        @JvmField
        val sharedInstanceYUpper = MiscHelpers()

        /** SHA-256 digest of a signing certificate that is accepted on every build type. */
        @JvmField
        val releaseSignatureDigest = byteArrayOf(
            61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119,
            107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74
        )

        /** SHA-256 digest of a signing certificate that is accepted only when the build type is not "user". */
        @JvmField
        val debugSignatureDigest = byteArrayOf(
            -110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127,
            -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83
        )

        /**
         * Returns a copy of the response without its body, or the response itself when it has no body.
         */
        @JvmStatic
        fun withoutBody(response: okhttp3.Response?): okhttp3.Response? {
            // A null response fails the safe-call check and leaves copy null, so null in gives
            // null out.
            var copy = response
            if (response?.body != null) {
                // newBuilder starts from this response, so status, headers and the other fields
                // carry over and only the body is cleared in the new object; the original response
                // is left as it was.
                val responseBuilder = response.newBuilder()
                responseBuilder.body(null)
                copy = responseBuilder.build()
            }
            return copy
        }

        /**
         * Percent-encodes [input] between [pos] and [limit]. Control characters, characters in [encodeSet]
         * and, unless [unicodeAllowed], non-ASCII characters are encoded.
         */
        @JvmStatic
        fun percentEncode(
            input: String,
            pos: Int = 0,
            limit: Int = input.length,
            encodeSet: String,
            alreadyEncoded: Boolean = false,
            strict: Boolean = false,
            plusIsSpace: Boolean = false,
            unicodeAllowed: Boolean = false
        ): String {
            // The first loop only scans: if no code point needs encoding, the substring is
            // returned with no buffer allocated. At the first one that does, the inner loop
            // rewrites the rest into a Buffer and returns, so the outer loop never resumes.
            // Example: input "a b" with encodeSet " " scans 'a', stops at the space, copies "a"
            // and yields "a%20b".
            var i = pos
            while (i < limit) {
                val codePoint = input.codePointAt(i)
                // This test matches the one in the inner loop apart from the '+' case; a '%' needs
                // encoding unless alreadyEncoded, and under strict it is kept only when two hex
                // digits follow, so "%41" stays but "%zz" becomes "%25zz".
                if (codePoint < 0x20 || codePoint == 0x7f ||
                    codePoint >= 0x80 && !unicodeAllowed ||
                    encodeSet.indexOf(codePoint.toChar()) != -1 ||
                    codePoint == '%'.code && (!alreadyEncoded || strict && !isPercentEncodedAt(
                                i,
                                limit,
                                input
                            )
                            ) ||
                    codePoint == '+'.code && plusIsSpace
                ) {
                    // Slow path: the character at i requires encoding!
                    val out = Buffer()
                    // Everything from pos up to i already passed the scan, so it is copied
                    // unchanged before encoding starts.
                    out.writeUtf8(input, pos, i)
                    var codePoint: Int
                    // Allocated on first need and reused, since every encoded code point drains it
                    // completely.
                    var utf8Buffer: Buffer? = null
                    while (i < limit) {
                        codePoint = input.codePointAt(i)
                        // With alreadyEncoded, tab, line feed, form feed and carriage return are
                        // dropped instead of encoded.
                        if (alreadyEncoded && (codePoint == '\t'.code || codePoint == '\n'.code || codePoint == 0x0c || codePoint == '\r'.code)) {
                            // Skip this character.
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            // Encode '+' as '%2B' unless we permit raw '+'.
                            out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        } else if (codePoint < 0x20 ||
                            codePoint == 0x7f ||
                            codePoint >= 0x80 && !unicodeAllowed ||
                            encodeSet.indexOf(codePoint.toChar()) != -1 ||
                            codePoint == '%'.code && (!alreadyEncoded || strict && !isPercentEncodedAt(
                                    i,
                                    limit,
                                    input
                                )
                                )
                        ) {
                            // Percent encode this character.
                            if (utf8Buffer == null) {
                                utf8Buffer = Buffer()
                            }
                            // The code point is written as UTF-8 and each byte becomes a %XX
                            // triplet in upper-case hex: 'é' (U+00E9) is bytes C3 A9, giving
                            // "%C3%A9"; b shr 4 picks the high nibble and b and 0xf the low one.
                            utf8Buffer.writeUtf8CodePoint(codePoint)
                            while (!utf8Buffer.exhausted()) {
                                val b = utf8Buffer.readByte().toInt() and 0xff
                                out.writeByte('%'.code)
                                out.writeByte("0123456789ABCDEF"[b shr 4 and 0xf].code)
                                out.writeByte("0123456789ABCDEF"[b and 0xf].code)
                            }
                        } else {
                            // This character doesn't need encoding. Just copy it over.
                            out.writeUtf8CodePoint(codePoint)
                        }
                        // Character.charCount advances by two chars for a surrogate pair, so a
                        // supplementary code point is read and encoded once.
                        i += Character.charCount(codePoint)
                    }
                    return out.readUtf8()
                }
                i += Character.charCount(codePoint)
            }
            // No characters in the input string were encoded.
            return input.substring(pos, limit)
        }

        /**
         * Computes the restored Base64 URI representation of a tag. The result is not returned.
         *
         * @param base64Rep The Base64-encoded URI to restore
         */
        @JvmStatic
        fun restoreBase64Uri(base64Rep: String) {
            // The replacement order matters: the "$3A" prefix and "$2F" are restored before every
            // remaining '$' turns into '_', otherwise "$2F" would become "_2F". A ';' becomes ','
            // and '~' becomes ':'.
            base64Rep.replace("urn\$3Auri\$3Abase64\$3A", "urn:uri:base64:").replace(";", ",")
                .replace("\$2F", "/")
                .replace("$", "_").replace("~", ":")
        }

        // Matching is exact and case-sensitive, so "HTTPS" or an empty scheme gives -1.
        @JvmStatic
        fun defaultPort(scheme: String): Int = when (scheme) {
            "http" -> 80
            "https" -> 443
            else -> -1
        }

        // Only address_label and resend are required, and each throws JsonException when absent;
        // placeholder_text and properties become null when missing. A resend value that is not a
        // map throws NullPointerException. The resend map is parsed by parseAction, so that
        // method's required fields can also fail here. error_messages goes through a5_2.f and
        // a8.s_2.v with no presence check in this method.
        @JvmStatic
        @Throws(JsonException::class)
        fun parsePlaceholderForm(json: `in`.b_2): qn.s_2 {
            val placeholder =
                json.k("placeholder_text")
            val asString =
                placeholder?.u()

            val labelMatcherValue =
                json.k("address_label") ?: throw JsonException("Missing required field: 'address_label'")

            val label =
                labelMatcherValue.u()

            val properties =
                json.k("properties")
            val dict =
                properties?.t()

            val resendJson =
                json.k("resend") ?: throw JsonException("Missing required field: 'resend'")

            val resendJsonMap =
                resendJson.t() ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")

            val resend =
                MiscHelpers.parseAction(resendJsonMap)

            val errorMessages =
                a8.s_2.v(a5_2.f(json, "error_messages"))

            return qn.s_2(asString, label, dict, resend, errorMessages
            )
        }

        // interval, message and button are required, and each missing one throws JsonException; a
        // button that is not a map throws NullPointerException. interval is read with f(0).
        // on_success is optional: when a5_2.e returns null, the let is skipped and onSuccess stays
        // null.
        @JvmStatic
        @Throws(JsonException::class)
        fun parseAction(json: `in`.b_2): qn.z_2 {
            val intervalValue =
                json.k("interval") ?: throw JsonException("Missing required field: 'interval'")

            val interval =
                intervalValue.f(0)

            val messageListValue =
                json.k("message") ?: throw JsonException("Missing required field: 'message'")

            val message =
                messageListValue.u()

            val buttonMap =
                json.k("button") ?: throw JsonException("Missing required field: 'button'")

            val buttonDict: `in`.b_2 =
                buttonMap.t() ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")

            val button = h6.e_2.i(
                buttonDict
            )

            val successList = a5_2.e(json, "on_success")

            val onSuccess =
                successList?.let { a8.s_2.u(successList) }

            return qn.z_2(interval, message, button, onSuccess
            )
        }

        // Wraps the type with KVariance.INVARIANT, the same projection KTypeProjection.invariant
        // produces, as for a type argument written without in or out.
        @JvmStatic
        fun invariantProjection(type: kotlin.reflect.KType): kotlin.reflect.KTypeProjection {
            return kotlin.reflect.KTypeProjection(kotlin.reflect.KVariance.INVARIANT, type)
        }

        @JvmStatic
        fun toHttpUrl(url: String): okhttp3.HttpUrl {
            val builder = wp.z_2()
            builder.f(null, url)
            return builder.d()
        }

        /** Returns false for hop-by-hop header names. */
        @JvmStatic
        fun isEndToEnd(name: String): Boolean {
            // The name is compared against eight fixed names, ignoring case, so "connection" gives
            // false; any other name, including an empty one, gives true.
            return !"Connection".equals(name, ignoreCase = true) &&
                    !"Keep-Alive".equals(name, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                    !"TE".equals(name, ignoreCase = true) &&
                    !"Trailers".equals(name, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                    !"Upgrade".equals(name, ignoreCase = true)
        }

        @JvmStatic
        fun isPercentEncodedAt(i: Int, limit: Int, input: String): Boolean {
            // The bounds test runs first, so the index reads cannot pass limit; the whole
            // three-char triplet must fit below limit. "%4a" gives true because parseHexDigit
            // accepts lower case, while a trailing "%4" gives false.
            return i + 2 < limit &&
                    input[i] == '%' &&
                    input[i + 1].parseHexDigit() != -1 &&
                    input[i + 2].parseHexDigit() != -1
        }

        @JvmStatic
        fun cacheKey(url: okhttp3.HttpUrl): String {
            // The key is the MD5 of the URL's UTF-8 string as lower-case hex, so it is always 32
            // characters and equal URL strings map to the same key.
            return url.toString().encodeUtf8().md5().hex()
        }

        /** Returns the remaining length. */
        @JvmStatic
        @Throws(IOException::class)
        fun removePaddingLength(length: Int, flags: Int, padding: Int): Int {
            var length = length
            // When flag bit 8 is set, one byte of the length holds the pad length, so that byte is
            // removed before the check. Example: length 10, flags 8, padding 3 returns 6; padding
            // 10 with the same length and flags throws, since 10 > 9.
            if (flags and 8 != 0) length--// Account for reading the padding length.
            if (padding > length) {
                throw IOException("PROTOCOL_ERROR padding $padding > remaining length $length")
            }
            return length - padding
        }

        @JvmStatic
        fun createNavigationFragment(arguments: NavigationArguments): NavigationFragment {
            // The arguments are stored under the key "extra_args"; code that reads them from the
            // fragment must use the same key.
            val fragment = NavigationFragment()
            val args = Bundle()
            args.putParcelable("extra_args", arguments)
            fragment.arguments = args
            return fragment
        }

        @JvmField
        val sharedInstanceD0 = MiscHelpers()
        @JvmField
        val sharedInstanceE0 = MiscHelpers()
        @JvmField
        val sharedInstanceF0 = MiscHelpers()
        @JvmField
        val sharedInstanceG0 = MiscHelpers()
        @JvmField
        val sharedInstanceH0 = MiscHelpers()
        @JvmField
        val sharedInstanceI0 = MiscHelpers()
        @JvmField
        val sharedInstanceJ0 = MiscHelpers()
        @JvmField
        val sharedInstanceK0 = MiscHelpers()
        @JvmField
        val sharedInstanceL0 = MiscHelpers()
        @JvmField
        val sharedInstanceM0 = MiscHelpers()
        @JvmField
        val sharedInstanceN0 = MiscHelpers()
        @JvmField
        val sharedInstanceO0 = MiscHelpers()
        @JvmField
        val sharedInstanceP0 = MiscHelpers()
        @JvmField
        val sharedInstanceQ0 = MiscHelpers()
        @JvmField
        val sharedInstanceR0 = MiscHelpers()
        @JvmField
        val sharedInstanceS0 = MiscHelpers()
        @JvmField
        val sharedInstanceT0 = MiscHelpers()

        @JvmStatic
        fun parseStatusLine(statusLine: String): StatusLine {
            // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
            // 0 1 2 3 4 5 6 7 8 9 10 11 12...
            val version: Protocol
            val codeStart: Int
            // Example "HTTP/1.1 200 OK": index 8 must be a space and index 7 gives minor version
            // 1, so the code starts at 9, the code is 200 and the message is "OK".
            if (statusLine.startsWith("HTTP/1.")) { // "HTTP/1.1 200 Temporary Redirect".
                if (statusLine.length < 9 || statusLine[8] != ' ') { // a minimal header line length of 9.
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                val httpMinorVersion = statusLine[7] - '0'
                codeStart = 9
                // Only minor versions 0 and 1 are accepted; "HTTP/1.2 200 OK" throws.
                version = when (httpMinorVersion) {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) { // "ICY 200 OK"
                // A line starting with "ICY " is treated as HTTP/1.0, and its code starts right
                // after the space, at index 4.
                version = Protocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Exactly three characters are taken as the code, so a shorter remainder throws
            // ProtocolException here instead of failing inside substring.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int = try {
                statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val message: String
            // Text after the code must begin with a space that is not part of the message;
            // "HTTP/1.1 200" gives an empty message and "HTTP/1.1 200OK" throws.
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }

            return StatusLine(version, code, message)
        }

        @JvmStatic
        fun parseResponse(json: `in`.b_2): qn.h0_2 {
            // id is required; sections is read with n and r, and every element is mapped through
            // qn.t_2.p on its map form.
            val idValue = json.k("id") ?: throw JsonException("Missing required field: 'id'")
            val id = idValue.u()
            val sections = json.n("sections").r()
                .map { v ->
                    qn.t_2.p(v.t())
                }
            val displayMap = json.k("display")?.i()
            // A missing display map falls back to qn.b_2.c rather than null.
            val display = if (displayMap != null) h6.f_2.E(displayMap) else qn.b_2.c
            // options is null when its map is absent; otherwise only merge_channel_data_to_contact
            // is read from it.
            val options = json.k("options")?.i()?.let {
                qn.g0_2(it.n("merge_channel_data_to_contact").c(false))
            }
            return qn.h0_2(
                id,
                sections,
                display,
                options
            )
        }

        @JvmStatic
        fun percentDecode(
            encoded: String,
            pos: Int = 0,
            limit: Int = encoded.length,
            plusIsSpace: Boolean = false
        ): String {
            // Scanning stops at the first '%' or, with plusIsSpace, the first '+'; if neither
            // occurs, the substring is returned without decoding.
            var i = pos
            while (i < limit) {
                val c = encoded[i]
                if (c == '%' || c == '+' && plusIsSpace) {
                    // Slow path: the character at i requires decoding!
                    val out = Buffer()
                    out.writeUtf8(encoded, pos, i)
                    while (i < limit) {
                        val codePoint = encoded.codePointAt(i)
                        // A '%' is decoded only when two characters remain before limit and both
                        // are hex digits; otherwise it is copied as is, so "100%" and "%zz" stay
                        // unchanged.
                        if (codePoint == '%'.code && i + 2 < limit) {
                            val d1 =
                                encoded[i + 1].parseHexDigit()
                            val d2 =
                                encoded[i + 2].parseHexDigit()
                            if (d1 != -1 && d2 != -1) {
                                // Decoded bytes are written raw and become text only in readUtf8,
                                // so "%C3%A9" joins into one 'é' and "a%2Bb" gives "a+b"; adding 2
                                // here plus charCount below skips the whole triplet.
                                out.writeByte((d1 shl 4) + d2)
                                i += 2
                            } else {
                                out.writeUtf8CodePoint(codePoint)
                            }
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            // With plusIsSpace, '+' becomes a space, so "a+b" decodes to "a b";
                            // without it, '+' is copied as is.
                            out.writeByte(' '.code)
                        } else {
                            out.writeUtf8CodePoint(codePoint)
                        }
                        i += Character.charCount(codePoint)
                    }
                    return out.readUtf8()
                }
                i++
            }
            // No characters in 'encoded' required decoding.
            return encoded.substring(pos, limit)
        }

        /**
         * Reads a non-negative int from [source].
         * @throws IOException if the value is out of int range, is followed by other text,
         * or is not a properly formatted number.
         **/
        @JvmStatic
        @Throws(IOException::class)
        fun readStrictInt(source: okio.BufferedSource): Int {
            try {
                val result = source.readDecimalLong()
                val rest = source.readUtf8LineStrict()
                if (result < 0 || result > Int.MAX_VALUE || rest.isNotEmpty()) {
                    throw IOException("expected an int but was \"$result$rest\"")
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                // Malformed numbers surface as IOException carrying the original message, so
                // callers handle a single exception type.
                throw IOException(e.message)
            }
        }

        @JvmStatic
        fun startHeadlessEventService(context: Context) {
            // startService returns the started component or null, and only a non-null result
            // triggers com.facebook.react.f_2.a. Any exception, such as the IllegalStateException
            // Android throws for some background starts, is passed to zk.w_2.c with 5 and is not
            // rethrown.
            val intent = Intent(context, AirshipHeadlessEventService::class.java)
            try {
                context.startService(intent)?.let {
                    com.facebook.react.f_2.a(context)
                }
            } catch (e: Exception) {
                zk.w_2.c(5, null, "AirshipHeadlessEventService - Failed to start service", *arrayOf<Any>(e))
            }
        }

        @JvmStatic
        fun parseQueryParameters(query: String): ArrayList<String?> {
            // Produces a flat list that alternates name and value. Example: "a=1&b&c=" gives [a,
            // 1, b, null, c, ""]: no '=' means a null value and a bare '=' means an empty one.
            // Because the loop runs while pos <= length, an empty query gives ["", null] and a
            // trailing '&' adds an empty name.
            val result = ArrayList<String?>()
            var pos = 0
            while (pos <= query.length) {
                var end = query.indexOf('&', pos)
                if (end == -1) {
                    end = query.length
                }

                // Find the first '=' in [pos,end).
                val separator = query.indexOf('=', pos)
                // The '=' search starts at pos but can land in a later pair, so a separator past
                // end counts as absent.
                if (separator == -1 || separator > end) {
                    // No '=' character. Treat the whole character stream as name and a null value.
                    result.add(query.substring(pos, end))
                    result.add(null) // No value for this name.
                } else {
                    // Name is before the first '=', value is after.
                    result.add(query.substring(pos, separator))
                    result.add(query.substring(separator + 1, end))
                }
                pos = end + 1
            }
            return result
        }

        @JvmStatic
        fun writeQueryParameters(list: List<String?>, sb: StringBuilder) {
            // Reverses parseQueryParameters by reading pairs two at a time. '&' goes before every
            // pair but the first, and '=' is written only for non-null values, so [a, 1, b, null,
            // c, ""] becomes "a=1&b&c=". Names and values are appended without encoding.
            for (i in 0 until list.size step 2) {
                val name = list[i] as String?
                val value = list[i + 1]
                if (i > 0) sb.append('&')
                sb.append(name)
                if (value != null) {
                    sb.append('=')
                    sb.append(value)
                }
            }
        }

        /** Returns the union of all Vary header values in `headers`, or an empty set if there are none. */
        @JvmStatic
        fun parseVaryHeaders(headers: okhttp3.Headers): Set<String> {
            // The set is created only at the first Vary header, so headers without one return
            // emptySet().
            var result: MutableSet<String>? = null
            var i = 0
            // Headers.size counts name and value pairs.
            val size = headers.size
            while (i < size) {
                if (!"Vary".equals(headers.name(i), ignoreCase = true)) {
                    i++
                    continue
                }
                val value = headers.value(i)
                if (result == null) {
                    // Case-insensitive ordering makes "Accept-Encoding" and "accept-encoding" one
                    // entry, keeping the first spelling added. Example: "Vary: Accept,
                    // Accept-Encoding" plus "vary: accept" gives {Accept, Accept-Encoding}.
                    result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                }
                for (varyField in value.split(',')) {
                    // Each comma-separated part is trimmed, so spaces after commas are not stored.
                    val trimmed: String = varyField.trim()
                    result.add(trimmed)
                }
                i++
            }
            return result ?: emptySet()
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun verifyApkSignature(file: File): Boolean {
            val filePath = file.absolutePath
            val signatures: Array<Array<X509Certificate>>
            try {
                // An unsigned package, and any read or runtime failure, all surface as
                // GeneralSecurityException.
                signatures = pi1.g(filePath)
            } catch (e: zzapt) {
                throw GeneralSecurityException("Package is not signed", e)
            } catch (e: IOException) {
                throw GeneralSecurityException("Failed to verify signatures", e)
            } catch (e: RuntimeException) {
                throw GeneralSecurityException("Failed to verify signatures", e)
            }

            // Exactly one signer is required.
            if (signatures.size != 1) {
                throw GeneralSecurityException("APK has more than one signature.")
            }
            // Only the first certificate of that signer's chain is hashed, over its DER encoding.
            val x509Certificate = signatures[0][0]
            val digest = MessageDigest.getInstance("SHA-256").digest(x509Certificate.encoded)

            // The release digest is checked first. A mismatch there falls back to the debug digest
            // only on non-user builds, and no match returns false rather than throwing.
            return (Arrays.equals(releaseSignatureDigest, digest) || ("user" != Build.TYPE && Arrays.equals(debugSignatureDigest, digest)))
        }

        @JvmStatic
        fun maxBitrateForLevel(level: Int): Int {
            // Unlisted codes such as 13 or 19 throw IllegalArgumentException with no message, and
            // codes 6 and 18 share one value.
            return when (level) {
                5 -> 80000
                6, 18 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                20 -> 63750
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Binary-searches the newline-separated [publicSuffixListBytes] for the entry equal to the labels
         * starting at [labelIndex], joined with dots. Returns the matching entry or null.
         */
        @JvmStatic
        fun findSuffixRule(publicSuffixListBytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Preconditions: the list is sorted by unsigned byte order, and every entry, the last
            // included, ends with a newline, since the end scan below stops only there. The range
            // [low, high) counts bytes, not entries.
            var low = 0
            var high = publicSuffixListBytes.size
            while (low < high) {
                // A byte midpoint usually lands inside an entry, so it walks back to the preceding
                // newline or to -1 and then steps forward to the entry's first byte.
                var mid = (low + high) / 2
                // Search for a '\n' that marks the start of a value. Don't go back past the start of the array.
                while (mid > -1 && publicSuffixListBytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                mid++

                // Find the '\n' that marks the end of the value.
                var end = mid + 1
                // The entry runs from mid up to, but not including, end.
                while (publicSuffixListBytes[end] != '\n'.code.toByte()) {
                    end++
                }
                val publicSuffixLength = end - mid

                // Compare the labels, joined with dots, against the value.
                var currentLabelIndex = labelIndex
                var currentLabelByteIndex = 0
                var publicSuffixByteIndex = 0
                var expectDot = false
                var compareResult: Int
                // Walks the labels and the entry byte by byte, inserting a '.' between labels;
                // masking with 0xff makes the comparison unsigned. It stops at the first differing
                // byte, when the entry runs out, or when the last label runs out.
                while (true) {
                    val byte0: Int
                    if (expectDot) {
                        byte0 = '.'.code
                        expectDot = false
                    } else {
                        byte0 = labels[currentLabelIndex][currentLabelByteIndex].toInt() and 0xff
                    }
                    val byte1 = publicSuffixListBytes[mid + publicSuffixByteIndex].toInt() and 0xff
                    compareResult = byte0 - byte1
                    if (compareResult != 0) {
                        break
                    }

                    publicSuffixByteIndex++
                    currentLabelByteIndex++
                    if (publicSuffixByteIndex == publicSuffixLength) {
                        break
                    }

                    if (labels[currentLabelIndex].size == currentLabelByteIndex) {
                        // End of this label: a dot comes before the next one.
                        if (currentLabelIndex == labels.size - 1) {
                            break
                        }
                        // Moving to the next label sets the byte index to -1, because the dot is
                        // compared first and the increment then brings the index to 0.
                        currentLabelIndex++
                        currentLabelByteIndex = -1
                        expectDot = true
                    }
                }

                // A negative result means the labels sort before this entry, so the search
                // continues below it; a positive one continues after its newline.
                if (compareResult < 0) {
                    high = mid - 1
                } else if (compareResult > 0) {
                    low = end + 1
                } else {
                    // The value matched so far; both sides must also have the same remaining length.
                    val publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex
                    // With equal bytes so far, the shorter side sorts first. Example: labels [co,
                    // uk] against the entry co.uk match all 5 bytes, both sides have 0 bytes left,
                    // and "co.uk" is returned.
                    var labelBytesLeft = labels[currentLabelIndex].size - currentLabelByteIndex
                    for (i in currentLabelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }

                    if (labelBytesLeft < publicSuffixBytesLeft) {
                        high = mid - 1
                    } else if (labelBytesLeft > publicSuffixBytesLeft) {
                        low = end + 1
                    } else {
                        // The returned string is the matched entry itself, decoded as UTF-8.
                        return String(publicSuffixListBytes, mid, publicSuffixLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // Reached when the range empties without a match.
            return null
        }

        @JvmStatic
        fun registerCipherSuite(instance: MiscHelpers, javaName: String): wp.n_2 {
            // A new entry always replaces whatever wp.n_2.d held for javaName, with none of the
            // alias lookup that cipherSuiteForJavaName performs.
            val result = wp.n_2(javaName)
            wp.n_2.d[javaName] = result
            return result
        }
    }

    @Synchronized
    fun cipherSuiteForJavaName(javaName: String): wp.n_2 {
        var result =
            wp.n_2.d[javaName]

        // An exact hit returns at once.
        if (result != null) {
            return result
        }

        // Tolerate legacy names that differ only in the "SSL_" / "TLS_" prefix.
        val cipherSuiteString: String =
            when {
                // Example: "TLS_RSA_WITH_NULL_MD5" is retried as "SSL_RSA_WITH_NULL_MD5" and the
                // other way round; any other name is retried unchanged.
                javaName.startsWith("TLS_") -> {
                    "SSL_${javaName.substring(4)}"
                }
                javaName.startsWith("SSL_") -> {
                    "TLS_${javaName.substring(4)}"
                }
                else -> {
                    javaName
                }
            }
        result =
            wp.n_2.d[cipherSuiteString]

        if (result == null) {
            // The name isn't a canonical name nor one of the legacy aliases. Create a new entry.
            result = wp.n_2(javaName)
        }

        // The found or created entry is also stored under the requested name, so the next lookup
        // hits directly, and an alias found above is shared by both spellings.
        wp.n_2.d[javaName] = result
        return result
    }

    override fun b(): Boolean {
        return false
    }

    override fun d(cls: Class<*>): u6_2 {
        // Only subclasses of e6_2 are supported, and others throw IllegalArgumentException before
        // any lookup; a reports the same condition, so callers can test first.
        if (!e6_2::class.java.isAssignableFrom(cls)) {
            throw IllegalArgumentException("Unsupported message type: ${cls.name}")
        }

        try {
            // Any failure while getting the info from e6_2.d(...).g(3), including a failed cast to
            // u6_2, is rethrown as RuntimeException naming the class.
            return e6_2.d(cls.asSubclass(e6_2::class.java)).g(3) as u6_2
        } catch (e: Exception) {
            throw RuntimeException("Unable to get message info for ${cls.name}", e)
        }
    }

    override fun a(cls: Class<*>): Boolean {
        return e6_2::class.java.isAssignableFrom(cls)
    }

    override fun zza(): Int {
        // zza and z together enumerate the platform codec list; indexes passed to z should stay
        // within 0 until zza().
        return MediaCodecList.getCodecCount()
    }

    @Throws(GeneralSecurityException::class)
    override fun zza_2(): Any {
        val builder = nr_2()
        builder.l(16)
        builder.t(16)
        builder.z()
        builder.Z = t91.b
        return builder.J()
    }

    override fun z(index: Int): MediaCodecInfo? {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun f(feature: String?, mimeType: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // True only when the feature is secure playback and the MIME type is exactly video/avc;
        // the capabilities are not consulted, and m reports false for every codec.
        return MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == feature && "video/avc" == mimeType
    }

    override fun m(codecName: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun p() {
        // Throws on every call.
        throw UnsupportedOperationException()
    }

    override fun convert(value: Any): String {
        // The parameter is non-null, so a null passed from Java fails Kotlin's parameter check
        // before toString runs.
        return value.toString()
    }

    override fun release(obj: Any?) {
        val bitmap: Bitmap? = obj as Bitmap?
    }

    override fun zza_5(): w1_2? {
        return null;
    }

    /**
     * The cast throws for null or for any object that is not vb.a_2.
     */
    override fun c(obj: Any?) {
        (obj as vb.a_2).z()
    }

    /**
     * These members give fixed results: o returns an empty string for any map, r and k write
     * nothing, and g, i and l return null without reading their input.
     */
    override fun o(info: Map<*, *>): String {
        return ""
    }

    override fun r(writer: BufferedWriter?, value: Any?) {
    }

    override fun g(stream: BufferedInputStream?): p2_2? {
        return null
    }

    override fun k(item: p2_2?, stream: OutputStream?) {
    }

    override fun i(reader: BufferedReader?, type: Class<*>?, deserializer: io.sentry.d?): Any? {
        return null
    }

    override fun l(reader: Reader?, type: Class<*>?): Any? {
        return null
    }

    override fun j(options: o3_2?, requestDetails: wf.c?): io.sentry.transport.h_2 {
        // The !! below throws NullPointerException if options is null once z0.g0 returns. The e_2
        // transport receives options, an o_2 built from the same options, its transportGate and
        // requestDetails.
        z0.g0(options, "options is required")
        return io.sentry.transport.e_2(
            options!!,
            io.sentry.transport.o_2(options),
            options.transportGate,
            requestDetails
        )
    }

    override fun accept(o: Any?, o2: Any?) {
        // The casts fail for arguments of other types. m on the client's y() runs before
        // taskCompletion.b(null), so if m throws, the completion is not signalled here.
        val client = o as tc.w_2
        val taskCompletion = o2 as he.h_2
        val api = nc.h0_2.G
        (client.y() as tc.f_2).m()
        taskCompletion.b(null)
    }

    override fun u(id: Int, type: Int): TrackOutput {
        // u and w both throw, so this output can neither supply tracks nor take a seek map.
        throw UnsupportedOperationException();
    }

    override fun w(seekMap: SeekMap) {
        throw UnsupportedOperationException();
    }

    override fun apply(o: Any?): Any {
        val message = o as com.google.android.gms.internal.atv_ads_framework.c
        return try {
            // The array is sized to exactly e() bytes, and the schema that t1_2.c gives for c
            // writes into it, reusing output.g when it is set.
            val length = message.e()
            val serialized = ByteArray(length)

            val output = com.google.android.gms.internal.atv_ads_framework.l0_2(serialized, length)
            t1_2.c.a(com.google.android.gms.internal.atv_ads_framework.c::class.java).h(message, output.g ?: com.google.android.gms.internal.atv_ads_framework.m0_2(output))

            // After the write, output.j must equal length; a schema that writes less than e()
            // reported throws IllegalStateException.
            if (length - output.j != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }

            serialized
        } catch (e: IOException) {
            // An IOException is rewrapped as an unchecked RuntimeException naming the message
            // class.
            throw RuntimeException(
                "Serializing " + message::class.java.name + " to a byte array threw an IOException (should never happen).",
                e
            )
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun t(keyTemplate: ad1): w81 {
        // Checks run in order. The type URL must be the KMS AEAD key URL, or
        // IllegalArgumentException is thrown. The value must then parse as ug1, or
        // GeneralSecurityException is thrown, and the output prefix must be zg1.RAW. Parsing comes
        // before the prefix check so that error message can include the parsed format.
        val template = keyTemplate.b

        if (template.F() != "type.googleapis.com/google.crypto.tink.KmsAeadKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + template.F()
            )
        }
        val aeadKeyFormat: ug1
        try {
            aeadKeyFormat = ug1.C(template.E(), ki1.c)
        } catch (e: zzhak) {
            throw GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e)
        }
        if (template.D() !== zg1.RAW) {
            throw GeneralSecurityException(
                "Only key templates with RAW are accepted, but got ${template.D()} with format $aeadKeyFormat"
            )
        }
        // Only the URI from the format is kept, and sa1 is built from it alone.
        val uri = aeadKeyFormat.D()

        return sa1(uri)
    }

    @Throws(GeneralSecurityException::class)
    override fun n(serialization: com.google.android.gms.internal.pal.i_2?): Any {
        // The cast fails for other serialization types, and the type URL must be the
        // ChaCha20Poly1305 key URL, else IllegalArgumentException is thrown.
        val key = serialization as com.google.android.gms.internal.pal.f_2
        if (key.a != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
        }
        return try {
            val protoKey = o2_2.v(key.c, s6_2.c)
            // Only version 0 is accepted. The result is built by xg_2.J0 from ah_2.a(key.e), the
            // key bytes and key.f, and a parse failure becomes GeneralSecurityException.
            if (protoKey.s() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            xg_2.J0(
                ah_2.a(key.e),
                com.google.android.gms.internal.atv_ads_framework.i_2.r(protoKey.w().L()), key.f
            )
        } catch (e: zzaqa) {
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun q(ad: f91): ad1 {
        val parameters = ad as u91
        // Builds an AES-EAX template. parameters.b goes into an hf1 message, which is placed in an
        // ff1 together with parameters.a_4. That ff1 is serialized with b() as the template value,
        // and hb1.b maps parameters.c to the output prefix.
        val templateBuilder: fg1 = gg1.z()
        templateBuilder.h("type.googleapis.com/google.crypto.tink.AesEaxKey")
        val format: ri1 = ff1.A()
        val paramFormat: ri1 = hf1.A()
        // Each setter on paramFormat.y or format.y comes after f(); keep that order when adding
        // fields.
        paramFormat.f()
        hf1.D(paramFormat.y as hf1, parameters.b)
        val paramsProto = paramFormat.d() as hf1
        format.f()
        ff1.E(format.y as ff1, paramsProto)
        format.f()
        ff1.F(format.y as ff1, parameters.a_4)
        templateBuilder.i((format.d() as ff1).b())
        templateBuilder.g(hb1.b(parameters.c))
        return ad1.b(templateBuilder.d() as gg1)
    }

    @Throws(InvalidAlgorithmParameterException::class)
    override fun e_4(params: is_2): Any {
        // The cast fails for other parameter types; sb1 receives X.u() and Y.b().
        val parameters = params as ba1
        return sb1(parameters.X.u(), parameters.Y.b())
    }

    @Throws(GeneralSecurityException::class)
    override fun h(serialization: com.google.android.gms.internal.pal.g_2): kf_2? {
        val key = serialization
        // The type URL must be the AES-CTR-HMAC AEAD one, else IllegalArgumentException is thrown;
        // a value that does not parse as u1_2 becomes GeneralSecurityException.
        if (key.b.y() != "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: " + key.b.y()
            )
        }

        val protoParams: u1_2
        try {
            protoParams = u1_2.t(key.b.x(), s6_2.c)
        } catch (e: zzaqa) {
            throw GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e)
        }
        // Only version 0 is accepted.
        if (protoParams.v().t() != 0) {
            throw GeneralSecurityException("Only version 0 keys are accepted")
        }

        // Every builder setter must run before C(). Values come from both sub-messages u() and
        // v(): e is derived from v().x().t() through fg_2.a, and f_3 from the template's w()
        // through fg_2.b.
        val builder: f.f_2 = f.f_2()
        builder.x(protoParams.u().s())
        builder.z(protoParams.v().s())
        builder.A(protoParams.u().w().s())
        builder.B(protoParams.v().x().s())
        builder.e =
            fg_2.a(protoParams.v().x().t())
        builder.f_3 =
            fg_2.b(key.b.w())
        return builder.C()
    }

}
