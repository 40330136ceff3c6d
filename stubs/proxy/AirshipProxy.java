// Stand-in for the Airship React Native plugin's proxy (Airship is not served): the SDK parts that the JS calls reach, one set per process.
package proxy;

import android.content.Context;
import channel.AirshipChannel;
import com.urbanairship.PreferenceDataStore;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import contact.Contact;
import core.PrivacyManager;
import messages.MessageCenterCore;
import permission.PermissionsManager;

/**
 * Creates one process-wide set of SDK parts on the first shared call and returns it afterwards,
 * with each call repointing UAirship.applicationContext; holders build parts on first use, but
 * push is built at once.
 */
public final class AirshipProxy {
    private static AirshipProxy shared;
    public final Holder<PrivacyManager> privacyManager;
    public final Holder<SdkParts.Analytics> analytics = new Holder<>(SdkParts.Analytics::new);
    public final Holder<AirshipChannel> channel = new Holder<>(() -> new AirshipChannel(false));
    public final Holder<Contact> contact;
    public final Holder<SdkParts.LocaleManager> locale = new Holder<>(SdkParts.LocaleManager::new);
    public final Holder<MessageCenterCore> messageCenter = new Holder<>(MessageCenterCore::shared);
    public final Holder<SdkParts.PreferenceCenter> preferenceCenter = new Holder<>(SdkParts.PreferenceCenter::new);
    public final Holder<SdkParts.InAppManager> inApp;
    public final PushHolder push;
    public final ActionsProxy c = new ActionsProxy(() -> app.actions.MutableStore.INSTANCE);

    private AirshipProxy(Context context) {
        PrivacyManager privacy = new PrivacyManager();
        PreferenceDataStore dataStore = new PreferenceDataStore(context);
        privacyManager = new Holder<>(() -> privacy);
        contact = new Holder<>(() -> new Contact(privacy));
        inApp = new Holder<>(() -> new SdkParts.InAppManager(dataStore));
        push = new PushHolder(context, new PushManager(context, dataStore, privacy), new PermissionsManager(context, dataStore));
        UAirship.w = true;
    }

    public static synchronized AirshipProxy shared(Context context) {
        if (shared == null) shared = new AirshipProxy(context.getApplicationContext());
        // The application the SDK was last reached from (each Robolectric test has its own).
        UAirship.applicationContext = context.getApplicationContext();
        return shared;
    }
}
