/*
 * Gives one class many callback roles, with the int passed to the constructor choosing the
 * behaviour inside each shared method. The apply kinds work together to read an event database.
 * Kind 12 queries transport contexts and hands the cursor to a new kind 16 instance, which builds
 * ChannelState values from the rows. Other apply kinds read one long, test a cursor, merge blob
 * rows or raise SynchronizationException. The remaining methods load extractor constructors by
 * reflection, filter ID3 frames, convert items, report the target SDK, classify network errors and
 * open a web page.
 */
package app.core;

import app.anim.AnimationUtils2;
import app.cache.Weigher;
import app.channel.ChannelState;
import app.channel.ChannelStateBuilder;
import app.dispatch.EventStore;
import app.dispatch.PostButtonThemeAction;
import app.items.ClearCommentAction;
import app.items.Item;
import app.items.LegacyItem;
import app.items.WrappedItem;
import app.priority.PriorityMapping;
import app.result.ResultListener;
import app.state.StateChangeListener;
import app.track.TrackStateKt;
import app.transport.CallbackHandler;
import app.transport.PayloadFormat;
import app.twa.Dispatcher;
import app.twa.TwaParams;
import app.twa.WebViewFallbackActivity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.core.content.ContextCompat;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.extractor.DefaultExtractorsFactory;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.metadata.id3.Id3Decoder;
import com.bitmovin.player.core.ads2.b0_2;
import com.bitmovin.player.core.errors.g_2;
import com.bitmovin.player.core.errors.NetworkErrorChecker;
import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.facebook.react.interfaces.exceptionmanager.ReactJsExceptionHandler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class ConfiguredHandler implements Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, b0_2, NetworkErrorChecker, g_2.a_2, Weigher, ReactJsExceptionHandler, CallbackHandler, PostButtonThemeAction, ClearCommentAction, ResultListener, TrackStateKt, Dispatcher, StateChangeListener, ListenerSet.Event {
    /**
     * Picks the branch taken by every switch in this class. It is fixed at construction, and any
     * number not matched by a case falls to that switch's default branch.
     */
    public final int kind;

    public ConfiguredHandler(int i) {
        this.kind = i;
    }

    /**
     * The event time and metadata are not stored; only the kind is kept, so this instance behaves
     * like one built with the single-argument constructor.
     */
    public ConfiguredHandler(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
    }
    /**
     * Kind 1 returns the FLAC extractor's one-int constructor, but only when
     * FlacLibrary.isAvailable returns TRUE, and null otherwise. Every other kind returns the MIDI
     * extractor's no-argument constructor, and a missing class reaches the caller as
     * ClassNotFoundException.
     */
    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = this.kind;
        switch (i) {
            case 1:
                int[] flacFlags = DefaultExtractorsFactory.h;
                // Boolean.TRUE.equals treats a null or non-Boolean result from the static call as
                // unavailable instead of throwing.
                if (Boolean.TRUE.equals(Class.forName("com.bitmovin.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    // asSubclass throws ClassCastException if the loaded class is not an
                    // Extractor, before any constructor lookup happens.
                    return Class.forName("com.bitmovin.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
                }
                return null;
            default:
                int[] midiFlags = DefaultExtractorsFactory.h;
                return Class.forName("com.bitmovin.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }
    /**
     * Each kind reads obj as a different type (SQLiteDatabase, Throwable or Cursor). The caller
     * must pair an instance's kind with the matching argument, or a ClassCastException follows.
     */
    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 12: {
                PayloadFormat payloadFormat = EventStore.PAYLOAD_FORMAT;
                // The join keeps only contexts that have at least one row in events, and distinct
                // removes repeats. The column order _id, backend_name, priority, extras must match
                // the indexes that kind 16 reads.
                return (List) EventStore.applyToCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ConfiguredHandler(16));
            }
            case 13: {
                PayloadFormat payloadFormat = EventStore.PAYLOAD_FORMAT;
                // Always throws, keeping obj as the cause; kinds 13 and 15 differ only in their
                // message.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            }
            case 14: {
                PayloadFormat payloadFormat = EventStore.PAYLOAD_FORMAT;
                // Returns column 0 of the first row as a Long, or 0 when the cursor is empty. Kind
                // 17 returns null in that case instead.
                return ((Cursor) obj).moveToNext() ? Long.valueOf(((Cursor) obj).getLong(0)) : 0L;
            }
            case 15: {
                PayloadFormat payloadFormat = EventStore.PAYLOAD_FORMAT;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
            }
            case 16: {
                Cursor cursor = (Cursor) obj;
                PayloadFormat payloadFormat = EventStore.PAYLOAD_FORMAT;
                ArrayList arrayList = new ArrayList();
                // Column 0 (_id) is not read; only backend name, priority and extras go into each
                // ChannelState, so a cursor with no rows yields an empty list.
                while (cursor.moveToNext()) {
                    ChannelStateBuilder builder = ChannelState.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null rather than becoming an empty array.
                    // Otherwise the text is Base64-decoded with flags 0, which throws
                    // IllegalArgumentException on malformed input.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 17: {
                PayloadFormat payloadFormat = EventStore.PAYLOAD_FORMAT;
                return ((Cursor) obj).moveToNext() ? Long.valueOf(((Cursor) obj).getLong(0)) : null;
            }
            case 18: {
                PayloadFormat payloadFormat = EventStore.PAYLOAD_FORMAT;
                // True only when the cursor reports at least one row; the cursor's position is not
                // moved.
                return ((Cursor) obj).getCount() <= 0 ? false : true;
            }
            case 19:
                // Moves the cursor forward and reports whether a row exists, leaving it on that
                // row for the caller.
                return ((Cursor) obj).moveToNext();
            default: {
                PayloadFormat payloadFormat = EventStore.PAYLOAD_FORMAT;
                // Concatenates the blobs of all rows into one array
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                while (((Cursor) obj).moveToNext()) {
                    byte[] blob = ((Cursor) obj).getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                // The first pass collects each blob and sums their lengths, so this array has
                // exactly the total size. Blobs of 3 and 5 bytes give an 8-byte array, with the
                // second copied at offset 3. An empty cursor gives a zero-length array.
                byte[] merged = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] part = (byte[]) blobs.get(index);
                    System.arraycopy(part, 0, merged, offset, part.length);
                    offset += part.length;
                }
                return merged;
            }
        }
    }
    /**
     * Kind 3 rejects every frame. Other kinds test the four id values, and when majorVersion is 2
     * the fourth value is not checked, so three matching values are enough.
     */
    @Override
    public boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            case 3:
                return false;
            default:
                // Matches COMM and MLLT frames
                return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                        || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
        }
    }
    @Override
    public void c(String str) {
    }

    @Override
    public void d(Exception e) {
    }
    /**
     * Only a LegacyItem is converted, its value moving into a new WrappedItem. Any other item,
     * including null, is returned unchanged.
     */
    @Override
    public Item e(Item item) {
        if (item instanceof LegacyItem) {
            return new WrappedItem(((LegacyItem) item).value);
        }
        return item;
    }

    /**
     * Returns targetSdkVersion as a decimal string, or an empty string when the context has no
     * ApplicationInfo.
     */
    @Override
    public String f(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Matches only UnknownHostException, ConnectException and their subclasses. The cause chain is
     * not followed, so a network error wrapped in another exception returns false.
     */
    public boolean isNetworkError(Throwable throwable) {
        return (throwable instanceof UnknownHostException) || (throwable instanceof ConnectException);
    }

    /**
     * Kind 27 opens the URL in a Custom Tab; other kinds start WebViewFallbackActivity instead. In
     * both branches the runnable, when given, runs right after the launch call returns.
     */
    public void openTrustedWebActivity(Context context, TrustedWebActivityIntentBuilder trustedWebActivityIntentBuilder, String packageName, Runnable runnable) {
        int i = this.kind;
        switch (i) {
            case 27:
                CustomTabsIntent buildCustomTabsIntent = trustedWebActivityIntentBuilder.buildCustomTabsIntent();
                if (packageName != null) {
                    buildCustomTabsIntent.intent.setPackage(packageName);
                }
                // On devices that report the org.chromium.arc system feature, the intent is marked
                // so it launches as a Trusted Web Activity.
                if (context.getPackageManager().hasSystemFeature("org.chromium.arc")) {
                    buildCustomTabsIntent.intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
                }
                buildCustomTabsIntent.launchUrl(context, trustedWebActivityIntentBuilder.getUri());
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                Uri uri = trustedWebActivityIntentBuilder.getUri();
                Resources resources = context.getResources();
                PackageManager packageManager = context.getPackageManager();
                Bundle bundle = null;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, which reads this activity's
                    // manifest meta-data. A NameNotFoundException is ignored and replaced by an
                    // empty Bundle below, so TwaParams never gets null.
                    bundle = packageManager.getActivityInfo(new ComponentName(context, context.getClass()), 128).metaData;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                TwaParams twaParams = new TwaParams(bundle, resources);
                int initMarker = WebViewFallbackActivity.INIT_MARKER;
                Intent intent = new Intent(context, WebViewFallbackActivity.class);
                intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL", uri);
                // Both color ids from TwaParams are resolved here, so they must be valid color
                // resources or getColor throws Resources.NotFoundException.
                intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR", ContextCompat.getColor(context, twaParams.statusBarColorId));
                intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", ContextCompat.getColor(context, twaParams.navigationBarColorId));
                List list = twaParams.extraOrigins;
                if (list != null) {
                    // The list is copied into a new ArrayList because putStringArrayListExtra
                    // takes an ArrayList. The extra is left out when TwaParams has no origins.
                    intent.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS", new ArrayList(list));
                }
                context.startActivity(intent);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    @Override
    public int sizeOf(Object obj) {
        AnimationUtils2.prepare(obj);
        throw null;
    }
    @Override
    public void reportJsException(ReadableMapBuffer readableMapBuffer) {
    }
}
