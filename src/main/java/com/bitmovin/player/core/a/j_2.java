/*
 * Empty abstract class with no members, fields or constructors declared.
 */
package com.bitmovin.player.core.a;

public abstract class j_2 {
}
