// Stand-in for the Cast SDK's SessionState under the invented name the code calls (not served): the load request and its JSON.
package playback;

public class SessionSnapshot {
    public final MutableStore request;
    public final org.json.JSONObject json;

    public SessionSnapshot(MutableStore request, org.json.JSONObject json) {
        this.request = request;
        this.json = json;
    }
}
