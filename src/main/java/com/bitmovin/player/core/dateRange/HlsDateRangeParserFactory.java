/*
 * Builds a new HlsDateRangeParser on each get() call, fetching the ParamsSource from the injected
 * provider every time.
 */
package com.bitmovin.player.core.dateRange;

import com.bitmovin.player.core.sources.ParamsSource;

import javax.inject.Provider;

public final class HlsDateRangeParserFactory implements eo.c {
    public final Provider parserProvider;

    public HlsDateRangeParserFactory(eo.f_2 parserProvider) {
        this.parserProvider = parserProvider;
    }

    @Override
    public final Object get() {
        ParamsSource hlsManifestParser = (ParamsSource) this.parserProvider.get();
        return new HlsDateRangeParser(hlsManifestParser);
    }
}
