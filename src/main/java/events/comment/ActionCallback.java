/*
 * Callback with a success that carries no value and a failure that carries a SpotException.
 */
package events.comment;

import landaZo.common.SpotException;

public interface ActionCallback {
    void onSuccess();

    void onError(SpotException exception);
}
