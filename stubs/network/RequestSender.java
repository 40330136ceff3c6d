// Stand-in for Firebase Storage's ExponentialBackoffSender under the invented name the code calls (Firebase is not served):
// sends a request once over HTTP.
package network;

/**
 * Sends the request once and ignores provider and maxRetryMillis, whereas Firebase Storage's
 * sender retries with exponential backoff until that time runs out.
 */
public class RequestSender {
    public static final Object defaults = new Object();
    public final android.content.Context context;
    public final auth.CredentialsProvider provider;
    public final long maxRetryMillis;

    public RequestSender(android.content.Context context, auth.CredentialsProvider provider, long maxRetryMillis) {
        this.context = context;
        this.provider = provider;
        this.maxRetryMillis = maxRetryMillis;
    }

    public void send(requests.NetworkCall call, boolean closeConnection) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(call.url()).openConnection();
            call.resultCode = connection.getResponseCode();
            try (java.io.InputStream in = call.resultCode < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                call.rawResult = in == null ? null : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
            if (closeConnection) connection.disconnect();
        } catch (java.io.IOException e) {
            call.error = e;
        }
    }
}
