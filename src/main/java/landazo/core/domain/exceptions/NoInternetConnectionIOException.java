/*
 * An IOException whose getMessage always returns the fixed no-connection text held in the message
 * field.
 */
package landaZo.core.domain.exceptions;

import java.io.IOException;

public final class NoInternetConnectionIOException extends IOException {

    public final String message = "No Internet Connection";

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
