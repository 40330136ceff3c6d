// Stand-in for the Sentry SDK's JsonObjectReader under the invented name the code calls (Sentry is not in the build):
// Gson's reader with the number reads j0 (int), g0 (long), m0 (double).
package io.sentry;

import java.io.IOException;
import java.io.Reader;

public class g1_2 extends com.google.gson.stream.JsonReader {
    public g1_2(Reader reader) {
        super(reader);
    }

    public Integer j0() throws IOException {
        return nextInt();
    }

    public Long g0() throws IOException {
        return nextLong();
    }

    public Double m0() throws IOException {
        return nextDouble();
    }
}
