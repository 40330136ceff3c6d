// Stand-in for Play services measurement internals: the app info parcel sent to the measurement service (the renamed t3_2, which the service calls take) under the name the code calls (not served).
package app.config;

public class AppDescriptor extends t3_2 {
}
