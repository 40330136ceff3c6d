/*
 * Loader callbacks for a SignInHubActivity. They create a SignInLoader over the shared
 * ConversationInfoBinding registry, and when loading finishes they pass the activity's stored Y
 * and Z to setResult and close it.
 */
package signin;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;

import runnable.tasks.ConversationInfoBinding;

public final class SignInLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final SignInHubActivity activity;

    public SignInLoaderCallbacks(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        SignInHubActivity signInHubActivity = activity;
        Set registry = ConversationInfoBinding.registry;
        synchronized (registry) {
        }
        return new SignInLoader(signInHubActivity, registry);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        // The Void result carries no value; only the fact that loading completed matters here.
        Void result = (Void) obj;
        SignInHubActivity signInHubActivity = activity;
        signInHubActivity.setResult(signInHubActivity.Y, signInHubActivity.Z);
        signInHubActivity.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
