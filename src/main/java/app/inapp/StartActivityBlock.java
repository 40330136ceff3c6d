/*
 * Keeps the adapter, context and intent given at construction; when run as a two-argument
 * coroutine block it ignores both its scope and continuation and starts the stored intent at once.
 */
package app.inapp;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block DisplayAdapter runs on its dispatcher: starts the full-screen activity with the display arguments' intent. */
public final class StartActivityBlock implements Function2<Object, Continuation<? super Object>, Object> {
    public final DisplayAdapter adapter;
    public final Context context;
    public final Intent intent;

    public StartActivityBlock(DisplayAdapter adapter, Context context, Intent intent, Continuation<?> completion) {
        this.adapter = adapter;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        context.startActivity(intent);
        // Returning Unit rather than a suspension marker tells the caller the block finished
        // without suspending.
        return Unit.INSTANCE;
    }
}
