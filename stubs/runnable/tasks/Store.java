// Stand-in for Play services' GoogleApiClient (not served) under the name the app calls (type only: no Play services
// here to connect to).
package runnable.tasks;

public class Store {
}
