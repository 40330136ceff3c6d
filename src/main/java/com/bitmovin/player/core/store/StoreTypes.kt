package com.bitmovin.player.core.store

/** A state held by the store (one per source id and class). Written for this build from its callers. */
typealias State = SourceStateBase

/** An action dispatched to the store. Written for this build from its callers. */
typealias Action = BaseAction

/** The player-wide state: volumes, buffer levels, remote connection, background. Written for this build from its callers. */
typealias SessionState = SourceStateReducer
