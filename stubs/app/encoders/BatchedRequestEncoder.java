// Stand-in for datatransport's cct BatchedRequest encoder under the name the code calls (not served): its one instance.
package app.encoders;

public final class BatchedRequestEncoder {
    public static final BatchedRequestEncoder INSTANCE = new BatchedRequestEncoder();
}
