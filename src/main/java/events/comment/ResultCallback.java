/*
 * Callback whose success carries a result of type T and whose failure carries a SpotException.
 */
package events.comment;

import landaZo.common.SpotException;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(SpotException exception);
}
