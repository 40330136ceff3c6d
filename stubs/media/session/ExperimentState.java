// Stand-in for the Airship SDK's layout pager state under the name the code gives it (Airship is not served): only the members called (its identifier).
package media.session;

public final class ExperimentState {
    public final String identifier;

    public ExperimentState(String identifier) {
        this.identifier = identifier;
    }
}
