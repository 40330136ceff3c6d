// Stand-in for Play services' RemoteCall under the invented name the code calls (not served).
package remote;

public interface ClientCall {
    void accept(Object client, Object completion);
}
