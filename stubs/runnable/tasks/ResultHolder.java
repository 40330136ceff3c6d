// Stand-in for Play services' BaseImplementation.ResultHolder (not served) under the name the app calls (type only).
package runnable.tasks;

public interface ResultHolder {
}
