package dispatchers

/** The dispatchers' holder the SDK's graph hands its controller (no member of it is called yet). */
class DispatcherProvider2
