/*
 * Signals that the SDK has been switched off; getMessage always returns the fixed text set in the
 * constructor.
 */
package landaZo.common.exceptions;

import landaZo.common.SpotException;

public final class SPSdkDisabledException extends SpotException {
    public final String message;

    public SPSdkDisabledException() {
        message = "The Acme SDK was disabled. Please contact ACME team via mobile@acme.example";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
