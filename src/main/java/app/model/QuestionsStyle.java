package app.model;

/**
 * How the conversation shows the community question: not at all, in the regular block or in the compact one (the
 * screens switch on the ordinal: 1 regular, 2 compact).
 */
public enum QuestionsStyle {
    NONE,
    REGULAR,
    COMPACT
}
