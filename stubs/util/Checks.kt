// Stand-in for Kotlin's null check under the invented name the code calls: hands on to requireNotNull.
package util

object Checks {
    @JvmStatic
    fun checkElement(element: Any?) {
        requireNotNull(element)
    }
}
