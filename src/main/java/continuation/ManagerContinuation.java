package continuation;

import appset.AppSetManager;
import com.google.android.gms.common.api.ApiException;
import tasks.TaskContinuation;
import tasks.TaskResult;

/**
 * The App Set ID manager's continuation: when the Play services call fails because the API is unavailable
 * (status 17), the ID comes from the app's local store; any other result is passed on.
 */
public final class ManagerContinuation implements TaskContinuation {
    public final AppSetManager manager;

    public ManagerContinuation(AppSetManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object then(TaskResult task) {
        if (!task.isSuccessful() && task.getException() instanceof ApiException
                && ((ApiException) task.getException()).getStatusCode() == 17) {
            return manager.helper.getAppSetId();
        }
        return task;
    }
}
