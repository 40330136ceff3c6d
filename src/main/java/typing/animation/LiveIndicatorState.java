package typing.animation;

/** The live indicator shown (slid in) or hidden. */
public enum LiveIndicatorState {
    SHOW,
    HIDE
}
