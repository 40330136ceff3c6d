package updates

import com.bitmovin.player.core.volume.BufferConfig2

/**
 * Sets a volume's muted flag to true and keeps its level (the store's Stop session action).
 * Its caller: SourceStateReducer.
 */
object StopUpdate : (BufferConfig2) -> BufferConfig2 {
    override fun invoke(config: BufferConfig2): BufferConfig2 = config.copy(muted = true)
}
