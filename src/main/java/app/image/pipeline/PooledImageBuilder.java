/*
 * A ControllerBuilder that also carries an ImageFetcher and an InstallationBuilder.
 * PipelineFactoryProvider's fetch mode reads config from it to issue image requests.
 */
package app.image.pipeline;

import android.content.Context;

import builder.ControllerBuilder;

import java.util.Set;

import pipeline.ImageFetcher;
import setup.InstallationBuilder;

public final class PooledImageBuilder extends ControllerBuilder {
    public final ImageFetcher config;
    public final InstallationBuilder pool;

    public PooledImageBuilder(Context context, InstallationBuilder installationBuilder, ImageFetcher config, Set set, Set otherSet) {
        super(context, set, otherSet);
        this.config = config;
        this.pool = installationBuilder;
    }
}
