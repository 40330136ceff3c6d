package com.bitmovin.player.core.j

import com.bitmovin.player.core.state2.PlayerState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/** The playback's later returns to Initial (the playlist unloaded), as app.player.flow.StateObserverCoroutine watches them. */
internal class `g$a$b`(private val playback: Flow<PlayerState2>) : Flow<PlayerState2> by playback.drop(1).filter({ it == PlayerState2.Initial })
