package analytics;

/** The SDK graph's analytics repository: the graph makes one at start-up; nothing reads it. */
public final class AnalyticsRepository {
}
