// Stand-in for Kotlin's String.contains(other, ignoreCase) under the invented name the code calls (textutil.StringMatcher).
package textutil

object StringMatcher {
    @JvmStatic
    fun matches(text: String, other: String, ignoreCase: Boolean) = text.contains(other, ignoreCase)
}
