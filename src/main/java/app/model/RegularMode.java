package app.model;

/**
 * A shared INSTANCE exists, but the public constructor still allows further instances.
 */
public final class RegularMode extends ModeBase {
    public static final RegularMode INSTANCE = new RegularMode();

    public static final Action action = Action.Regular;

    public static final Mode mode = Mode.Regular;

    /** The regular style shows the community question and guidelines in their regular form (ordinal 1). */
    public static final QuestionsStyle communityQuestionsStyle = QuestionsStyle.REGULAR;

    public static final QuestionsStyle communityGuidelinesStyle = QuestionsStyle.REGULAR;

    public final QuestionsStyle getCommunityQuestionsStyle() {
        return communityQuestionsStyle;
    }

    /** The regular community question sits in the bottom panel; the guidelines show in full. */
    public final LayoutMode getLayoutMode() {
        return LayoutMode.Bottom;
    }

    public final DisplayMode getDisplayMode() {
        return DisplayMode.Normal;
    }

    public RegularMode() {
        super();
    }

    @Override
    public String toString() {
        return "Regular";
    }
}
