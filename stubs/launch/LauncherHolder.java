// Stand-in for an outside launcher holder under the invented name the code calls (not served).
package launch;

public class LauncherHolder {
    public final fallback.FallbackLauncher launcher;

    public LauncherHolder(fallback.FallbackLauncher launcher) {
        this.launcher = launcher;
    }
}
