// Stand-in for the TV ads SDK's launcher detection under the invented name the code calls (not served): no TV launcher here.
package uk;

public enum LauncherDetector {
    TV_LAUNCHER, LAUNCHER_X, TV_RECOMMENDATIONS, NOT_TV;

    public static LauncherDetector detect(android.content.Context context) {
        return NOT_TV;
    }
}
