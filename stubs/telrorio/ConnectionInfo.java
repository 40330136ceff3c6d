// Stand-in (type only) for an outside connection info holder under the invented name the code calls (not served).
package telrorio;

public class ConnectionInfo {
}
