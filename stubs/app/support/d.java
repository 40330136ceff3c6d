// Stand-in for Retrofit's CallAdapter.Factory under the invented name the code calls; extends it.
package app.support;

public abstract class d extends retrofit2.CallAdapter.Factory {
}
