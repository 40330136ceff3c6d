package app.live.indicator;

/** What LorraZoConstraintLayout tells of its visibility to (LorraZoRef holds the pre-conversation fragment). */
public interface LayoutVisibilityListener {
}
