/*
 * Abstract base type with no members, so a subclass inherits nothing from it.
 */
package com.bitmovin.player.core.errors;

public abstract class AbstractCoreComponent {
}
