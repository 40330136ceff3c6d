/*
 * Builds a table from TemplateKind ordinal to switch case number once, at class load: ordinal 2
 * maps to 1, 0 to 2 and 1 to 3, and any further ordinals keep 0. Each guarded assignment can fail
 * alone, leaving only its slot at 0.
 */
package app.inapp;

import com.google.android.gms.internal.ads.xe_2;

import inappcontent.TemplateKind;

public abstract class EnumIndexMap {

    // Maps template kind ordinals to the case labels of a switch over them.
    public static final int[] templateKindSwitchMap;

    static {
        int[] cases = new int[TemplateKind.values().length];
        try {
            xe_2 companion = TemplateKind.companion;
            cases[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            xe_2 companion = TemplateKind.companion;
            cases[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            xe_2 companion = TemplateKind.companion;
            cases[1] = 3;
        } catch (NoSuchFieldError e) {}
        templateKindSwitchMap = cases;
    }
}
