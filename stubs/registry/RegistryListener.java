// Stand-in for an Airship SDK listener interface under the name the code gives it (Airship is not served).
package registry;

public interface RegistryListener {
}
