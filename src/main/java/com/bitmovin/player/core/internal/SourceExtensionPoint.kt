package com.bitmovin.player.core.internal

import com.bitmovin.player.base.internal.plugin.ExtensionPoint

/**
 * A source as an extension point (SourceImpl). Its one caller
 * calls no member of it.
 */
interface SourceExtensionPoint : ExtensionPoint
