/*
 * Creates a new ParsingLoadable from an existing one, reusing its constructor inputs and copying
 * one extra field across.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

public class CopyingParsingLoadable extends ParsingLoadable {
    public CopyingParsingLoadable(ParsingLoadable loadable) {
        super(loadable.d, loadable.b, loadable.c, loadable.e, loadable.a);
        this.f = loadable.f;
    }
}
