// Stand-in for Play services' shared Random under the name the code calls (not served): only the members the code calls.
package va;

import java.util.Random;

public final class c {
    public static final Random m = new Random();
}
