// Stand-in for datatransport's cct NetworkInfo model under the name the code calls (not served).
package app.models;

public class NetworkInfo {
}
