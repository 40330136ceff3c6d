/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.bitmovin.player.core.filter;

public abstract class AbstractQualityRecord {
}
