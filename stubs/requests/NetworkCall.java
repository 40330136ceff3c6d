// Stand-in for Firebase Storage's network request under the invented name the code calls (Firebase is not served): its
// answer code and body; complete hands the outcome to the pending result.
package requests;

public abstract class NetworkCall {
    public int resultCode;
    public String rawResult;
    public Exception error;

    public abstract String url();

    public boolean isSuccessful() {
        return error == null && resultCode >= 200 && resultCode < 300;
    }

    public org.json.JSONObject getResultJson() throws org.json.JSONException {
        return new org.json.JSONObject(rawResult == null ? "{}" : rawResult);
    }

    public void complete(tasks.PendingResult pending, Object result) {
        if (isSuccessful()) pending.setResult(result);
        else pending.setException(com.google.firebase.storage.StorageException.b(resultCode, error));
    }
}
