package player.core.coroutines

import com.bitmovin.player.core.audio.d

class StartCoroutine(private val player: d) {
    suspend operator fun invoke() {
        // Passes the held player to the static d.g. Nothing else happens in this step.
        d.g(player)
    }
}
