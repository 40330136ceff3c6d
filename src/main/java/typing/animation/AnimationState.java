package typing.animation;

/** Whether the live indicator's drag-back animation runs. */
public enum AnimationState {
    NO_ANIMATION,
    ANIMATION_IN_PROGRESS
}
