// Stand-in for Play services ads' in-process overlay launcher under the invented name overlay.OverlayController (not
// served): no ads SDK here, so there is no overlay to start.
package overlay;

public class OverlayController {
    public static void startOverlay(android.content.Context context, launch.AdLaunchInfo info, Object listener, Object action) {
    }
}
