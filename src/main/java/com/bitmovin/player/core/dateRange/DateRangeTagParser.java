/*
 * Parses one date range tag string into a success or failure result.
 */
package com.bitmovin.player.core.dateRange;

public interface DateRangeTagParser {
    DateRangeTagResult parseTag(String dateRangeTag);
}
