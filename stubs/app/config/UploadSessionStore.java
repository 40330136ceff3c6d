// Stand-in for Play services measurement internals: an upload component (UploadSessionStore) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class UploadSessionStore extends UploadComponent {
    public UploadSessionStore(UploadController controller) {
        super(controller);
    }
}
