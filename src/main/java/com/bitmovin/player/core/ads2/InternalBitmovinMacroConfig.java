/*
 * Immutable wrapper around a VAST macro value provider, with value equality on that single
 * nullable field.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider;

import java.util.Objects;

public final class InternalBitmovinMacroConfig {
    public final VastMacroValueProvider macroValueProvider;

    public InternalBitmovinMacroConfig(VastMacroValueProvider macroValueProvider) {
        this.macroValueProvider = macroValueProvider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalBitmovinMacroConfig)) {
            return false;
        }
        InternalBitmovinMacroConfig other = (InternalBitmovinMacroConfig) o;
        // Equality delegates to the provider's own equals, null-safely.
        return Objects.equals(macroValueProvider, other.macroValueProvider);
    }

    @Override
    public final int hashCode() {
        // A null provider hashes to 0, matching equals where two null providers are equal.
        return macroValueProvider == null ? 0 : macroValueProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "InternalBitmovinMacroConfig(macroValueProvider=" + macroValueProvider + ")";
    }
}
