package app.log;

/** One logging call as QueueLogger records it. */
public class Payload {
}
