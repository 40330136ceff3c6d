package filters;

/** The host's name for the AllOldest filter tab. */
public final class AllOldestFilter extends CommonFilterTab {
    public AllOldestFilter(Object marker) {
        super(marker);
    }
}
