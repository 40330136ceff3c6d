/*
 * Empty abstract base type with no members and no behavior of its own.
 */
package com.bitmovin.player.core.dateRange;

public abstract class DateRangeHandle {
}
