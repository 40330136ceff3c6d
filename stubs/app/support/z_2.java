// Stand-in for Retrofit's OptionalConverterFactory (package-private in Retrofit) under the invented name the code
// calls: a marker; s0_2 leaves it to the real Retrofit.Builder, which adds it itself.
package app.support;

public final class z_2 extends retrofit2.Converter.Factory {
    public static final z_2 a = new z_2();
}
