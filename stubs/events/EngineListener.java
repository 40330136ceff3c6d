// Stand-in for the Airship SDK's automation engine listener under the name the code gives it (Airship is not served).
package events;

public interface EngineListener {
}
