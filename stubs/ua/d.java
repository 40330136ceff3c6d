// Stand-in for the Open Measurement SDK's CreativeType under the renamed name ua.d (not in the build): only the constant the code reads.
package ua;

public enum d {
    DEFINED_BY_JAVASCRIPT
}
