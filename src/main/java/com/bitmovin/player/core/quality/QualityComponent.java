/*
 * Quality part that adds nothing to Disposable beyond its own type.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.Disposable;

public interface QualityComponent extends Disposable {
}
