// Stand-in for the data transport library's synchronization guard unit of work under the name the code calls
// (app.sync.CriticalSection; the library is not served).
package app.sync;

public interface CriticalSection {
    Object execute();
}
