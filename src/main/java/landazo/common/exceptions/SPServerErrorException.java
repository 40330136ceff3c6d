/*
 * Reports a failed server call, folding the status code and server message into a single text that
 * getMessage returns.
 */
package landaZo.common.exceptions;

import landaZo.common.SpotException;

public final class SPServerErrorException extends SpotException {
    public final String message;

    public SPServerErrorException(int statusCode, String msg) {
        message = "Server Error. Status code: " + statusCode + " message: " + msg;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
