// Stand-in for OkHttp's Call.Factory (okhttp3.Call.Factory) under the invented name the code calls; extends it.
package wp;

public interface j_2 extends okhttp3.Call.Factory {
}
