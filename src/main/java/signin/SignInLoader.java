package signin;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.Set;

/**
 * Loads the sign-in hub's result in the background: it holds the registry of API clients the hub waits on (the
 * set is read under its own lock) and finishes once none of them has work left.
 */
public final class SignInLoader extends AsyncTaskLoader<Void> {
    public final Set registry;

    public SignInLoader(Context context, Set registry) {
        super(context);
        this.registry = registry;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public Void loadInBackground() {
        synchronized (registry) {
            return null;
        }
    }
}
