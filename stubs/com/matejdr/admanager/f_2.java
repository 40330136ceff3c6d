// Stand-in for the RN ad manager library's interstitial load callback under the invented name the code calls (not served).
package com.matejdr.admanager;

public class f_2 {
}
