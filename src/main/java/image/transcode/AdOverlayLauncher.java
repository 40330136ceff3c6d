/*
 * Launches ad overlays, compares module versions, and reads one of several measurement flags
 * chosen by an integer type. launchAdOverlay takes one of two paths. In the first, when the
 * parcel's h0 is 4 and X is null, it notifies the parcel's listeners and starts the overlay
 * through OverlayController. Otherwise it packs the parcel into an Intent for AdActivity and
 * starts it through ActivityStarter. selectModule picks between a local and a remote module
 * version, and get() switches on the type field that the constructors set. Two static helpers tie
 * work to the main looper.
 */
package image.transcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.config.ConfigHolder;
import app.config.FlagRegistry;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.h11;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p9;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.z7_2;

import java.util.List;

import modules.SelectionResult;

import overlay.OverlayController;

import actions.BackPressedAction;

import launch.AdLaunchInfo;

import starter.ActivityStarter;

public final class AdOverlayLauncher implements id.VersionProvider, id.VersionPolicy, ConfigHolder {
    /**
     * Chooses the branch taken in get(). It is set only by the constructors, but it is public and
     * can be changed afterwards.
     */
    public int type;

    /**
     * 6 has no case of its own, so get() on a default instance takes the default branch.
     */
    public AdOverlayLauncher() {
        type = 6;
    }

    /**
     * Builds an h11 bound to the main looper, so whatever it runs executes on the UI thread.
     */
    public static final h11 createMainHandler() {
        return new h11(Looper.getMainLooper(), 5);
    }

    /**
     * Looper.myLooper() returns null on a thread without a looper, so such threads also get false
     * here.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final void launchAdOverlay(Context context, 
                                        AdOverlayInfoParcel adOverlayInfoParcel, 
                                        boolean callOnOverlayOpened)
   {
      Context launchContext;
      AdLaunchInfo launchInfo = adOverlayInfoParcel.x;
      // Direct path: the overlay is started in process rather than through AdActivity.
      if (adOverlayInfoParcel.h0 == 4
         && adOverlayInfoParcel.X == null)
      {
            // Both listeners are notified before the launch, and each is skipped when null.
            if (adOverlayInfoParcel.y != null)
               adOverlayInfoParcel.y.onOverlayLaunch();
            if (adOverlayInfoParcel.r0 != null)
               adOverlayInfoParcel.r0.D();
            // The activity may be null, and the branches below then fall back to the caller's
            // context.
            Activity activity = adOverlayInfoParcel.Y.f();
            if (!(launchInfo == null))
            {
                // The activity is used only when the launch info asks for it and one is available;
                // in every other case, including a null launch info, the given context is used.
                if (launchInfo.preferActivityContext && activity != null)
                    launchContext = activity;
                else
                    launchContext = context;
            }
            else
                launchContext = context;
            OverlayController overlayController = BackPressedAction.instance.overlayController;
            // A null launch info passes a null action rather than dereferencing it.
            OverlayController.startOverlay(launchContext, launchInfo, adOverlayInfoParcel.f0, (launchInfo == null) ? null : launchInfo.action);
                return;
        }
        
        // Fallback path: the parcel travels to AdActivity inside the intent.
        Intent intent = new Intent();
        // setClassName with a Context resolves the class within that context's package.
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.j0.Y);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        // The bundle is sized for its single entry; it is nested under the same key it uses for
        // the parcel.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting from a non-activity context requires a new task.
        if (!(context instanceof Activity))
            intent.addFlags(268435456);
        ActivityStarter activityStarter = BackPressedAction.instance.activityStarter;
        ActivityStarter.start(context, intent);
   }

    /**
     * Returns 0 when neither version exists, -1 when the local version is at least the remote one,
     * and 1 otherwise. For example, local 0 and remote 0 give 0, local 3 and remote 5 give 1, and
     * local 5 and remote 5 give -1. The remote version is always requested with the flag set to
     * true.
     */
    @Override
    public final SelectionResult selectModule(Context context, String str, id.VersionProvider provider) {
        int i = 1;
        SelectionResult result = new SelectionResult(1);
        result.localVersion = provider.getLocalVersion(context, str);
        result.remoteVersion = provider.getRemoteVersion(context, str, true);
        int localVersion = result.localVersion;
        if (localVersion == 0 && result.remoteVersion == 0) {
            i = 0;
        } else if (localVersion >= result.remoteVersion) {
            i = -1;
        }
        result.selection = i;
        return result;
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean flag) {
        // Both version lookups delegate straight to id.ModuleVersions, so this class can serve as
        // its own VersionProvider in selectModule.
        return id.ModuleVersions.getRemoteVersion(context, str, flag);
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return id.ModuleVersions.getLocalVersion(context, str);
    }

    // Reads the flag value selected by type.
    @Override
    public final Object get() {
        // Every branch follows the same steps. It touches FlagRegistry.flags, which initializes
        // that class if needed. It then fetches a singleton through y.get(), where getClass()
        // throws NullPointerException if that singleton is null. Finally it reads one static flag
        // and boxes it. Types 12, 21, 22 and 23 return Integer; 15 to 20 return Long; 14, 25 and
        // 27 return String; 13, 24, 26, 28 and the default return Boolean.
        switch (this.type) {
            case 12: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                // The (int) cast keeps only the low 32 bits of the long, so 4294967297L becomes 1.
                return Integer.valueOf((int) ((Long) o7_2.T.a()).longValue());
            }
            case 13: {
                List flagList = FlagRegistry.flags;
                ((z7_2) (w7_2) x7_2.y.get()).getClass();
                return Boolean.valueOf(((Boolean) z7_2.a.a()).booleanValue());
            }
            case 14: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return (String) o7_2.j.a();
            }
            case 15: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return Long.valueOf(((Long) o7_2.K.a()).longValue());
            }
            case 16: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return Long.valueOf(((Long) o7_2.t.a()).longValue());
            }
            case 17: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return Long.valueOf(((Long) o7_2.J.a()).longValue());
            }
            case 18: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return Long.valueOf(((Long) o7_2.S.a()).longValue());
            }
            case 19: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return Long.valueOf(((Long) o7_2.y.a()).longValue());
            }
            case 20: {
                List flagList = FlagRegistry.flags;
                ((p9) (m9_2) n9_2.y.get()).getClass();
                return Long.valueOf(((Long) p9.b.a()).longValue());
            }
            case 21: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return Integer.valueOf((int) ((Long) o7_2.o.a()).longValue());
            }
            case 22: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return Integer.valueOf((int) ((Long) o7_2.c.a()).longValue());
            }
            case 23: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return Integer.valueOf((int) ((Long) o7_2.l.a()).longValue());
            }
            case 24: {
                List flagList = FlagRegistry.flags;
                ((s8_2) (t8_2) q8_2.y.get()).getClass();
                return Boolean.valueOf(((Boolean) s8_2.a.a()).booleanValue());
            }
            case 25: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return (String) o7_2.Z.a();
            }
            case 26: {
                List flagList = FlagRegistry.flags;
                ((q9_2) (r9_2) o9_2.y.get()).getClass();
                return Boolean.valueOf(((Boolean) q9_2.a.a()).booleanValue());
            }
            case 27: {
                List flagList = FlagRegistry.flags;
                ((o7_2) (p7_2) m7_2.y.get()).getClass();
                return (String) o7_2.e.a();
            }
            case 28: {
                List flagList = FlagRegistry.flags;
                ((ia_2) (ja_2) ga_2.y.get()).getClass();
                return Boolean.valueOf(((Boolean) ia_2.a.a()).booleanValue());
            }
            // Catches every type outside 12–28, including 6 from the no-argument constructor, 11
            // from the marker constructor, and 0 or 1 from the two-int constructor.
            default: {
                List flagList = FlagRegistry.flags;
                ((w9_2) (x9_2) u9_2.y.get()).getClass();
                return Boolean.valueOf(((Boolean) w9_2.a.a()).booleanValue());
            }
        }
    }

    public AdOverlayLauncher(int type) {
        this.type = type;
    }

    /**
     * The second argument is ignored. A type of 1 stays 1 and any other value becomes 0, so (5, 9)
     * gives type 0.
     */
    public AdOverlayLauncher(int type, int extra) {
        this(type != 1 ? 0 : 1);
    }

    /**
     * The argument's value is never read; only the choice of this overload matters, and it always
     * sets type 11.
     */
    public AdOverlayLauncher(Object marker) {
        type = 11;
    }
}
