// Stand-in for OkHttp's CipherSuite under the invented name the code calls (its constructor and instance cache d are private in OkHttp): a suite by its Java name.
package wp;

import java.util.LinkedHashMap;
import java.util.Map;

public final class n_2 {
    public static final Map<String, n_2> d = new LinkedHashMap<>();
    public final String javaName;

    public n_2(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
