// Stand-in for Play services' TaskApiCall.Builder (not served) under the name the app calls: the call, the features it
// needs, whether it auto-resolves missing features (active) and its method key (value).
package builders;

public class TaskBuilder {
    public Object target;
    public Object call;
    public boolean active = true;
    public int value;

    /** The bottom sheet's settle tracker role: settle on to the state (marked posted). */
    public void settleTo(int state) {
        value = state;
        active = true;
    }

    public TaskBuilder build() {
        return this;
    }
}
