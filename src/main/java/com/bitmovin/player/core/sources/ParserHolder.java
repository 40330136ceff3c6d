/*
 * Holds the shared value that AttributeParser casts to Regex for its matching.
 */
package com.bitmovin.player.core.sources;

import com.google.android.gms.internal.measurement.p4_2;

public abstract class ParserHolder {
    public static final jo.k_2 parserLazy = p4_2.v(common.c.x);
}
