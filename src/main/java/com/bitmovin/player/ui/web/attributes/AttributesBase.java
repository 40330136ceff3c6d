/*
 * Empty abstract type with no members, so it holds no state and has no behavior.
 */
package com.bitmovin.player.ui.web.attributes;

public abstract class AttributesBase {}
