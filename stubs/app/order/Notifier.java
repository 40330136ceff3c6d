// Stand-in (type only) for Guava's Ordering under the invented name app.order.Notifier (the engine selector's static format ordering); no member of it is called.
package app.order;

public abstract class Notifier {
}
