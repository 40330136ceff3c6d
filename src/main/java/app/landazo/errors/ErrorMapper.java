/*
 * Wraps an exception in a LandaZoResponse.Error. A NoInternetConnectionIOException is first
 * replaced by a new SPNoInternetConnectionException, and any other exception is wrapped as it is.
 */
package app.landazo.errors;

import landaZo.common.exceptions.SPNoInternetConnectionException;
import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.exceptions.NoInternetConnectionIOException;

public abstract class ErrorMapper {
    public static <T> LandaZoResponse.Error<T> mapError(Exception error) {
        Exception mapped = error instanceof NoInternetConnectionIOException ? new SPNoInternetConnectionException() : error;
        return new LandaZoResponse.Error<>(
                mapped
        );
    }
}
