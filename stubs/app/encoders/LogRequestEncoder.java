// Stand-in for datatransport's cct LogRequest encoder under the name the code calls (not served): its one instance.
package app.encoders;

public final class LogRequestEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
}
