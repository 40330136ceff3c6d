/*
 * Groups many one-argument functions in one class, with each companion instance fixed to a single
 * kind. Kinds 13 and 14 hand off to serializerFor, 15 to 17 hand off to buildDescriptor, and 20
 * and above hand off to matchesContentType. The other kinds cast or convert the argument inline.
 * An argument of the wrong type fails with ClassCastException at its cast.
 */
package app.json.mapping

import com.urbanairship.UAirship
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content

// Each instance runs the body selected by [kind].
class ConfigLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 20 accepts IMAGE and ANIMATION. Every other kind accepts anything except IMAGE,
     * ANIMATION and PREVIEW_LINK. A PREVIEW_LINK item is therefore rejected by both IS_MEDIA and
     * IS_NOT_MEDIA.
     */
    fun matchesContentType(content: Content): Boolean {
        return when (kind) {
            20 -> content.type == ContentType.IMAGE || content.type == ContentType.ANIMATION
            else -> content.type != ContentType.IMAGE && content.type != ContentType.ANIMATION &&
                content.type != ContentType.PREVIEW_LINK
        }
    }

    /**
     * Tries gd.a_2.g first and falls back to the sp.l1_2.a map, returning null when both miss.
     * Kind 13 returns the match as found, while any other kind passes a non-null match through
     * pc.f_2.h before returning it.
     */
    fun serializerFor(type: bp.c): pp.c? {
        when (kind) {
            13 -> {
                val serializer = gd.a_2.g(type)
                return serializer ?: sp.l1_2.a.get(type) as pp.c?
            }
            else -> {
                var serializer = gd.a_2.g(type)
                if (serializer == null) {
                    serializer = sp.l1_2.a.get(type) as pp.c?
                }
                return if (serializer != null) pc.f_2.h(serializer) else null
            }
        }
    }

    /**
     * Kinds 15 and 16 leave the builder untouched. Any other kind, reached from invoke as 17, adds
     * five elements named JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray, in that
     * order. Each element gets the same annotation list and false as its last argument.
     */
    fun buildDescriptor(builder: qp.a_2) {
        when (kind) {
            15 -> return
            16 -> return
            else -> {
                val primitive = zm.g_2.y0
                val primitiveDescriptor = tp.q_2(primitive)
                val emptyAnnotations = ko.r_2.x
                builder.a("JsonPrimitive", primitiveDescriptor, emptyAnnotations, false)
                val jsonNull = zm.g_2.z0
                builder.a("JsonNull", tp.q_2(jsonNull), emptyAnnotations, false)
                val jsonLiteral = tp.o_2.y
                builder.a("JsonLiteral", tp.q_2(jsonLiteral), emptyAnnotations, false)
                val jsonObject = tp.o_2.X
                builder.a("JsonObject", tp.q_2(jsonObject), emptyAnnotations, false)
                val jsonArray = tp.o_2.Y
                builder.a("JsonArray", tp.q_2(jsonArray), emptyAnnotations, false)
                return
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return (value as `in`.h_2).t()
            1 -> return vk.h_2(value as String)
            2 -> return UAirship.j().l.c(2, value as String)
            // Converts a Unicode code point to text. For example, 65 gives "A", and 0x1F600 gives
            // a two-char surrogate pair. An invalid code point makes Character.toChars throw
            // IllegalArgumentException.
            3 -> return String(Character.toChars((value as Number).toInt()))
            4 -> {
                // Only checks the argument's type; the value itself is discarded.
                value as fn.f_2
                return Unit
            }
            5 -> return (value as Iterable<*>).iterator()
            // Kind 6 leaves the when and reaches the final return, so the argument comes back
            // unchanged.
            6 -> {}
            7 -> return value == null
            8 -> return value as String
            9 -> {
                // The first cast throws for any argument that is not no.g_2, while the safe cast
                // after it yields null for an element of another subtype.
                val element = value as no.g_2
                return element as? fp.x_2
            }
            10 -> {
                val element = value as no.g_2
                return element as? fp.x0_2
            }
            11 -> return value
            12 -> {
                // The throwable is dropped, and the caller always gets null.
                value as Throwable
                return null
            }
            13 -> return serializerFor(value as bp.c)
            14 -> return serializerFor(value as bp.c)
            15 -> {
                buildDescriptor(value as qp.a_2)
                return Unit
            }
            16 -> {
                buildDescriptor(value as qp.a_2)
                return Unit
            }
            17 -> {
                buildDescriptor(value as qp.a_2)
                return Unit
            }
            18 -> {
                // Formats one map entry as key, then colon, then element. up.z_2.a writes the key
                // into the builder, and then ':' and the element's toString are appended.
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as tp.m_2
                val builder = StringBuilder()
                up.z_2.a(key, builder)
                return builder.append(':').append(element).toString()
            }
            19 -> {
                // True only for a non-null result that is not lu.d; null and lu.d both give false.
                val result = value as lu.f_2?
                return !(result == null || result is lu.d)
            }
            // Kind 20 keeps media items, while kind 21 and any larger unlisted kind take the
            // non-media test.
            20 -> return matchesContentType(value as Content)
            else -> return matchesContentType(value as Content)
        }
        return value
    }

    /**
     * Shared instances, one for each kind from 0 through 21; each number must stay in step with
     * its branch in invoke.
     */
    companion object {
        @JvmField val VALUE_TO_MAP = ConfigLambda(0)
        @JvmField val STRING_WRAPPER = ConfigLambda(1)
        @JvmField val URL_CHECK = ConfigLambda(2)
        @JvmField val CODE_POINT_TO_STRING = ConfigLambda(3)
        @JvmField val NO_OP = ConfigLambda(4)
        @JvmField val TO_ITERATOR = ConfigLambda(5)
        @JvmField val IDENTITY = ConfigLambda(6)
        @JvmField val IS_NULL = ConfigLambda(7)
        @JvmField val LINE = ConfigLambda(8)
        @JvmField val ELEMENT_CAST = ConfigLambda(9)
        @JvmField val OTHER_ELEMENT_CAST = ConfigLambda(10)
        @JvmField val PASS_THROUGH = ConfigLambda(11)
        @JvmField val IGNORE_THROWABLE = ConfigLambda(12)
        @JvmField val SERIALIZER_LOOKUP = ConfigLambda(13)
        @JvmField val WRAPPED_SERIALIZER_LOOKUP = ConfigLambda(14)
        @JvmField val EMPTY_DESCRIPTOR = ConfigLambda(15)
        @JvmField val SECOND_EMPTY_DESCRIPTOR = ConfigLambda(16)
        @JvmField val JSON_ELEMENT_DESCRIPTOR = ConfigLambda(17)
        @JvmField val ENTRY_TO_STRING = ConfigLambda(18)
        @JvmField val IS_ACCEPTED = ConfigLambda(19)
        @JvmField val IS_MEDIA = ConfigLambda(20)
        @JvmField val IS_NOT_MEDIA = ConfigLambda(21)
    }
}
