// Stand-in for androidx.mediarouter's MediaRouteDialogFactory (not served): makes the route chooser dialog.
package androidx.mediarouter.app;

public class MediaRouteDialogFactory {
    private static final MediaRouteDialogFactory DEFAULT = new MediaRouteDialogFactory();

    public static MediaRouteDialogFactory getDefault() {
        return DEFAULT;
    }
}
