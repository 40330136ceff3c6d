// Stand-in for Play services measurement internals: an upload component: counts itself at creation and when initialized under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class UploadComponent {
    public final UploadController controller;

    public UploadComponent(UploadController controller) {
        this.controller = controller;
        controller.totalComponents++;
    }

    public void initialize() {
        controller.initializedComponents++;
    }
}
