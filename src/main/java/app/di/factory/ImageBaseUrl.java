package app.di.factory;

/**
 * The setting that points the image host the comments screens name (avatars, comment images, link previews) at
 * another address. The host example and the tests point it at the comments backend stand-in on this machine
 * (127.0.0.1); null leaves the images on the host the code names.
 */
public final class ImageBaseUrl {
    public static volatile String value;

    private ImageBaseUrl() {
    }

    /** The image URL with its scheme, host and port those of the setting (as named while it is null). */
    public static String of(String url) {
        String base = value;
        if (base == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return base.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }
}
