package cast;

/** A comment thread screen event raised by navigation (back). */
public abstract class BaseAction extends cast.UiEvent {
}
