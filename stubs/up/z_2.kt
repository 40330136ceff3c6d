// Stand-in for kotlinx.serialization.json's printQuoted under the renamed name up.z_2.a: the JSON-quoted text appended.
package up

object z_2 {
    @JvmStatic fun a(text: String, builder: StringBuilder) {
        builder.append(kotlinx.serialization.json.JsonPrimitive(text).toString())
    }
}
