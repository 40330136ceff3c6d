// Stand-in for the Audience Network SDK's MediaView (Meta's ads SDK is not served): type only.
package com.facebook.ads;

public class MediaView {
}
