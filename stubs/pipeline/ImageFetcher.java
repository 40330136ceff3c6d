// Stand-in (type only) for Fresco's ImagePipeline under the invented name the app calls (Fresco is not served).
package pipeline;

public interface ImageFetcher {
}
