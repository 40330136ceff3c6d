package app.components;

/** What owns a tag group editor's groups (the channel or the contact); TagGroupFilter reads it as a ChannelState. */
public interface TagSource {
}
