// Stand-in (type only) for an outside SDK's callback under the name the code calls (not served).
package callbacks;

public interface Callback {
}
