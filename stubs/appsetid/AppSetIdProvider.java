// Stand-in for Play services' AppSetIdClient (not served) under the name the app calls.
package appsetid;

public interface AppSetIdProvider {
    tasks.TaskResult getAppSetId();
}
