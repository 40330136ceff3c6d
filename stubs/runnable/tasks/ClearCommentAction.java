// Stand-in for Play services' ListenerHolder (not served) under the invented name the code calls: the listener (result),
// null once cleared.
package runnable.tasks;

public class ClearCommentAction {
    public volatile Object result;
}
