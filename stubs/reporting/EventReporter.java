// Stand-in for the PAL SDK's event reporter (its gen204 ping sender) under the name the code calls (PAL is not served).
package reporting;

import java.util.Map;

public interface EventReporter {
    void report(String eventId, Map params);
}
