/*
 * Abstract base type with no fields and no methods beyond a public no-argument constructor.
 */
package com.bitmovin.player.core.quality;

public abstract class AbstractQualityComponent {

    public AbstractQualityComponent() {}

}
