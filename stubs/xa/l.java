// Stand-in for the IMA SDK internals: the UI elements (a_4: ad attribution, b: countdown) under the name the code calls (not served): only the members the code calls.
package xa;

public enum l implements com.google.ads.interactivemedia.v3.impl.data.zzcw {
    a_4, b
}
