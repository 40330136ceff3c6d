// Stand-in (type only) for the Airship SDK's activity monitor under the invented name the code calls (Airship is not served).
package monitoring;

public interface ForegroundMonitor {
}
