package app.profile

/** A value the profile screen shows once. */
class DataEvent<T>(val content: T)
