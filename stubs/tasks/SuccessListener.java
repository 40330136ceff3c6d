// Stand-in for Play services' OnSuccessListener under the invented name the code calls (not served).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
