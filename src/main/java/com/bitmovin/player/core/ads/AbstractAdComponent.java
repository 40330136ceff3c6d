/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.bitmovin.player.core.ads;

public abstract class AbstractAdComponent {
}
