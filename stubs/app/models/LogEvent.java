// Stand-in for datatransport's cct LogEvent model under the name the code calls (not served).
package app.models;

public class LogEvent {
}
