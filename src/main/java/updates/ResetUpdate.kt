package updates

import com.bitmovin.player.core.volume.BufferConfig2

/**
 * Sets a volume's muted flag to false and keeps its level (the store's Reset session action).
 * Its caller: SourceStateReducer.
 */
object ResetUpdate : (BufferConfig2) -> BufferConfig2 {
    override fun invoke(config: BufferConfig2): BufferConfig2 = config.copy(muted = false)
}
