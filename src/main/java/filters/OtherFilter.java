package filters;

/** The host's name for a filter tab the SDK does not know, by its id. */
public final class OtherFilter extends CommonFilterTab {
    public final String customId;

    public OtherFilter(String customId, Object marker) {
        super(marker);
        this.customId = customId;
    }
}
