/*
 * Bundles the four collaborators that thumbnail loading needs into one holder with final fields: a
 * scope provider, an asset loader, a source error sink, and a ParamsSource stored as
 * hlsManifestParser.
 */
package com.bitmovin.player.core.thumbnail3;

import ag.c1;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.thumbnail.AssetLoader;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.sources.ParamsSource;

public final class ThumbnailDependencies {
    public final AssetLoader loader;
    public final ParamsSource hlsManifestParser;
    public final SourceErrorSink deficiencyService;
    public final ScopeProvider scopeProvider;

    /**
     * The argument order differs from the field order; each argument is passed to c1.u before any
     * field is set.
     */
    public ThumbnailDependencies(ScopeProvider scopeProvider, AssetLoader loader, SourceErrorSink deficiencyService, ParamsSource hlsManifestParser) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(loader, "loader");
        c1.u(deficiencyService, "deficiencyService");
        c1.u(hlsManifestParser, "hlsManifestParser");
        this.scopeProvider = scopeProvider;
        this.loader = loader;
        this.deficiencyService = deficiencyService;
        this.hlsManifestParser = hlsManifestParser;
    }
}
