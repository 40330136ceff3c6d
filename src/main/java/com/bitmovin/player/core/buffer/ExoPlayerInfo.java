/*
 * Immutable snapshot of player timing that SourceBufferPositionTranslatorImpl reads. It carries a
 * buffered position, a window start time, the period's position in the window, and two flags. The
 * flags select whether the stream is multi-period and whether it is a DASH live stream. Value
 * equality covers all five fields, so two snapshots with the same numbers are interchangeable.
 */
package com.bitmovin.player.core.buffer;

public final class ExoPlayerInfo {
    public final boolean isMultiPeriod;
    public final long bufferedPosition;
    public final long windowStartTime;
    public final long periodPositionInWindow;
    public final boolean isDashLiveStream;

    /**
     * Parameter order differs from field order: isMultiPeriod comes fourth here, so positional
     * callers must pass the three longs first.
     */
    public ExoPlayerInfo(long bufferedPosition, long windowStartTime, long periodPositionInWindow,
            boolean isMultiPeriod, boolean isDashLiveStream) {
        this.isMultiPeriod = isMultiPeriod;
        this.bufferedPosition = bufferedPosition;
        this.windowStartTime = windowStartTime;
        this.periodPositionInWindow = periodPositionInWindow;
        this.isDashLiveStream = isDashLiveStream;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order isMultiPeriod, bufferedPosition, windowStartTime,
        // periodPositionInWindow, isDashLiveStream through a_2.g with factor 31. This keeps the
        // hash over the same fields that equals compares.
        int result = Boolean.hashCode(isMultiPeriod) * 31;
        int withBufferedPosition = androidx.emoji2.text.flatbuffer.a_2.g(bufferedPosition, result, 31);
        int withWindowStartTime = androidx.emoji2.text.flatbuffer.a_2.g(windowStartTime, withBufferedPosition, 31);
        int withPeriodPosition = androidx.emoji2.text.flatbuffer.a_2.g(periodPositionInWindow, withWindowStartTime, 31);
        return Boolean.hashCode(isDashLiveStream) + withPeriodPosition;
    }

    @Override
    public final String toString() {
        // The final field and the closing ')' are passed to a_2.x rather than appended here.
        return androidx.emoji2.text.flatbuffer.a_2.x(new StringBuilder("ExoPlayerInfo(isMultiPeriod=")
                .append(isMultiPeriod).append(", bufferedPosition=").append(bufferedPosition)
                .append(", windowStartTime=").append(windowStartTime).append(", periodPositionInWindow=")
                .append(periodPositionInWindow).append(", isDashLiveStream="), isDashLiveStream, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExoPlayerInfo)) {
            return false;
        }
        ExoPlayerInfo other = (ExoPlayerInfo) o;
        // Every field must match; the checks return false at the first difference.
        if (isMultiPeriod != other.isMultiPeriod) {
            return false;
        }
        if (bufferedPosition != other.bufferedPosition) {
            return false;
        }
        if (windowStartTime != other.windowStartTime) {
            return false;
        }
        if (periodPositionInWindow != other.periodPositionInWindow) {
            return false;
        }
        return isDashLiveStream == other.isDashLiveStream;
    }
}
