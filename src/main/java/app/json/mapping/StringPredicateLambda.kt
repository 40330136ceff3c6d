/*
 * Kind 0 tests whether a NamedItem's name equals text; any other kind returns text with the string
 * argument appended.
 */
package app.json.mapping

class StringPredicateLambda(val text: String, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as NamedItem).name == text
            else -> text + (value as String)
        }
    }
}
