// Stand-in for Fresco's ImagePipeline under the invented name pipeline.ImageFetcher (Fresco is not served): its bitmap
// memory cache (none here) and fetch, which has no pipeline to run here and gives no data source.
package pipeline;

public class ImageFetcher {
    public app.cache.ImageCache memoryCache;

    public Object fetch(request.ImageRequest request, Object callerContext, request.RequestLevel lowestLevel,
            listeners.CombinedRequestListener listener, String uiComponentId) {
        return null;
    }
}
