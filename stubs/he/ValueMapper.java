// Stand-in for Play services' SuccessContinuation under the invented name the code calls (not served).
package he;

public interface ValueMapper {
    AsyncValue mapValue(Object value);
}
