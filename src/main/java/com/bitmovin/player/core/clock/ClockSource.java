/*
 * Supplies a time value in milliseconds from a source that can also be disposed.
 */
package com.bitmovin.player.core.clock;

import com.bitmovin.player.base.internal.Disposable;

public interface ClockSource extends Disposable {
    long getTimeMs();
}
