// Stand-in for the Airship SDK's stored values (Airship is not served): JSON values by key, read through a parser.
package notifications

import json.JsonValue

class StatusStore {
    val values = HashMap<String, JsonValue>()

    fun get(key: String, parse: (JsonValue) -> Any?): Any? = values[key]?.let(parse)
}
