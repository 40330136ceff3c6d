/*
 * Declares an empty abstract class with no members, so it carries no behaviour.
 */
package com.bitmovin.player.core.vast;

public abstract class VastMacroSupport {
}
