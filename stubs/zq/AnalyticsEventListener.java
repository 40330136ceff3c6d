// Stand-in for the comments SDK's analytics event listener interface, called zq.AnalyticsEventListener after the renaming; the code calls none of its members.
package zq;

public interface AnalyticsEventListener {
}
