// Stand-in for datatransport's cct LogEvent encoder under the name the code calls (not served): its one instance.
package app.encoders;

public final class LogEventEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
}
