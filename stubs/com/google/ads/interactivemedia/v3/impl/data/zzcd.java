// Stand-in for the IMA SDK internals: the consent settings config (consent key types) under the name the code calls (not served).
package com.google.ads.interactivemedia.v3.impl.data;

public class zzcd {
    public java.util.Map consentKeyTypes;
}
