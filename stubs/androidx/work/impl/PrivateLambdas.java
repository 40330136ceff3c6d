// Stand-in (a helper, not a WorkManager class): runs the private lambda bodies of the served WorkManager 2.8.1
// (Processor, WorkerUpdater, IdGenerator) that the app's merged copies of their runnables call under R8's short names.
package androidx.work.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PrivateLambdas {
    private PrivateLambdas() {
    }

    /** Calls owner's private method by name on target (null for a static one) with args. */
    public static Object call(Class<?> owner, String name, Object target, Object... args) {
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                try {
                    return m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + owner.getName() + "." + name);
    }
}
