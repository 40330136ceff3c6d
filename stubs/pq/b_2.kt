// Stand-in for kotlinx.coroutines' internal NULL surrogate under the renamed name pq.b_2 (f): "no value yet".
package pq

object b_2 {
    @JvmField val f = Any()
}
