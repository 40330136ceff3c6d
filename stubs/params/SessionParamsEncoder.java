// Stand-in for a PAL internal function under the name the code calls (PAL is not served): the text session's parameters,
// kept when they already are a map, else none.
package params;

import com.google.android.gms.internal.pal.wd_2;
import java.util.Collections;
import java.util.Map;

public final class SessionParamsEncoder implements wd_2 {
    public static final SessionParamsEncoder INSTANCE = new SessionParamsEncoder();

    @Override
    public Object c_4(Object from) {
        return from instanceof Map ? from : Collections.emptyMap();
    }
}
