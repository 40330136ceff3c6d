// Stand-in for the IMA SDK internals: the stream display container interface under the name the code calls (not served): only the members the code calls.
package xa;

public interface k_2 extends g_2 {
}
