// Stand-in for Airship's remote data payload under the invented name zn.y_2 (Airship is not served): its type and data (c).
package zn

class y_2(val type: String, @JvmField val c: `in`.b_2)
