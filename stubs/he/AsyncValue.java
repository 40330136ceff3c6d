// Stand-in for Play services' Task under the invented name the code calls (not served): complete at once; chain
// (onSuccessTask) keeps this task (the continuation is not a known type here).
package he;

public class AsyncValue {
    public AsyncValue chain(Object continuation) {
        return this;
    }
}
