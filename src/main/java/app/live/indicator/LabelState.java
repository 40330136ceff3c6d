package app.live.indicator;

/** A comment label's look: read-only, or in the comment editor not selected or selected (CommentLabel styles by ordinal). */
public enum LabelState {
    READING,
    WRITING_SELECTED,
    WRITING_IDLE
}
