// Stand-in for the Airship layout's Shape (Airship is not served): a shape as read from its JSON map.
package shapes

class Shape(val json: json.JsonMap) {
    companion object {
        @JvmStatic fun fromJson(json: json.JsonMap) = Shape(json)
    }
}
