// Stand-in for React Native's AlertFragment (not served): a dialog fragment with its listener and arguments.
package com.facebook.react.modules.dialog;

public class AlertFragment extends androidx.fragment.app.DialogFragment {
    public final a_2 listener;

    public AlertFragment(a_2 listener, android.os.Bundle arguments) {
        this.listener = listener;
        setArguments(arguments);
    }
}
