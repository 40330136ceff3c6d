// Stand-in for Firebase Storage's GetMetadataNetworkRequest under the invented name the code calls (Firebase is not served):
// a GET of the object's URL.
package requests;

public class MetadataCall extends NetworkCall {
    public final com.google.android.gms.internal.measurement.c headers;
    public final core.InstallationStore app;
    public final int kind;

    public MetadataCall(com.google.android.gms.internal.measurement.c headers, core.InstallationStore app, int kind) {
        this.headers = headers;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public String url() {
        return String.valueOf(headers.y);
    }
}
