// Stand-in for React Native's bridgeless source handle under the name the code calls (a0_2, an invented name;
// react-android is not served).
package com.facebook.react.runtime;

public class a0_2 {
    /** Creates the instance for a source (the names and the config are not used here). */
    public static ReactInstance a(a0_2 source, String first, String second, String third, reactcore.InstanceConfig config, String label) {
        return new ReactInstance();
    }
}
