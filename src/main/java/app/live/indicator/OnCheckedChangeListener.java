package app.live.indicator;

/** A listener of a checkable button's checked state (the vote button listens to its icon button). */
public interface OnCheckedChangeListener {
}
