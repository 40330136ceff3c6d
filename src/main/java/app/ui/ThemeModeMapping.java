/*
 * Maps each LandaZoThemeMode ordinal to a switch case number: DARK to 1, LIGHT to 2 and every
 * other mode to 0. A constant missing at run time is caught and leaves its slot at 0.
 */
package app.ui;

import landaZo.common.options.theme.LandaZoThemeMode;

public abstract class ThemeModeMapping {
    public static final int[] $SwitchMap$landaZo$common$options$theme$LandaZoThemeMode;

    static {
        int[] mapping = new int[LandaZoThemeMode.values().length];
        try {
            mapping[LandaZoThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LandaZoThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$landaZo$common$options$theme$LandaZoThemeMode = mapping;
    }
}
