// Stand-in for a Google Mobile Ads event queue handler under the invented name the code calls (not served): the queue
// handled, by direction, in order.
package actions;

public class ClearCommentAction {
    public final java.util.List<String> handled = new java.util.ArrayList<>();

    public void handleQueue(com.google.android.gms.internal.ads.kf0 ad, java.util.ArrayDeque<?> queue, String direction) {
        while (!queue.isEmpty()) handled.add(direction + ":" + queue.poll());
    }
}
