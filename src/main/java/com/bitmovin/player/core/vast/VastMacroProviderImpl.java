/*
 * Rebuilds a set of VAST macros with values taken from the player's macro configuration.
 * applyMacros maps the vast client's context to the public VastMacroScope, asks the configured
 * VastMacroValueProvider for each macro's values, and falls back to the macro's own values when no
 * provider is configured or it returns null. Names and contexts are carried over unchanged into
 * new MacroImpl objects.
 */
package com.bitmovin.player.core.vast;

import ag.c1;

import com.bitmovin.player.api.advertising.vast.macro.VastMacro;
import com.bitmovin.player.api.advertising.vast.macro.VastMacroContext;
import com.bitmovin.player.api.advertising.vast.macro.VastMacroScope;
import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider;
import com.bitmovin.player.core.ads2.InternalBitmovinMacroConfig;
import com.bitmovin.vastclient.internal.macros.Macro;
import com.bitmovin.vastclient.internal.macros.MacroContext;
import com.bitmovin.vastclient.internal.macros.VastMacroProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ko.m_2;
import ko.p_2;

import kotlin.NoWhenBranchMatchedException;

import macros.MacroImpl;

public final class VastMacroProviderImpl implements VastMacroProvider {
    public final InternalBitmovinMacroConfig macroConfig;

    public VastMacroProviderImpl(InternalBitmovinMacroConfig macroConfig) {
        c1.u(macroConfig, "macroConfig");
        this.macroConfig = macroConfig;
    }

    @Override

    public final Set applyMacros(Set macros, MacroContext macroContext) {
        List list;

        VastMacroScope scope;
        // VastRequestUrl maps to RequestUri and TrackingPixel maps to TrackingPixel.
        switch(macroContext) {
            case VastRequestUrl: {
                scope = VastMacroScope.RequestUri;
                break;
            }
            case TrackingPixel: {
                scope = VastMacroScope.TrackingPixel;
                break;

            }
            default: {
                // Any other context throws before any macro is processed.
                throw new NoWhenBranchMatchedException();
            }
        }

        VastMacroContext vastMacroContext = new VastMacroContext(scope);
        int capacity = m_2.g0(macros, 10);
        ArrayList result = new ArrayList(capacity);

        for (Macro macro : (Set<Macro>) macros) {
            // The provider is read from the config once for every macro, and each call receives a
            // VastMacro built from that macro's name and values.
            VastMacroValueProvider vastMacroValueProvider = macroConfig.macroValueProvider;
            if (vastMacroValueProvider != null) {

                VastMacro vastMacro = new VastMacro(macro.name, macro.values);
                List provided = vastMacroValueProvider.provideValues(vastMacro, vastMacroContext);

                // Fall back to the macro's own values when the provider has none
                if (provided == null) {
                    provided = macro.values;
                }
                list = provided;
            } else {
                list = macro.values;
            }

            Macro.Companion companion = Macro.companion;
            String name = macro.name;
            companion.getClass();

            c1.u(name, "name");
            c1.u(list, "values");
            List<MacroContext> contextList = macro.contexts;
            c1.u(contextList, "contexts");

            // Only the values can differ from the input macro; the name and the context list are
            // passed through as they are.
            result.add(new MacroImpl(list, contextList, name));

        }
        return p_2.T0(result);
    }

}
