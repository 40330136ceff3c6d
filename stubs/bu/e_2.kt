// Stand-in for an outside SDK's async result type under the invented names the code calls (bu.*; called only by app.playback.flows.SuspendLambdaDispatcher): a value (d), an error (c), or nothing yet (b_2).
package bu

sealed class e_2
class d(@JvmField val a: Any?) : e_2()
object c : e_2()
class b_2 : e_2()
