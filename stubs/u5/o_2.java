// Stand-in for the holder of Glide's shared transformation instances under the name the code calls (u5.o_2, an
// invented name): b is the shared centre crop.
package u5;

import com.bumptech.glide.load.Transformation;

public final class o_2 {
    public static final Transformation b = new z_2();
}
