// Stand-in (type only) for a Firebase Crashlytics report model part (Crashlytics is not served).
package report;

public interface SignalValue {
}
