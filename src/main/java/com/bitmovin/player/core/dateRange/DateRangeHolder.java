/*
 * Empty abstract base type that has no fields, methods or behavior.
 */
package com.bitmovin.player.core.dateRange;

public abstract class DateRangeHolder {
}
