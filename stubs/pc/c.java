// Stand-in for the Cast SDK's MediaQueue.Callback under the renamed name pc.c (the queue's change callbacks, registered
// in the media queue's callback list n): J = items reloaded, r = queue changed, I = items updated at indexes,
// u = items removed at indexes. The Cast framework stand-in's device calls them when its queue changes.
package pc;

public abstract class c {
    public void J() {
    }

    public void M() {
    }

    public void t() {
    }

    public void r() {
    }

    public void I(int[] itemIndexes) {
    }

    public void u(int[] itemIndexes) {
    }
}
