// Stand-in for Kotlin's MutableList.removeAll(predicate) under the invented name the code calls (lists.ListEdits).
package lists

object ListEdits {
    @JvmStatic
    fun <T> removeWhere(list: MutableList<T>, predicate: (T) -> Boolean) = list.removeAll(predicate)
}
