// Stand-in for Play services measurement internals: the upload controller's PlaybackService (no work of its own here) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class PlaybackService {
    public final UploadController controller;

    public PlaybackService(UploadController controller) {
        this.controller = controller;
    }
}
