// Stand-in for the Airship SDK's remote data payloads (Airship is not served): a payload's data, time and where it came from.
package remotedata

import json.JsonMap
import json.JsonValue

enum class PayloadSource { APP, CONTACT }

class PayloadInfo(val url: String, val source: PayloadSource) : JsonValue.Serializable {
    override fun toJsonValue(): JsonValue = JsonValue.wrap(mapOf("url" to url, "source" to source.name))
}

class Payload(val type: String, val timestamp: Long, val data: JsonMap, val info: PayloadInfo? = null)
