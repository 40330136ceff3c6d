// Stand-in for Play services measurement internals: an upload component (UploadValidator) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class UploadValidator extends UploadComponent {
    public UploadValidator(UploadController controller) {
        super(controller);
    }
}
