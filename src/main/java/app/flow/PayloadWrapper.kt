package app.flow

/** A flow value carrying an optional payload and whether it is enabled. */
class PayloadWrapper(val payload: Any?, val isEnabled: Boolean)
