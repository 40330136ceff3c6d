/*
 * Looks up, once at class load, the public Throwable method named addSuppressed whose single
 * parameter is Throwable. It scans getMethods in order and stops at the first match.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppression {

    // Throwable.addSuppressed(Throwable), or null when it cannot be found
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(throwableMethods);
        int length = throwableMethods.length;
        int index = 0;
        int methodIndex = 0;
        while (true) {
            // method is reset to null at the top of each pass, so a scan that ends without a match
            // leaves the field null.
            method = null;
            if (methodIndex >= length) {
                break;
            }
            method = throwableMethods[methodIndex];
            String name = method.getName();
            // i starts at 1 and serves both as the expected parameter count and as the match flag.
            int i = 1;
            if (Intrinsics.areEqual(name, "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                int parameterCount = parameterTypes.length;
                Object parameterType = null;
                if (parameterCount == i) {
                    parameterType = parameterTypes[0];
                }
                // i stays 1 only when there is exactly one parameter and it is Throwable.class;
                // any other count leaves parameterType null, so the check fails.
                i = Intrinsics.areEqual(parameterType, Throwable.class) ? i : 0;
            } else {
                i = 0;
            }
            if (i != 0) {
                break;
            }
            methodIndex++;
        }
        addSuppressedMethod = method;
        while (true) {
            if (index >= throwableMethods.length) {
                break;
            }
            if (Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed")) {
                break;
            } else {
                index++;
            }
        }
    }
}
