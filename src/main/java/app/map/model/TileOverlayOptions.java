/*
 * Parcelable settings for a tile overlay: visibility, fade-in, z-index, transparency and a tile
 * provider held as a TileProviderDelegate. Local callers set the provider through setTileProvider,
 * which wraps a TileProvider in ActionCoroutine. The binder constructor instead rebuilds the
 * delegate from an IBinder, and writeToParcel passes the delegate's binder back out. A provider
 * thus travels as a binder and comes back as either the local delegate or a proxy.
 */
package app.map.model;

import parcelable.CommentActionsViewModel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b6_2;

import delegates.ProxyDescriptors;
import delegates.TileProviderDelegate;
import delegates.TileProviderDelegateProxy;

public final class TileOverlayOptions extends safeparcel.Action {

    @NonNull
    public static final Parcelable.Creator<TileOverlayOptions> CREATOR = new CommentActionsViewModel(21);
    public boolean visible;
    public boolean fadeIn;
    public float zIndex;
    public TileProviderDelegate tileProvider;
    public float transparency;

    /**
     * Defaults are visible and fading in at z-index 0; transparency keeps the field default of 0.
     */
    public TileOverlayOptions() {
        visible = true;
        fadeIn = true;
        zIndex = 0.0F;
    }

    public final void setTileProvider(TileProvider tileprovider) {
        if (tileprovider == null) {
            throw new NullPointerException("tileProvider must not be null.");
        } else {
            tileProvider = new ActionCoroutine(tileprovider);
            return;
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int k = b6_2.d0(parcel, 20293);
        IBinder iinterface;
        // With no provider, a null binder is passed in its place instead of calling asBinder on
        // null.
        if (tileProvider == null) {
            iinterface = null;
        } else {
            iinterface = tileProvider.asBinder();
        }
        b6_2.Q(parcel, 2, iinterface);
        b6_2.J(parcel, 3, visible);
        b6_2.O(parcel, 4, transparency);
        b6_2.J(parcel, 5, fadeIn);
        b6_2.O(parcel, 6, zIndex);
        b6_2.n0(parcel, k);
    }

    public TileOverlayOptions(IBinder ibinder, boolean flag, float f, boolean flag1, float f1) {
        super();
        // The same defaults as the no-arg constructor are set first and then overwritten by the
        // arguments below.
        visible = true;
        fadeIn = true;
        zIndex = 0.0F;
        Object obj;
        int j = ProxyDescriptors.CODE;
        // Use the local delegate when the binder lives in this process, else wrap it in a proxy.
        if (ibinder == null) {
            obj = null;
        } else {
            // The local lookup only succeeds when the binder was registered under exactly this
            // descriptor string in this process.
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
            if (iinterface instanceof TileProviderDelegate) {
                obj = (TileProviderDelegate) iinterface;
            } else {
                obj = new TileProviderDelegateProxy(ibinder);
            }
        }
        tileProvider = ((TileProviderDelegate) (obj));
        if (tileProvider != null)
            new TileProviderWrapper(this);
        visible = flag;
        transparency = f;
        fadeIn = flag1;
        zIndex = f1;
    }
}
