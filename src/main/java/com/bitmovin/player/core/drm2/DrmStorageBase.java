/*
 * Empty abstract base type that declares no members of its own.
 */
package com.bitmovin.player.core.drm2;

public abstract class DrmStorageBase {}
