// Stand-in for an Airship layout internal under the invented name the code calls (Airship is not served); only the called members.
package mapping

class UserMapper(private val list: List<Entry>) {
    fun entries(): List<Entry> = list

    class Entry(val primary: List<String>?, val secondary: List<String>?, val tertiary: List<String>?)
}
