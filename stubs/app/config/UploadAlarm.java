// Stand-in for Play services measurement internals: the upload controller's UploadAlarm (no work of its own here) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class UploadAlarm {
    public final UploadController controller;

    public UploadAlarm(UploadController controller) {
        this.controller = controller;
    }
}
