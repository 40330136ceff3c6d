// Stand-in for the Airship React Native bridge's JSON converter (Airship is not served): a JSON value to the
// plain value it wraps.
package bridge

import json.JsonValue

object JsonConverter {
    fun convert(value: JsonValue): Any? = value.value
}
