// Stand-in (type only) for the Airship SDK's in-app display request under the invented name the code calls (Airship is not served).
package app.fetch;

public final class DisplayRequest {
}
