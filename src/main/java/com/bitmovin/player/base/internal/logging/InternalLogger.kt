package com.bitmovin.player.base.internal.logging

/** The class whose name the player's internal logger is created under. */
class InternalLogger
