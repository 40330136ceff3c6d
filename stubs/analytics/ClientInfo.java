// Stand-in for Play services measurement's app metadata under the invented name the code calls (not served).
package analytics;

public class ClientInfo {
    public final boolean full;

    public ClientInfo(boolean full) {
        this.full = full;
    }
}
