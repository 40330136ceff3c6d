// Stand-in (type only) for androidx.browser's TWA launch strategy under the invented name twa.LaunchStrategy (not served).
package twa;

public interface LaunchStrategy {
}
