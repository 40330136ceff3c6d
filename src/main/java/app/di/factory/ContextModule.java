/*
 * Carries an Android Context to factories; NetworkFactory's id 3 reads it. The no-argument
 * constructor and the three static instances leave context null.
 */
package app.di.factory;

import android.content.Context;

public final class ContextModule {
    public Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public ContextModule() {}

    public static final ContextModule first = new ContextModule();
    public static final ContextModule second = new ContextModule();
    public static final ContextModule third = new ContextModule();
}
