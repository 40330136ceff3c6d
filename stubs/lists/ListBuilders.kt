// Stand-in for Kotlin's list plus under the invented name the code calls (lists.ListBuilders): the list with the
// element added at its end.
package lists

object ListBuilders {
    @JvmStatic
    fun <T> withElement(element: T, list: List<T>): List<T> = list + element
}
