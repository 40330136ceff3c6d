// Stand-in for SLF4J's LoggerFactory under the invented name the code calls (qq.d): b = getLogger(Class),
// c = getLogger(String); each logger hands every call on to org.slf4j.LoggerFactory's logger of that name.
package qq;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class d {
    private d() {
    }

    public static b_2 b(Class<?> type) {
        return wrap(LoggerFactory.getLogger(type));
    }

    public static b_2 c(String name) {
        return wrap(LoggerFactory.getLogger(name));
    }

    private static b_2 wrap(Logger logger) {
        return (b_2) Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class<?>[] {b_2.class}, (proxy, method, args) -> {
            try {
                return method.invoke(logger, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
