package com.bitmovin.vastclient.macro;

import com.bitmovin.vastclient.internal.macros.MacroContext;

import java.util.Set;

/**
 * Fills the macros of a URL ("[NAME]" or "%5BNAME%5D") for one context.
 */
public interface MacroExpanderContract {
    String expand(String url, MacroContext context, Set macros);
}
