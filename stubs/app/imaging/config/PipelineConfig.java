// Stand-in for an image pipeline internal (Fresco is not served) under the name the code calls: the pipeline's configuration, of which the code reads its experiment options.
package app.imaging.config;

public final class PipelineConfig {
    public final Object options;

    public PipelineConfig(Object options) {
        this.options = options;
    }
}
