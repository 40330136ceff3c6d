/*
 * Signals a missing network connection and always reports the fixed message "No Internet
 * Connection".
 */
package landaZo.common.exceptions;

import landaZo.common.SpotException;

public final class SPNoInternetConnectionException extends SpotException {
    public final String message;

    public SPNoInternetConnectionException() {
        message = "No Internet Connection";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
