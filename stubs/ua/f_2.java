// Stand-in for the Open Measurement SDK's Owner under the renamed name ua.f_2 (not in the build): only the constant the code reads.
package ua;

public enum f_2 {
    JAVASCRIPT
}
