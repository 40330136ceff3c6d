/*
 * Empty abstract base type that declares no members of its own.
 */
package com.bitmovin.player.core.store;

public abstract class StateBase {}
