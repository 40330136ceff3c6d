// Stand-in for Play services ads' request metrics under the invented name the code calls (not served): the reporter.
package metrics;

public final class MetricsSession {
    public final Reporter reporter;

    public MetricsSession(Reporter reporter) {
        this.reporter = reporter;
    }

    public interface Reporter {
        void recordLatency(int requestType, long millis);

        void recordFailure(int requestType, long millis, Object code, Object detail, String error);
    }
}
