// Stand-in for Glide's video decoder initializer under the invented name media.MediaInitializer (Glide is not served):
// sets an extractor's or retriever's data source from the source object.
package media;

public interface MediaInitializer {
    void setExtractorSource(android.media.MediaExtractor extractor, Object source) throws java.io.IOException;

    void setRetrieverSource(android.media.MediaMetadataRetriever retriever, Object source);
}
