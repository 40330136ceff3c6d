// Stand-in for the Cast SDK's status listener under the invented name the code calls (not served).
package cast;

public interface SessionListener {
    void onUpdate();
}
