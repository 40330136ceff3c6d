// Stand-in for Play services measurement's scheduled task under the invented name the code calls (not served): cancel stops it.
package measurement;

public class MutableStateValue {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
