// Stand-in for the Airship SDK's layout pager controller under the name the code gives it (Airship is not served): its current state only.
package pager;

public final class PagerController {
    public final State state;

    public PagerController(media.session.ExperimentState current) {
        this.state = new State(current);
    }

    /** Holds the pager's current state. */
    public static final class State {
        private final media.session.ExperimentState current;

        public State(media.session.ExperimentState current) {
            this.current = current;
        }

        public Object current() {
            return current;
        }
    }
}
