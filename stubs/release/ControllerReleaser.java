// Stand-in for Fresco's deferred releaser under the invented name release.ControllerReleaser: one per process.
package release;

public final class ControllerReleaser {
    public static ControllerReleaser instance;
}
