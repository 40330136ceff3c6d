// Stand-in for the Airship SDK's display parser under the invented name the code calls (not served): E keeps the display's fields.
package h6;

import in.b_2;

public final class f_2 {
    private f_2() {
    }

    public static b_2 E(b_2 json) {
        return json;
    }
}
