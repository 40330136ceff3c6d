/*
 * Fronts AppSetClient and shares one AppSetIdStore across the process. The constructor creates
 * that store lazily from the application context, and getAppSetId chains a ManagerContinuation,
 * which receives this manager, onto the client's task.
 */
package appset;

import android.content.Context;

import appsetid.AppSetIdProvider;

import common.ApiAvailability;

import continuation.ManagerContinuation;

import tasks.TaskResult;

public final class AppSetManager implements AppSetIdProvider {
    public final AppSetClient client;
    public final AppSetIdStore helper;

    public AppSetManager(Context context) {
        ApiAvailability availability = ApiAvailability.instance;
        client = new AppSetClient(context, availability);
        AppSetIdStore store;
        // Creating and reading the store under the AppSetIdStore class lock means concurrent
        // constructors all end up with the same instance.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null) {
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            store = AppSetIdStore.instance;
        }
        helper = store;
    }

    @Override
    public final TaskResult getAppSetId() {
        final TaskResult task = client.getAppSetId();
        return task.then(new ManagerContinuation(this));
    }
}
