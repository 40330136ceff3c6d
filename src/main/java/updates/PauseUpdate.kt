package updates

import com.bitmovin.player.core.volume.BufferConfig2

/**
 * Sets a volume's muted flag to true and keeps its level (the store's Pause session action).
 * Its caller: SourceStateReducer.
 */
object PauseUpdate : (BufferConfig2) -> BufferConfig2 {
    override fun invoke(config: BufferConfig2): BufferConfig2 = config.copy(muted = true)
}
