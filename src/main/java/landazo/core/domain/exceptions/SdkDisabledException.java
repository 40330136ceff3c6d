/*
 * An IOException signalling that the SDK is disabled on this device; getMessage returns the fixed
 * message field.
 */
package landaZo.core.domain.exceptions;

import java.io.IOException;

public final class SdkDisabledException extends IOException {

    public final String message = "The LandaZo Sdk is disabled for this device";

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
