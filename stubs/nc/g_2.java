// Stand-in for the Cast SDK's MessageReceivedCallback under the name the code calls (not served): only the members the code calls.
package nc;

public interface g_2 {
    void a(Object device, String namespace, String message);
}
