package app.ui.theme;

/** The comment creation style that opens the full creation screen (the conversation view model's third style). */
public final class RegularStyle extends Style {

    public static final RegularStyle INSTANCE = new RegularStyle();

    @Override
    public final boolean equals(Object o) {
        return o instanceof RegularStyle;
    }

    @Override
    public final int hashCode() {
        return RegularStyle.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Regular";
    }
}
