package event;

/** An event the conversation screen's views send to its view model. */
public abstract class EventBase {
}
