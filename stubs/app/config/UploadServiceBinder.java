// Stand-in for Play services measurement internals: the upload service's binder under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class UploadServiceBinder {
    public final UploadController controller;

    public UploadServiceBinder(UploadController controller) {
        this.controller = controller;
    }
}
