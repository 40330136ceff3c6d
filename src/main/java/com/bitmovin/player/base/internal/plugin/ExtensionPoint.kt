package com.bitmovin.player.base.internal.plugin

/** A player or source object that plugins may extend. */
interface ExtensionPoint

/** The extension point with no extensions attached. */
class DefaultExtensionPoint : ExtensionPoint
