/*
 * Keeps one static f0_2 instance in the logger field, created when the class loads.
 */
package ads;

import com.bitmovin.player.core.ima.f0_2;

public abstract class AdLogHolder {
    public static final f0_2 logger = new f0_2();
}
