// Stand-in for the Cast SDK's CastButtonFactory under the renamed name oc.a_2: the menu items that hold a cast button.
package oc;

import java.util.ArrayList;

public final class a_2 {
    public static final ArrayList a = new ArrayList();

    private a_2() {
    }
}
