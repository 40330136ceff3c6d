// Stand-in for the IMA SDK's AdEvent.AdEventListener under the name the code calls (not served): only the members the code calls.
package imaevents;

public interface AdEventListener {
    void onAdEvent(com.google.ads.interactivemedia.v3.impl.d0_2 adEvent);
}
