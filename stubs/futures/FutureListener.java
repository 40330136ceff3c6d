// Stand-in for a Guava-style future callback (not on the class path) under the invented name the code calls: told
// whether the future succeeded, without its value.
package futures;

public interface FutureListener {
    void onSuccess();

    void onFailure(Throwable failure);
}
