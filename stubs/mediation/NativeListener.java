// Stand-in for the Google Mobile Ads mediation native listener under the invented name the code calls (not served).
package mediation;

public interface NativeListener {
}
