package app.values

/** The value an Airship action runs with (a JSON value: string, number, boolean, list, map or null). */
class ActionValue(@JvmField val value: Any?)
