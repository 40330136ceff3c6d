// Stand-in for the Airship SDK's button parser under the invented name the code calls (not served): i keeps the button's fields.
package h6;

import in.b_2;

public final class e_2 {
    private e_2() {
    }

    public static b_2 i(b_2 json) {
        return json;
    }
}
