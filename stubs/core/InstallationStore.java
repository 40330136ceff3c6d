// Stand-in for the Firebase app under the invented name the code calls (Firebase is not served): its context; ensureValid
// fails once the app is deleted.
package core;

public class InstallationStore {
    public final android.content.Context context;
    public boolean deleted;

    public InstallationStore(android.content.Context context) {
        this.context = context;
    }

    public void ensureValid() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
