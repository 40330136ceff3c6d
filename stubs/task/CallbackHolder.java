// Stand-in for Play services' task listener record under the invented name the code calls (not served): primary is the
// lock or continuation, secondary the listener or the dependent task (null once removed).
package task;

public class CallbackHolder {
    public final Object primary;
    public volatile Object secondary;

    public CallbackHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
