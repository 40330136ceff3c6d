package filters;

/** The host's name for the MyComments filter tab. */
public final class MyCommentsFilter extends CommonFilterTab {
    public MyCommentsFilter(Object marker) {
        super(marker);
    }
}
