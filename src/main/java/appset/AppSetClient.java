/*
 * Requests the app set ID through an ApiClient that is tied to one static Api descriptor. The
 * descriptor is built once at class load and passed to the superclass with no options and default
 * settings. getAppSetId checks availability first. It then either submits a feature-gated task
 * whose call is a ka_2 wrapping this client, or returns b6_2.q's result for an ApiException.
 */
package appset;

import android.content.Context;

import api.ApiClient;
import api.ApiSettings;
import api.NoOptions;

import com.google.android.gms.common.api.Api;

import appsetid.AppSetIdProvider;

import builders.TaskBuilder;

import clients.TypedClientBuilder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.pal.ka_2;

import common.ApiAvailability;
import com.google.android.gms.common.Feature;

import tasks.TaskResult;

public final class AppSetClient extends ApiClient implements AppSetIdProvider {
    public static final Api API;
    public final Context context;
    public final ApiAvailability availability;

    static {
        Api.ClientKey launcher = new Api.ClientKey();
        TypedClientBuilder clientBuilder = new TypedClientBuilder(7);
        API = new Api("AppSet.API", clientBuilder, launcher);
    }

    public AppSetClient(Context context, ApiAvailability availability) {
        super(context, API, NoOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final TaskResult getAppSetId() {
        // Only a result of 0 from checkAvailability, given 212800000 and this context, leads to
        // the submitted call. Any other result takes the failure path with status 17.
        if (availability.checkAvailability(212800000, context) == 0) {
            TaskBuilder builder = new TaskBuilder();
            builder.target = new Feature[]{p4_2.c_3};
            builder.call = new ka_2(this, 24);
            builder.active = false;
            builder.value = 27601;
            return submit(0, builder.build());
        }
        return b6_2.q(new ApiException(new Status(17, null, null, null)));
    }
}
