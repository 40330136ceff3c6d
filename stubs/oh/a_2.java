// Stand-in for Firebase's Deferred.DeferredHandler under the invented name the code calls (Firebase is not served): b gets the provider once available.
package oh;

public interface a_2 {
    void b(c provider);
}
