// Stand-in for Play services' GoogleApi (not served) under the name the app calls. There is no Play services API
// manager on this machine: a submitted call fails as the API being unavailable (status 17).
package api;

import android.content.Context;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import tasks.TaskResult;

public abstract class ApiClient {
    protected ApiClient(Context context, Api api, NoOptions options, ApiSettings settings) {
    }

    public TaskResult submit(int method, builders.TaskBuilder call) {
        return new TaskResult(null, new ApiException(new Status(17, "API: unavailable on this device", null, null)));
    }
}
