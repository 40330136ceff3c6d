package typing.animation;

/** What the live indicator tells: nothing, users typing, new comments, or both typing and new comments (blitz). */
public abstract class LiveIndicatorType {
}
