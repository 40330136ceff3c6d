// Stand-in for datatransport's cct DeviceInfo model under the name the code calls (not served).
package app.models;

public class DeviceInfo {
}
