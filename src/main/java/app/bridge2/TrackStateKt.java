package app.bridge2;

/**
 * Path helpers of the file tasks (MultiTaskRunnable kinds 0 and 1): normalizePath turns a JS path into the
 * form the read task opens. A plain path stays as it is, file:// is stripped, bundle-assets:// is kept for
 * the asset branch, and any other scheme (content://, ...) answers null: the caller opens it as a content URI.
 */
public final class TrackStateKt {
    private TrackStateKt() {
    }

    public static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        if (!path.matches("\\w+:.*")) {
            return path;
        }
        if (path.startsWith("file://")) {
            return path.replace("file://", "");
        }
        if (path.startsWith("bundle-assets://")) {
            return path;
        }
        return null;
    }
}
