// Stand-in for the Google Mobile Ads InterstitialAdLoadCallback (not served).
package adcallbacks;

public class InterstitialCallback {
}
