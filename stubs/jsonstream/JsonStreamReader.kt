// Stand-in for Gson's JsonReader with its parse mode as an int (the name the code calls): 2 is strict, any other lenient.
package jsonstream

class JsonStreamReader(reader: java.io.Reader) : com.google.gson.stream.JsonReader(reader) {
    var parseMode: Int
        get() = if (isLenient) 1 else 2
        set(mode) {
            isLenient = mode != 2
        }

    fun applyParseMode(mode: Int) {
        parseMode = mode
    }
}
