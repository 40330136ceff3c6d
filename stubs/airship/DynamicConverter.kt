// Stand-in for the Airship React Native plugin's conversion of a JS value (a React Native Dynamic) to an action value
// (Airship is not served).
package airship

import app.values.ActionValue
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableType
import json.JsonValue

object DynamicConverter {
    fun toValue(dynamic: Dynamic): ActionValue = ActionValue(
        JsonValue.wrap(
            when (dynamic.type) {
                ReadableType.Null -> null
                ReadableType.Boolean -> dynamic.asBoolean()
                ReadableType.Number -> dynamic.asDouble()
                ReadableType.String -> dynamic.asString()
                ReadableType.Map -> dynamic.asMap().toHashMap()
                ReadableType.Array -> dynamic.asArray().toArrayList()
            }
        )
    )
}
