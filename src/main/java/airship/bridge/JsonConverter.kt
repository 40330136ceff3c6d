package airship.bridge

import com.facebook.react.bridge.ReadableArray
import json.JsonValue

/** Turns the JS arguments of the Airship calls into Airship JSON values; a null array is JSON null. */
object JsonConverter {
    @JvmStatic
    fun convertArray(array: ReadableArray?): JsonValue = JsonValue.wrap(array?.toArrayList())
}
