package filters;

/**
 * A conversation filter tab as the host names it (the public form of FilterTabType). The constructor's
 * argument is the marker the sealed hierarchy's callers pass; it carries nothing.
 */
public abstract class CommonFilterTab {
    protected CommonFilterTab(Object marker) {
    }
}
