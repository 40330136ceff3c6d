package typing.animation;

/** count new comments wait to be shown. */
public final class NewCommentsType extends LiveIndicatorType {
    public final int count;

    public NewCommentsType(int count) {
        this.count = count;
    }
}
