/*
 * Empty abstract class with no members, fields or constructors declared.
 */
package com.bitmovin.player.core.a1;

public abstract class e0_2 {
}
