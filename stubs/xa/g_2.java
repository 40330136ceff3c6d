// Stand-in for the IMA SDK internals: the base display container interface under the name the code calls (not served): only the members the code calls.
package xa;

public interface g_2 {
}
