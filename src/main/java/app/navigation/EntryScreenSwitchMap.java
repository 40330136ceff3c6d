/*
 * Fills once, at class initialization, a table turning EntryScreen ordinals into case numbers for
 * switches over EntryScreen.
 */
package app.navigation;

import landaZo.core.presentation.navigation.args.EntryScreen;

public abstract class EntryScreenSwitchMap {
    // Maps EntryScreen ordinals to the case labels used by switches over EntryScreen
    public static final int[] $SwitchMap$landaZo$core$presentation$navigation$args$EntryScreen;

    static {
        // Constants not set below stay 0; each catch leaves its entry at 0 if that constant is
        // missing from the EntryScreen loaded at runtime.
        int[] map = new int[EntryScreen.values().length];
        try {
            map[EntryScreen.PRE_CONVERSATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EntryScreen.CONVERSATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$landaZo$core$presentation$navigation$args$EntryScreen = map;
    }
}
