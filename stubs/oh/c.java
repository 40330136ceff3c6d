// Stand-in for Firebase's Provider under the invented name the code calls (Firebase is not served).
package oh;

public interface c {
    Object get();
}
