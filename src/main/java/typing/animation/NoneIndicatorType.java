/*
 * One shared instance, reachable as INSTANCE or instance; the private constructor stops outside
 * code making more.
 */
package typing.animation;

/** The indicator tells nothing (hidden). */
public final class NoneIndicatorType extends LiveIndicatorType {
    public static final NoneIndicatorType INSTANCE = new NoneIndicatorType();
    public static final NoneIndicatorType instance = INSTANCE;

    private NoneIndicatorType() {
    }
}
