// Stand-in for Kotlin's Charsets holder under the invented name the code calls: a is UTF-8.
package dp;

public final class a_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
