// Stand-in for Play services measurement internals: an upload component (UploadUtils) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class UploadUtils extends UploadComponent {
    public UploadUtils(UploadController controller) {
        super(controller);
    }
}
