// Stand-in for an outside serial task under the invented name the code calls (not served): runs on the launcher's queue and does nothing.
package launchtasks;

public class FallbackRunnable extends ij.b_2 {
    public final fallback.FallbackLauncher launcher;

    public FallbackRunnable(fallback.FallbackLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }
}
