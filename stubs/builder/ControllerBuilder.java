// Stand-in for Fresco's AbstractDraweeControllerBuilder under the invented name the app calls (Fresco is not served):
// the context and the two sets of controller listeners a builder starts from.
package builder;

public abstract class ControllerBuilder {
    public final android.content.Context context;
    public final java.util.Set boundControllerListeners;
    public final java.util.Set boundControllerListeners2;

    protected ControllerBuilder(android.content.Context context, java.util.Set listeners, java.util.Set listeners2) {
        this.context = context;
        this.boundControllerListeners = listeners;
        this.boundControllerListeners2 = listeners2;
    }
}
