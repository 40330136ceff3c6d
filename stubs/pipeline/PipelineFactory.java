// Stand-in for Fresco's ImagePipelineFactory under the invented name pipeline.PipelineFactory (Fresco is not served):
// the process-wide instance (null until set), its pipeline and its animated factory (none here).
package pipeline;

public class PipelineFactory {
    public static PipelineFactory instance;
    private final ImageFetcher pipeline = new ImageFetcher();

    public ImageFetcher getPipeline() {
        return pipeline;
    }

    public com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl getAnimatedFactory() {
        return null;
    }
}
