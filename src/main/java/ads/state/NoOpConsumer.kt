package ads.state

import com.bitmovin.player.core.ads2.PlaybackResult as e_2

/**
 * A callback that ignores its argument.
 */
internal object NoOpConsumer : (e_2) -> Unit {
    /**
     * One shared instance serves every caller.
     */
    override fun invoke(result: e_2) {
        // no-op
    }
}
