// Stand-in under the invented name the code calls (Glide and Fresco are not served): a type only. DrawableImageTarget
// holds it as Glide's Request; PipelineFactoryProvider hands it to the fetcher as Fresco's ImageRequest.
package request;

public interface ImageRequest {
}
