// Stand-in for the outside listener that wraps the merged app.config.ConfigHelper when it listens to an events.EventSource.
package listeners

class HelperListener(val helper: Any)
