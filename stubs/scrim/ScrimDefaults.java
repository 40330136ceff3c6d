// Stand-in for the drawer scrim's default alpha the code reads as scrim.ScrimDefaults (an outside UI library's constant,
// under an invented name): 0x99, the alpha of DrawerLayout's default scrim colour 0x99000000.
package scrim;

public final class ScrimDefaults {
    public static final int SCRIM_ALPHA = 0x99;

    private ScrimDefaults() {
    }
}
