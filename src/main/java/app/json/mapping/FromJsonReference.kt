/*
 * Function object that turns parsed JSON into feature-flag data, with one of three conversions
 * chosen by kind. The superclass receives arity 1, the receiver, a parser class, the name fromJson
 * and a JVM signature, all of them picked by kind. With kind 0 or 1, invoke casts the receiver to
 * FeatureFlagInfoParser or DeferredFlagInfoParser and calls its fromJson. Any other kind decodes a
 * deferred result from the JSON itself. Missing or unknown fields raise JsonException.
 */
package app.json.mapping

import com.urbanairship.json.JsonException

/**
 * Kinds 1 and 2 name the deferred parsers in the metadata, while 0 and every other value fall to
 * FeatureFlagInfoParser with its JsonMap signature.
 */
class FromJsonReference(receiver: Any?, val kind: Int) :
    kotlin.jvm.internal.h_2(
        1,
        receiver,
        when (kind) {
            1 -> DeferredFlagInfoParser::class.java
            2 -> DeferredFlagParser::class.java
            else -> FeatureFlagInfoParser::class.java
        },
        "fromJson",
        when (kind) {
            1 -> "fromJson(Lcom/urbanairship/json/JsonValue;)Lcom/urbanairship/featureflag/DeferredFlagInfo;"
            2 -> "fromJson(Lcom/urbanairship/json/JsonValue;)Lcom/urbanairship/featureflag/DeferredFlag;"
            else -> "fromJson\$urbanairship_feature_flag_release(Lcom/urbanairship/json/JsonMap;)Lcom/urbanairship/featureflag/FeatureFlagInfo;"
        },
        0
    ),
    (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val jsonMap = value as `in`.b_2
                return (receiver as FeatureFlagInfoParser).fromJson(jsonMap)
            }
            1 -> {
                val jsonValue = value as `in`.h_2
                return (receiver as DeferredFlagInfoParser).fromJson(jsonValue)
            }
            else -> {
                // Kind 2 and above decode the value inline rather than calling the receiver.
                val jsonValue = value as `in`.h_2
                // y turns the value into a map, and the type and flag fields are read from that
                // map by key.
                val jsonMap = jsonValue.y()

                // Required field converted to the expected field type
                var typeValue: `in`.h_2 = jsonMap.k("type")
                    ?: throw JsonException("Missing required field: 'type'")
                // The field class is in.h_2 itself, so none of the conversion branches match and
                // the value read from the map is used as is. Only a class with no branch would
                // reach the JsonException.
                val typeFieldClass = `in`.h_2::class
                if (typeFieldClass == String::class) {
                    typeValue = typeValue.u() as `in`.h_2
                } else if (typeFieldClass == Boolean::class) {
                    typeValue = typeValue.c(false) as `in`.h_2
                } else if (typeFieldClass == Long::class) {
                    typeValue = typeValue.h(0L) as `in`.h_2
                } else if (typeFieldClass == jo.q_2::class) {
                    val longValue = typeValue.h(0L)
                    typeValue = jo.q_2(longValue) as `in`.h_2
                } else if (typeFieldClass == Double::class) {
                    typeValue = typeValue.d(0.0) as `in`.h_2
                } else if (typeFieldClass == Float::class) {
                    typeValue = typeValue.e(0.0f) as `in`.h_2
                } else if (typeFieldClass == Integer::class) {
                    typeValue = typeValue.f(0) as `in`.h_2
                } else if (typeFieldClass == jo.o_2::class) {
                    val intValue = typeValue.f(0)
                    typeValue = jo.o_2(intValue) as `in`.h_2
                } else if (typeFieldClass == `in`.a_2::class) {
                    typeValue = typeValue.r() as `in`.h_2
                } else if (typeFieldClass == `in`.b_2::class) {
                    typeValue = typeValue.t() as `in`.h_2
                } else if (typeFieldClass != `in`.h_2::class) {
                    throw JsonException(
                        androidx.emoji2.text.flatbuffer.a_2.n(
                            `in`.h_2::class.java,
                            StringBuilder("Invalid type '"),
                            "' for field 'type'"
                        )
                    )
                }

                // The id returned by A() is compared with each DeferredResultType id. If none
                // matches, the lookup throws with the raw value in the message.
                val typeId = typeValue.A()
                val resultType = DeferredResultType.entries.firstOrNull { it.id == typeId }
                    ?: throw JsonException("Invalid result type: $typeValue")

                // Ordinal 0 requires a flag field, which is decoded through DeferredFlagInfoParser
                // and wrapped in FlagResult. Ordinal 1 returns EmptyResult without reading further
                // fields. Any additional enum entry would hit NoWhenBranchMatchedException.
                val result = when (resultType.ordinal) {
                    0 -> {
                        var flagValue: `in`.h_2 = jsonMap.k("flag")
                            ?: throw JsonException("Missing required field: 'flag'")
                        // Same check as for type: with in.h_2 as the field class, the flag value
                        // passes through unchanged.
                        val flagFieldClass = `in`.h_2::class
                        if (flagFieldClass == String::class) {
                            flagValue = flagValue.u() as `in`.h_2
                        } else if (flagFieldClass == Boolean::class) {
                            flagValue = flagValue.c(false) as `in`.h_2
                        } else if (flagFieldClass == Long::class) {
                            flagValue = flagValue.h(0L) as `in`.h_2
                        } else if (flagFieldClass == jo.q_2::class) {
                            val longValue = flagValue.h(0L)
                            flagValue = jo.q_2(longValue) as `in`.h_2
                        } else if (flagFieldClass == Double::class) {
                            flagValue = flagValue.d(0.0) as `in`.h_2
                        } else if (flagFieldClass == Float::class) {
                            flagValue = flagValue.e(0.0f) as `in`.h_2
                        } else if (flagFieldClass == Integer::class) {
                            flagValue = flagValue.f(0) as `in`.h_2
                        } else if (flagFieldClass == jo.o_2::class) {
                            val intValue = flagValue.f(0)
                            flagValue = jo.o_2(intValue) as `in`.h_2
                        } else if (flagFieldClass == `in`.a_2::class) {
                            flagValue = flagValue.r() as `in`.h_2
                        } else if (flagFieldClass == `in`.b_2::class) {
                            flagValue = flagValue.t() as `in`.h_2
                        } else if (flagFieldClass != `in`.h_2::class) {
                            throw JsonException(
                                androidx.emoji2.text.flatbuffer.a_2.n(
                                    `in`.h_2::class.java,
                                    StringBuilder("Invalid type '"),
                                    "' for field 'flag'"
                                )
                            )
                        }
                        // Called on DeferredFlagInfoParser directly rather than on receiver.
                        val flagInfo = DeferredFlagInfoParser.fromJson(flagValue)
                        FlagResult(flagInfo)
                    }
                    1 -> EmptyResult
                    else -> throw NoWhenBranchMatchedException()
                }
                return result
            }
        }
    }
}
