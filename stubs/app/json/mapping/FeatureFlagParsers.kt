// Stand-ins for Airship's feature flag parsers (Airship is not served), under the invented names app.json.mapping's
// FromJsonReference calls: each parses nothing further and keeps the JSON map; a deferred result is a flag or empty.
package app.json.mapping

object FeatureFlagInfoParser {
    fun fromJson(json: `in`.b_2): Any = json
}

object DeferredFlagInfoParser {
    fun fromJson(json: `in`.h_2): Any = json.y()
}

object DeferredFlagParser {
    fun fromJson(json: `in`.h_2): Any = json.y()
}

enum class DeferredResultType(val id: String) { FLAG("flag"), EMPTY("empty") }

class FlagResult(val flag: Any)

object EmptyResult
