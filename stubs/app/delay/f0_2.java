// Stand-in for Airship's HTTP status helper under the invented name the code calls (Airship is not served): a is a 2xx status.
package app.delay;

public final class f0_2 {
    public static boolean a(int status) {
        return status / 100 == 2;
    }
}
