// Stand-in for Play services' TaskCompletionSource under the invented name the code calls (not served): the set result.
package completion;

public final class CompletionSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
