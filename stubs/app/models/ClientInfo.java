// Stand-in for datatransport's cct ClientInfo model under the name the code calls (not served).
package app.models;

public class ClientInfo {
}
