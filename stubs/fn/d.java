// Stand-in for a result callback interface under the invented name the code calls (an outside library's, not served): onResult.
package fn;

public interface d {
    void onResult(Object result);
}
