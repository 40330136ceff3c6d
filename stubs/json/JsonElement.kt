// Stand-in for the Airship SDK's JSON conversion helper (Airship is not served): hands on to JsonValue.wrap.
package json

object JsonElement {
    @JvmStatic
    fun toJsonValue(value: Any?): JsonValue = JsonValue.wrap(value)
}
