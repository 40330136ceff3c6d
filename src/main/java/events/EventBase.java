package events;

/** A conversation screen event that starts an action (e.g. add a comment). */
public abstract class EventBase extends event.EventBase {
}
