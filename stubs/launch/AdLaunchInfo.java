// Stand-in for Play services ads' launch intent info under the invented name launch.AdLaunchInfo (not served): whether
// the activity context is preferred, and the action it opens.
package launch;

public class AdLaunchInfo {
    public boolean preferActivityContext;
    public Object action;
}
