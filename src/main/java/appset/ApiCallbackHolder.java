/*
 * A ResultHandler that keeps one TaskSource in a public final callback field.
 */
package appset;

import tasks.TaskSource;

public final class ApiCallbackHolder extends ResultHandler {
    public final TaskSource callback;

    public ApiCallbackHolder(TaskSource callback) {
        super();
        this.callback = callback;
    }
}
