// Stand-in for the Open Measurement SDK's ImpressionType under the renamed name ua.e_2 (not in the build): only the constant the code reads.
package ua;

public enum e_2 {
    DEFINED_BY_JAVASCRIPT
}
