// Stand-in for the future type Play services ads returns under the invented name futures.PendingFuture (not served).
package futures;

public interface PendingFuture {
}
