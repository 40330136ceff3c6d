// Stand-in for the Airship in-app media info under the invented name the code calls (Airship is not served): its type and URL.
package media;

public final class MediaInfo {
    public final MediaType type;
    public final String url;

    public MediaInfo(MediaType type, String url) {
        this.type = type;
        this.url = url;
    }
}
