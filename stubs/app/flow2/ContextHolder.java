// Stand-in for an Airship holder of the application context under the invented name the code calls (app.flow2.ContextHolder).
package app.flow2;

public final class ContextHolder {
    public final android.content.Context context;

    public ContextHolder(android.content.Context context) {
        this.context = context;
    }
}
