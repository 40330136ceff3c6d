package filters;

/** The host's name for the All filter tab. */
public final class AllFilter extends CommonFilterTab {
    public AllFilter(Object marker) {
        super(marker);
    }
}
