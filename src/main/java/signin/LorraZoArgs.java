package signin;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcelable;

import api.ApiClient;
import api.ApiSettings;
import api.NoOptions;

import auth.AuthApis;

/**
 * The sign-in API's client as SignInOperation calls it: the bound sign-in service and the sign-in options (extra)
 * written after the callbacks.
 */
public final class LorraZoArgs extends ApiClient {
    public final SignInServiceClient service;
    public final Parcelable extra;

    public LorraZoArgs(Context context, IBinder binder, Parcelable extra) {
        super(context, AuthApis.signInApi, NoOptions.NONE, ApiSettings.DEFAULT);
        this.service = new SignInServiceClient(binder);
        this.extra = extra;
    }

    public final SignInServiceClient getService() {
        return service;
    }
}
