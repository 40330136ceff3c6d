// Stand-in for an Airship layout state under the invented name the code calls (Airship is not served): the value it holds.
package media.session;

public final class SourceOptionsState {
    public final options.SourceOptionsDefault value;

    public SourceOptionsState(options.SourceOptionsDefault value) {
        this.value = value;
    }
}
