// Stand-in for Play services' OnFailureListener (not served) under the invented name the code calls.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
