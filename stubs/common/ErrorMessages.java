// Stand-in for Play services' ConnectionErrorMessages (not served) under the invented name the code calls: the text shown
// for an availability error code.
package common;

import android.content.Context;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getErrorMessage(int errorCode, Context context) {
        switch (errorCode) {
            case 1: return "This app won't run without Google Play services, which are missing from your phone.";
            case 2: return "This app won't run unless you update Google Play services.";
            case 3: return "This app won't run unless you enable Google Play services.";
            case 18: return "Google Play services is updating.";
            default: return "Google Play services error " + errorCode + ".";
        }
    }
}
