package filters;

/** The host's name for the MostDiscussed filter tab. */
public final class MostDiscussedFilter extends CommonFilterTab {
    public MostDiscussedFilter(Object marker) {
        super(marker);
    }
}
