// Stand-in for Play services' OnCompleteListener (not served) under the name the code calls.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
