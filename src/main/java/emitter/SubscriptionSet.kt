package emitter

/**
 * The listeners of one event class: [primary] are the player's own, [secondary] the application's
 * (these can be held back by the emitter's filters).
 */
class SubscriptionSet(
    @JvmField val primary: List<ActionSubscription>,
    @JvmField val secondary: List<ActionSubscription>,
) {
    /** The names ListenerMaps reads. */
    val subscriptions: List<ActionSubscription>
        get() = primary

    val conditionalSubscriptions: List<ActionSubscription>
        get() = secondary
}
