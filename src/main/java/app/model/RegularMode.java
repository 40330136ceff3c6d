package app.model;

/**
 * A shared INSTANCE exists, but the public constructor still allows further instances.
 */
public final class RegularMode extends ModeBase {
    public static final RegularMode INSTANCE = new RegularMode();

    public static final Action action = Action.Regular;

    public static final Mode mode = Mode.Regular;

    public RegularMode() {
        super();
    }

    @Override
    public String toString() {
        return "Regular";
    }
}
