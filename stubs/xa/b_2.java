// Stand-in for the IMA SDK internals: the ad error listener interface under the name the code calls (not served): only the members the code calls.
package xa;

public interface b_2 {
    void b(com.google.ads.interactivemedia.v3.impl.c0_2 adErrorEvent);
}
