/*
 * Maps a list of date range entries to a list with their durations resolved.
 */
package com.bitmovin.player.core.dateRange;

import java.util.ArrayList;

public interface DateRangeDurationResolver {
    ArrayList resolveDurations(ArrayList dateRanges);
}
