// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): the serializer (ISerializer).
package io.sentry;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Map;

public interface o0_2 {
    String o(Map<?, ?> info);

    void r(BufferedWriter writer, Object value);

    p2_2 g(BufferedInputStream stream);

    void k(p2_2 envelope, OutputStream stream);

    Object i(BufferedReader reader, Class<?> type, d deserializer);

    Object l(Reader reader, Class<?> type);
}
