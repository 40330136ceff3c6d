// Stand-in for the Kotlin collections helper the code calls under this name (playerbridge.TimestampPredicate): the list without the elements the predicate matches (filterNot; the last two arguments are the default-argument mask and its marker).
package app.collections

object ListUtils {
    @JvmStatic
    fun <T> removeMatching(list: List<T>, predicate: (T) -> Boolean, unused: Any?, mask: Int): List<T> = list.filterNot(predicate)
}
