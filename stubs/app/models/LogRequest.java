// Stand-in for datatransport's cct LogRequest model under the name the code calls (not served).
package app.models;

public class LogRequest {
}
