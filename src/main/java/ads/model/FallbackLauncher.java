/*
 * Serves several unrelated jobs through two untyped slots, first and second, whose meaning depends
 * on the constructor or factory used, so each method works only on an instance built for it.
 * acquireProcessLock fills the slots with a FileChannel and a FileLock that releaseLock later
 * frees. loadDebugMeta needs a Context and an ILogger, showFallback and showRenderError need a
 * Context in first, and getBytes caches bytes in first from a Callable in second.
 */
package ads.model;

import a.AnimationUtils2;

import ag.Preconditions2;
import ag.c1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.google.ads.interactivemedia.v3.impl.r_2;
import com.google.android.gms.internal.atv_ads_framework.m2_2;
import com.google.android.gms.internal.atv_ads_framework.n2_2;
import com.google.android.gms.internal.atv_ads_framework.w1_2;
import com.google.android.gms.internal.cast.t_2;
import com.google.android.gms.internal.pal.sd_2;
import com.google.android.tv.ads.controls.FallbackImageActivity;
import com.google.gson.JsonIOException;
import com.urbanairship.json.JsonException;

import com.google.gson.internal.ObjectConstructor;

import f.EnumValues;

import fp.a0_2;

import app.parsing.JsonParsers;

import he.AsyncValue;
import he.ValueMapper;

import hp.EventChannel;

import in.JsonDict;
import in.JsonSequence;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.internal.debugmeta.IDebugMetaLoader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import jl.IconSpec;

import ll.ShapeSpec;

import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest;

import uk.LauncherDetector;

import vg.LoginClickAction;

public final class FallbackLauncher implements ValueMapper, ObjectConstructor, IDebugMetaLoader {
    public Object first;
    public Object second;

    /**
     * Both slots refer to the same sd_2: first holds it directly, and second holds the t_2 built
     * from it.
     */
    public FallbackLauncher() {
        sd_2 source = new sd_2(14, 0);
        this.first = source;
        this.second = new t_2(source, 19);
    }

    public FallbackLauncher(Object obj) {
        this.second = obj;
    }

    /**
     * The first argument goes to second and the second to first, the reverse of the three-argument
     * form.
     */
    public FallbackLauncher(Object obj, Object obj2) {
        this.second = obj;
        this.first = obj2;
    }

    public FallbackLauncher(Object obj, Object obj2, int i) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * A bad url fails as IllegalArgumentException, either from URI.create or from the
     * MalformedURLException that is rewrapped here.
     */
    public FallbackLauncher(String url, HashMap map) {
        Preconditions2.checkArgument(url, "url is required");
        try {
            this.first = URI.create(url).toURL();
            this.second = map;
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }
    }

    /**
     * For any i other than 1, a null context throws NullPointerException at getClass.
     */
    public FallbackLauncher(Context context, int i) {
        this.first = context;
        if (i != 1) {
            context.getClass();
        }
    }

    public FallbackLauncher(String postId, CloudinaryLoginRequest request) {
        c1.u(postId, "postId");
        this.first = postId;
        this.second = request;
    }

    public FallbackLauncher(io.sentry.util.c source) {
        this.first = null;
        this.second = source;
    }

    public FallbackLauncher(a0_2 coroutineScope) {
        c1.u(coroutineScope, "coroutineScope");
        EventChannel channel = Preconditions2.createChannel(Integer.MAX_VALUE, null, 6);
        this.first = channel;
        this.second = com.bumptech.glide.d.f0(com.bumptech.glide.d.d0(channel), coroutineScope, JsonParsers.modeZero, 0);
    }

    /**
     * Blocks until an exclusive lock on generatefid.lock in the files directory is granted, then
     * returns the channel and the lock for releaseLock. On IOException, Error or
     * OverlappingFileLockException it logs, frees whatever was opened and returns null, so callers
     * must handle null.
     */
    public static FallbackLauncher acquireProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new FallbackLauncher(channel, lock, 0);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // lock is non-null here only if the failure came after lock() returned.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * The shapes are parsed in order into first; second gets the parsed icon, or null when icon is
     * an empty object.
     */
    public static FallbackLauncher parseFromJson(JsonDict json) throws JsonException {
        JsonSequence shapes = json.field("shapes").asSequence();
        JsonDict icon = json.field("icon").asDict();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < shapes.size(); i++) {
            arrayList.add(ShapeSpec.fromJson(shapes.item(i).asDict()));
        }
        return new FallbackLauncher(arrayList, icon.isEmpty() ? null : IconSpec.fromJson(icon), 0);
    }

    /**
     * Needs a LoginClickAction in second and a Boolean argument, otherwise the casts throw; an r_2
     * built from this instance and the Boolean is chained onto the action's result.
     */
    @Override // he.ValueMapper
    public AsyncValue mapValue(Object obj) {
        return ((LoginClickAction) this.second).result.chain(new r_2(this, (Boolean) obj, 9));
    }

    /**
     * Returns the properties asset as a one-element list; on failure it logs through the ILogger
     * in second and returns null, never an empty list.
     */
    @Override // io.sentry.internal.debugmeta.IDebugMetaLoader
    public List loadDebugMeta() {
        AssetManager assets = ((Context) this.first).getAssets();
        try {
            // A missing asset is caught ahead of the general IOException, its superclass, and is
            // logged only at INFO. RuntimeExceptions from Properties.load, such as one for a
            // malformed unicode escape, are reported as a malformed file.
            try (InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
                Properties properties = new Properties();
                properties.load(stream);
                return Collections.singletonList(properties);
            }
        } catch (FileNotFoundException e) {
            ((ILogger) this.second).log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties");
            return null;
        } catch (IOException e) {
            ((ILogger) this.second).log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
            return null;
        } catch (RuntimeException e) {
            ((ILogger) this.second).log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
            return null;
        }
    }

    /**
     * Never returns normally: it always throws JsonIOException with first, cast to String, as the
     * message.
     */
    @Override // ei.MutableStateValue
    public Object construct() {
        throw new JsonIOException((String) this.first);
    }

    /**
     * When first is null and second holds a Callable, the call's result is cached in first. A null
     * result is not cached, so the Callable runs again on the next call. The cached array itself
     * is returned, or an empty array when nothing was loaded.
     */
    public byte[] getBytes() throws Exception {
        if (((byte[]) this.first) == null) {
            Callable callable = (Callable) this.second;
            if (callable != null) {
                this.first = (byte[]) callable.call();
            }
        }
        byte[] bytes = (byte[]) this.first;
        return bytes == null ? new byte[0] : bytes;
    }

    /**
     * The first image whose staticResourceUri has atvatc=1 is sent to a launcher's ATC menu.
     * Without such an image, an empty list shows the render error and a non-empty list opens
     * FallbackImageActivity with the whole collection. An event is logged through w1_2 before the
     * ATC menu or the render error is launched.
     */
    public void showFallback(IconClickFallbackImages iconClickFallbackImages) {
        List imageList = iconClickFallbackImages.iconClickFallbackImageList;
        String atcUri;
        Iterator it = imageList.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Reset on every pass so that leaving the loop without a match leaves atcUri null.
            atcUri = null;
            if (!hasNext) {
                break;
            }
            IconClickFallbackImage iconClickFallbackImage = (IconClickFallbackImage) it.next();
            if (iconClickFallbackImage.staticResourceUri != null) {
                String queryParameter = Uri.parse(iconClickFallbackImage.staticResourceUri).getQueryParameter("atvatc");
                if (queryParameter != null && queryParameter.equals("1")) {
                    atcUri = iconClickFallbackImage.staticResourceUri;
                    break;
                }
            }
        }
        if (atcUri != null) {
            try {
                Intent intent = new Intent().setAction("com.google.android.tv.ads.intent.action.LAUNCH_ATC_MENU").setFlags(268435456).putExtra("extra_atc_uri", atcUri).putExtra("extra_publisher_package", ((Context) this.first).getPackageName());
                // Ordinals 0 and 2 fall through to the tvrecommendations package below, 1 targets
                // launcherx, 3 to 5 log and show the render error, and any other value returns
                // with nothing launched.
                int launcherType = EnumValues.ordinalOf(LauncherDetector.detect((Context) this.first));
                if (launcherType != 0) {
                    if (launcherType == 1) {
                        w1_2 logger = w1_2.A((Context) this.first);
                        m2_2 event = n2_2.l();
                        event.f();
                        event.h(3);
                        logger.C((n2_2) event.c());
                        ((Context) this.first).startActivity(intent.setPackage("com.google.android.apps.tv.launcherx"));
                        return;
                    }
                    if (launcherType != 2) {
                        if (launcherType != 3 && launcherType != 4 && launcherType != 5) {
                            return;
                        }
                        w1_2 logger = w1_2.A((Context) this.first);
                        m2_2 event = n2_2.l();
                        event.f();
                        event.h(3);
                        event.g(3);
                        logger.C((n2_2) event.c());
                        showRenderError();
                        return;
                    }
                }
                w1_2 logger = w1_2.A((Context) this.first);
                m2_2 event = n2_2.l();
                event.f();
                event.h(3);
                logger.C((n2_2) event.c());
                ((Context) this.first).startActivity(intent.setPackage("com.google.android.tvrecommendations"));
                return;
            } catch (ActivityNotFoundException e) {
                // The target package had no matching activity; this is logged with g(2) rather
                // than the g(3) used for ordinals 3 to 5, and then the render error is shown.
                w1_2 logger = w1_2.A((Context) this.first);
                m2_2 event = n2_2.l();
                event.f();
                event.h(3);
                event.g(2);
                logger.C((n2_2) event.c());
                showRenderError();
                return;
            }
        }
        // With no ATC image and no images at all, there is nothing to display.
        if (imageList.isEmpty()) {
            w1_2 logger = w1_2.A((Context) this.first);
            m2_2 event = n2_2.l();
            event.f();
            event.h(2);
            event.g(6);
            logger.C((n2_2) event.c());
            showRenderError();
            return;
        }
        // Reached only with at least one image and no ATC match; second goes to
        // AnimationUtils2.consume before the activity starts.
        AnimationUtils2.consume(this.second);
        ((Context) this.first).startActivity(new Intent().setClassName(((Context) this.first).getPackageName(), FallbackImageActivity.class.getName()).setFlags(268435456).putExtra("icon_click_fallback_images", iconClickFallbackImages));
    }

    /**
     * Frees what acquireProcessLock obtained: the lock in second is released before the channel in
     * first is closed, and an IOException is logged, not thrown.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Opens FallbackImageActivity with render_error_message set to true instead of an image list.
     */
    public void showRenderError() {
        ((Context) this.first).startActivity(new Intent().setClassName(((Context) this.first).getPackageName(), FallbackImageActivity.class.getName()).setFlags(268435456).putExtra("render_error_message", true));
    }
}
