package filters;

/** A filter tab type's key in the conversation's tab metadata (ConversationFilterUseCase matches tabs by typeId). */
public final class FilterTypeKey {
    public final String typeId;

    public FilterTypeKey(String typeId) {
        this.typeId = typeId;
    }
}
