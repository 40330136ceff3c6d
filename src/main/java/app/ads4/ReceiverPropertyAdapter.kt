/*
 * On each call, returns a value read from the receiver: for kind 0, e_2's y; for any other kind,
 * g_2's c, which throws while c is null.
 */
package app.ads4

import com.bitmovin.player.core.a.e_2
import com.bitmovin.player.core.a.g_2

internal class ReceiverPropertyAdapter(private val receiver: Any, val kind: Int) : vo.a_2<Any> {

    override fun invoke(): Any = when (kind) {
            0 -> {
                (receiver as e_2).y
            }
            else -> {
                (receiver as g_2).c
                    ?: throw UninitializedPropertyAccessException("mediaInfo")
            }
        }

}
