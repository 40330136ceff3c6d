// Stand-in (type only) for the Airship SDK's in-app display gate under the invented name the code calls (Airship is not served).
package display;

public interface DisplayGate {
}
