// Stand-in for a no-argument callable interface under the invented name the code calls (an outside library's, not served): k.
package pl;

public interface r_2 {
    Object k();
}
