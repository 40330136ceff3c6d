// Stand-in for the Airship SDK's in-app template kinds under the name the code calls (inappcontent.TemplateKind,
// an invented name; Airship is not served).
package inappcontent;

import com.google.android.gms.internal.ads.xe_2;

public enum TemplateKind {
    BANNER,
    MODAL,
    FULLSCREEN;

    public static final xe_2 companion = new xe_2();
}
