// Stand-in for Kotlin's MapsKt.plus(map, pair) under the invented name the code calls: hands on to it.
package maps

object MapOps {
    fun <K, V> plus(map: Map<out K, V>, pair: Pair<K, V>): Map<K, V> = map + pair
}
