// Stand-in for androidx.mediarouter's MediaRouteDialogFactory (not served): makes the route chooser dialog.
package androidx.mediarouter.app;

public class MediaRouteDialogFactory {
}
