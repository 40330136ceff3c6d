/*
 * Value wrapper around a licence key string, with equality and hash code based on the key alone.
 */
package com.bitmovin.player.core.playback;

import ag.c1;

public final class LicenseKeyHolder {
    public final String licenseKey;

    public LicenseKeyHolder(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String toString() {
        return "LicenseKeyHolder(key=" + this.licenseKey + ')';
    }

    public int hashCode() {
        // This calls licenseKey.hashCode(), so a holder built with a null key throws
        // NullPointerException when hashed.
        return this.licenseKey.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseKeyHolder)) {
            return false;
        }
        LicenseKeyHolder licenseKeyHolder = (LicenseKeyHolder) obj;
        return c1.k(this.licenseKey, licenseKeyHolder.licenseKey);
    }
}
