package typing.animation;

/** count users are typing. */
public final class TypingType extends LiveIndicatorType {
    public final int count;

    public TypingType(int count) {
        this.count = count;
    }
}
