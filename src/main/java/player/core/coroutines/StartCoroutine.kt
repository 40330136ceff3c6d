package player.core.coroutines

import com.bitmovin.player.core.audio.SourceEventTracker

internal class StartCoroutine(private val player: SourceEventTracker) {
    suspend operator fun invoke() {
        // Passes the held player to the static d.g (the accessor of its private collectStateFlow). Nothing else happens in this step.
        player.collectStateFlow()
    }
}
