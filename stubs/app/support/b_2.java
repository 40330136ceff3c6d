// Stand-in for Retrofit's BuiltInConverters (package-private in Retrofit) under the invented name the code calls:
// a marker; s0_2 leaves it to the real Retrofit.Builder, which adds it itself.
package app.support;

public final class b_2 extends retrofit2.Converter.Factory {
}
