// Stand-in for an outside request-parameters writer interface under the renamed name zb.f_2 (its library is not in the
// build): only the member the code implements.
package zb;

import android.util.JsonWriter;
import java.io.IOException;

public interface f_2 {
    void writeParams(JsonWriter jsonWriter) throws IOException;
}
