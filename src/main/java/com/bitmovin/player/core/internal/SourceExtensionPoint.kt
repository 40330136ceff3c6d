package com.bitmovin.player.core.internal

import com.bitmovin.player.base.internal.plugin.ExtensionPoint

/**
 * A source as an extension point (SourceImpl). Written for this build from its one caller, which
 * calls no member of it.
 */
interface SourceExtensionPoint : ExtensionPoint
