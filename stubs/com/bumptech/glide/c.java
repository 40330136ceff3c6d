// Stand-in for the merged helper class that the code calls as com.bumptech.glide.c (not Glide itself):
// only the called members, each doing what its callers need.
package com.bumptech.glide;

import android.content.Context;
import app.ads.AdvertisingIdInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.functions.Function1;

public final class c {
    private c() {
    }

    /** Gson's Streams.parse(reader): the next JSON element. */
    public static com.google.gson.JsonElement S(com.google.gson.stream.JsonReader reader) {
        return com.google.gson.internal.Streams.parse(reader);
    }

    /** Objects.toStringHelper(owner). */
    public static strings.ToStringHelper n0(Object owner) {
        return new strings.ToStringHelper(owner);
    }

    /** Kotlin's enumEntries(values()): the entries list an enum class keeps. */
    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> D(E[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    /** Looks the advertising id up off the main thread and hands it to the callback. */
    public static void J(Context context, Function1<Object, ?> callback) {
        new Thread(() -> {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            callback.invoke(new AdvertisingIdInfo(info.getId(), info.isLimitAdTrackingEnabled()));
        }, "ad-info").start();
    }

    /** Guava's Strings.lenientFormat: each %s takes the next argument; extra arguments go in brackets. */
    public static String Q(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i = 0;
        while (args != null && i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) break;
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(template.substring(start));
        if (args != null && i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) sb.append(", ").append(args[i++]);
            sb.append(']');
        }
        return sb.toString();
    }

    // Play services' SafeParcelReader under the names the merged parcel creator calls (DispatchingParcelCreator kind 2).
    /** The end position of the object whose header starts here (validateObjectHeader). */
    public static int o0(android.os.Parcel parcel) {
        int header = parcel.readInt();
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
        int start = parcel.dataPosition();
        if ((char) header != 20293) throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        int end = start + size;
        if (end < start || end > parcel.dataSize()) throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        return end;
    }

    private static int fieldSize(android.os.Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Checks the object ends where its header said (ensureAtEnd). */
    public static void C(android.os.Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new IllegalStateException("Overread allowed size end=" + end);
    }

    /** Skips a field this reader does not know (skipUnknownField). */
    public static void j0(android.os.Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + fieldSize(parcel, header));
    }

    /** A Bundle field (createBundle). */
    public static android.os.Bundle o(android.os.Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) return null;
        android.os.Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(position + size);
        return bundle;
    }

    /** Airship's MotionEvent.isActionUp: the touch ended (up or cancel). */
    public static boolean M(android.view.MotionEvent event) {
        return event.getAction() == 1 || event.getAction() == 3;
    }

    /** Airship's contact dialog: the channel it edits and where its text goes. */
    public static void i0(com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView view,
                          com.urbanairship.contacts.ContactChannel channel, Function1<String, kotlin.Unit> onTextChanged) {
        view.channel = channel;
        view.onTextChanged = onTextChanged;
    }
}
