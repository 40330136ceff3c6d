// Stand-in for Play services' OnCanceledListener (not served) under the name the code calls.
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
