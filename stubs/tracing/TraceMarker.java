// Stand-in for Fresco's FrescoSystrace under the invented name the app calls (Fresco is not served): tracing is off,
// so a mark does nothing.
package tracing;

public final class TraceMarker {
    public static void mark() {
    }
}
