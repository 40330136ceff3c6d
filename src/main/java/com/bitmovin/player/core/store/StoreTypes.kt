package com.bitmovin.player.core.store

/** A state held by the store (one per source id and class). */
typealias State = SourceStateBase

/** An action dispatched to the store. */
typealias Action = BaseAction

/** The player-wide state: volumes, buffer levels, remote connection, background. */
typealias SessionState = SourceStateReducer
