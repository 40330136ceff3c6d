package filters;

/** The host's name for the Popular filter tab. */
public final class PopularFilter extends CommonFilterTab {
    public PopularFilter(Object marker) {
        super(marker);
    }
}
