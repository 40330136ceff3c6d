/*
 * Provides three stateless shared instances that each serve several unrelated interface roles. As
 * a function, c_4 turns an ad-id info object into three key/value pairs: rdid, idtype and is_lat.
 * As a lifecycle registry, it starts each listener as soon as it is added. configure attaches one
 * shared encoder to two log model types. asInterface turns a binder into a gk_2 interface.
 */
package ads.nonce;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.fk_2;
import com.google.android.gms.internal.ads.gk_2;
import com.google.android.gms.internal.pal.pe_2;
import com.google.android.gms.internal.pal.q9_2;
import com.google.android.gms.internal.pal.wd_2;

import java.util.Random;

import checks.EntryChecks;
import components.InterfaceFactory;
import encoding.EncoderRegistry;
import encodingimpl.DataEncoderBuilder;
import model.LogBatch;
import model.LogRecord;
import model.RecordEncoder;
import ui.lifecycle.LifecycleListener;
import ui.lifecycle.ListenerRegistry;

public final class AdIdParamsEncoder implements wd_2, InterfaceFactory, ListenerRegistry {
    /**
     * None of the three instances holds any state, so all three behave the same for every method.
     */
    public static final AdIdParamsEncoder INSTANCE = new AdIdParamsEncoder();
    public static final AdIdParamsEncoder OTHER_INSTANCE = new AdIdParamsEncoder();
    public static final AdIdParamsEncoder ADID_INSTANCE = new AdIdParamsEncoder();


    /**
     * Calls onStart at once and keeps no reference to the listener, so removeListener has nothing
     * to undo.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    /**
     * The argument must be a q9_2, or the cast on the next line throws ClassCastException.
     */
    @Override
    public Object c_4(Object obj) {
        q9_2 adIdInfo = (q9_2) obj;
        Random random = NonceSession.random;
        String str = adIdInfo.a_4;
        // When c is true the value is "1", otherwise "0"; for example, c == true gives is_lat=1.
        String str2 = true != adIdInfo.c ? "0" : "1";
        // Keys and values alternate, so index 1 holds the rdid value, index 3 the idtype value and
        // index 5 the is_lat value.
        Object[] objArr = {"rdid", str, "idtype", adIdInfo.b, "is_lat", str2};
        // Only the rdid and idtype values are checked, because is_lat can only be "0" or "1".
        EntryChecks.checkEntry("rdid", str);
        EntryChecks.checkEntry("idtype", objArr[3]);
        // The 3 tells pe_2.b how many key/value pairs objArr holds.
        return pe_2.b(3, objArr, null);
    }

    public void configure(EncoderRegistry registry) {
        RecordEncoder encoder = RecordEncoder.INSTANCE;
        // The registry must be a DataEncoderBuilder, or the cast throws ClassCastException.
        DataEncoderBuilder builder = (DataEncoderBuilder) registry;
        // LogRecord and LogBatch share the single RecordEncoder.INSTANCE.
        builder.register(LogRecord.class, encoder);
        builder.register(LogBatch.class, encoder);
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        int ignoredVersion = fk_2.x;
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the local object when the binder lives in this process;
        // otherwise the binder is wrapped in an ek proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        return queryLocalInterface instanceof gk_2 ? (gk_2) queryLocalInterface : new ek(iBinder);
    }
}
