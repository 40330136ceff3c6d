package com.bitmovin.player.core.internal

import com.bitmovin.player.base.internal.plugin.ExtensionPoint

/**
 * The player as an extension point (DefaultPlayer). Its one caller
 * calls no member of it.
 */
interface PlayerExtensionPoint : ExtensionPoint
