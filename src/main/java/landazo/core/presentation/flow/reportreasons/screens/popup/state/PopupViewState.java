package landaZo.core.presentation.flow.reportreasons.screens.popup.state;

import androidx.annotation.Keep;

import com.bumptech.glide.EnumEntriesFactory;

import qo.EnumEntryList;

@Keep
public enum PopupViewState {
    CANCEL,
    THANK_YOU;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
