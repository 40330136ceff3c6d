// Stand-ins for Kotlin's boxed ULong (q_2) and UInt (o_2) under the renamed names the code checks field types against.
package jo

class q_2(val data: Long)

class o_2(val data: Int)
