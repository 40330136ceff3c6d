// Stand-in for datatransport's cct DeviceInfo encoder under the name the code calls (not served): its one instance.
package app.encoders;

public final class DeviceInfoEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
}
