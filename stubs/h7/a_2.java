// Stand-in for Fresco's settable drawee hierarchy under the invented name h7.a_2 (Fresco is not served): its top drawable (d_2).
package h7;

import android.graphics.drawable.Drawable;

public class a_2 {
    public Drawable d_2;
}
