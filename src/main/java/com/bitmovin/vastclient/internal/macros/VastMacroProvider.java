/*
 * Contract for applying macros to a set of strings for one MacroContext and returning the
 * resulting set.
 */
package com.bitmovin.vastclient.internal.macros;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.Set;

@InternalPlayerApi
public interface VastMacroProvider {
    Set<String> applyMacros(Set<String> entities, MacroContext type);
}
