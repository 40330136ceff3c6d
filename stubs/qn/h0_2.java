// Stand-in for the Airship SDK's preference center config under the invented name the code calls (not served).
package qn;

import java.util.List;

public final class h0_2 {
    public final String id;
    public final List<?> sections;
    public final Object display;
    public final g0_2 options;

    public h0_2(String id, List<?> sections, Object display, g0_2 options) {
        this.id = id;
        this.sections = sections;
        this.display = display;
        this.options = options;
    }
}
