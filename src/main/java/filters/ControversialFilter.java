package filters;

/** The host's name for the Controversial filter tab. */
public final class ControversialFilter extends CommonFilterTab {
    public ControversialFilter(Object marker) {
        super(marker);
    }
}
