/*
 * Empty abstract type with no members; it carries no state or behavior.
 */
package com.bitmovin.player.core.dateRange;

public abstract class DateRangeOutcome {
}
