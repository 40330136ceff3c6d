package typing.animation;

/** typingCount users are typing and blitzCount new comments wait to be shown. */
public final class BlitzType extends LiveIndicatorType {
    public final int typingCount;
    public final int blitzCount;

    public BlitzType(int typingCount, int blitzCount) {
        this.typingCount = typingCount;
        this.blitzCount = blitzCount;
    }
}
