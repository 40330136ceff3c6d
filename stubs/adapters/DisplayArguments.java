// Stand-in for the Airship SDK's in-app display arguments under the invented name the code calls (Airship is not served):
// the content, its assets, the display listener and the action runner.
package adapters;

public final class DisplayArguments {
    public final Object content;
    public final Object assets;
    public final Object listener;
    public final Object actionRunner;

    /** The layout the arguments display, where the content is one. */
    public display.LayoutInfo getRequest() {
        return (display.LayoutInfo) content;
    }

    public DisplayArguments(Object content, Object assets, Object listener, Object actionRunner) {
        this.content = content;
        this.assets = assets;
        this.listener = listener;
        this.actionRunner = actionRunner;
    }
}
