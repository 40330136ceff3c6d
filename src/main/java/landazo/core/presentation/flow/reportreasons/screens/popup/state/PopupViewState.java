/*
 * Lists the two states a report popup can be in, cancel and thank-you, along with an entries list
 * built once from values().
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup.state;

import androidx.annotation.Keep;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

@Keep
public enum PopupViewState {
    CANCEL,
    THANK_YOU;

    private static final EnumEntries $ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
