// Stand-in for Glide's HardwareConfigState under the name the code calls (u5.w_2, an invented name): d tells
// whether the first frame has been drawn, after which hardware bitmaps may be used.
package u5;

import java.util.concurrent.atomic.AtomicBoolean;

public final class w_2 {
    private static final w_2 INSTANCE = new w_2();
    public final AtomicBoolean d = new AtomicBoolean(false);

    public static w_2 a() {
        return INSTANCE;
    }
}
