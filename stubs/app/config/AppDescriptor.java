// Stand-in for Play services measurement internals: an app's stored descriptor (its user properties) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class AppDescriptor {
    public final java.util.Map<String, Object> properties = new java.util.HashMap<>();
}
