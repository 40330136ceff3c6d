// Stand-in for Play services ads' service holder under the invented name actions.BackPressedAction (not served): the
// overlay controller and the activity starter.
package actions;

public final class BackPressedAction {
    public static final BackPressedAction instance = new BackPressedAction();
    public final overlay.OverlayController overlayController = new overlay.OverlayController();
    public final starter.ActivityStarter activityStarter = new starter.ActivityStarter();
}
