// Stand-in for Play services' ListenerHolder notifier (not served) under the invented name the code calls.
package runnable.tasks;

public abstract class MutableStateValue implements consumers.ResultHandler {
}
