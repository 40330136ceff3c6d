// Stand-in for a deferred-value target under the invented name the code calls (outside code, not served).
package deferred;

public class DeferredTarget {
}
