// Stand-in for Play services ads' AdFormat under the invented name the code calls (not served).
package adload;

public enum AdFormat {
    BANNER
}
