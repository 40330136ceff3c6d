package filters;

/** The host's name for the AllNewest filter tab. */
public final class AllNewestFilter extends CommonFilterTab {
    public AllNewestFilter(Object marker) {
        super(marker);
    }
}
