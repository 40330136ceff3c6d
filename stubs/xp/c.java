// Stand-in for OkHttp's internal Util under the invented name the code calls; hands on to okhttp3.internal.Util.
package xp;

public final class c {
    private c() {
    }

    public static int r(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }
}
