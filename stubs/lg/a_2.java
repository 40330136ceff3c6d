// Stand-in for Firebase App Check's DefaultAppCheckToken under the invented name the code calls (Firebase is not served): a token, b received at, c validity (ms).
package lg;

public final class a_2 extends kg.a_2 {
    public final String a;
    public final long b;
    public final long c;

    public a_2(String a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** a: a token read back from its string, received now, with no validity (the stand-in reads no expiry). */
    public static a_2 a(String token) {
        return new a_2(token, System.currentTimeMillis(), 0L);
    }
}
