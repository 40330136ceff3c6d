package selection;

/** A listener of a checkable brand colour view's selection (the view keeps none: its getter answers null). */
public interface OnSelectedListener {
}
