// Stand-in for a Kotlin collections helper under the invented name the code calls: hands on to toList.
package util

object IterableCopies {
    @JvmStatic
    fun <T> copyOf(items: Iterable<T>): List<T> = items.toList()
}
