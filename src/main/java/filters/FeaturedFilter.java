package filters;

/** The host's name for the Featured filter tab. */
public final class FeaturedFilter extends CommonFilterTab {
    public FeaturedFilter(Object marker) {
        super(marker);
    }
}
