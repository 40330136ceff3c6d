// Stand-in for React Native's DialogModule (not served): whether it is active (a: has a host activity).
package com.facebook.react.modules.dialog;

public class DialogModule {
    public boolean active;

    public static boolean a(DialogModule module) {
        return module.active;
    }
}
