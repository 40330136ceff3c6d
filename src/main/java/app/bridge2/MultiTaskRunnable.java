/*
 * Runs one of several unrelated background jobs on a worker thread, chosen by the kind number
 * fixed at construction. Each constructor stores its inputs in the same six generic fields, and
 * run() casts them back to the types that kind expects. Kinds 0 and 1 use the constructor that
 * takes the kind as an argument and settle a Promise. Kind 2 handles a cloud-messaging broadcast,
 * kind 3 reads a WebView's page text, kind 4 hands a request to a measurement service, and every
 * other kind processes campaign referrer data.
 */
package app.bridge2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.config.ClientMetadata;
import app.config.FeatureFlags;
import app.config.MeasurementHost;
import app.config.MeasurementUtils;
import app.config.ServiceClient;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.google.android.gms.internal.ads.id_2;
import com.google.android.gms.internal.ads.ld_2;
import com.google.android.gms.internal.ads.md_2;
import com.google.android.gms.internal.ads.sq1;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import app.netstate.IntentForwarder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runnable whose task is selected by the kind given at construction. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); only 0 and 1 come from a caller-supplied value, and any number
     * other than 0 to 4 runs the referrer branch.
     */
    public final int kind;
    /**
     * The six fields are shared by all kinds and their meaning depends on kind, so a cast in run()
     * fails if a constructor and kind are mismatched.
     */
    public final Object holder;
    public final Object primary;
    public final Object secondary;
    public final Object target;
    public final boolean flag;

    public MultiTaskRunnable(FirebaseInstanceIdReceiver cloudMessagingReceiver, Intent intent, Context context, boolean isOrderedBroadcast, BroadcastReceiver.PendingResult doneResult) {
        kind = 2;
        this.primary = cloudMessagingReceiver;
        this.secondary = intent;
        this.target = context;
        this.flag = isOrderedBroadcast;
        this.holder = doneResult;
    }

    /**
     * Used for kind 0 (read a file, with encoding as a String) and kind 1 (write a file, with
     * encoding as a ReadableArray of byte values); payloadType becomes the append flag for writes.
     */
    public MultiTaskRunnable(NativeModuleHost fileSystemModule, String filepath, Object encoding, boolean payloadType, Promise promise, int kind) {
        this.kind = kind;
        this.holder = fileSystemModule;
        this.primary = filepath;
        this.secondary = encoding;
        this.flag = payloadType;
        this.target = promise;
    }

    public MultiTaskRunnable(md_2 owner, id_2 res, WebView webView, boolean active) {
        this.kind = 3;
        this.secondary = res;
        this.target = webView;
        this.flag = active;
        this.holder = owner;
        // The callback is built here from the other arguments and later cast to
        // ValueCallback<String> for evaluateJavascript.
        this.primary = new ld_2(this, res, webView, active);
    }

    public MultiTaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, w0_2 listener, String scope, String filter, boolean isIncoming) {
        this.kind = 4;
        this.target = listener;
        this.primary = scope;
        this.secondary = filter;
        this.flag = isIncoming;
        this.holder = appMeasurementDynamiteService;
    }

    public MultiTaskRunnable(com.google.ads.interactivemedia.v3.impl.c callbacks, boolean handleIntent, Uri uri, String source, String referrer) {
        this.kind = 5;
        this.flag = handleIntent;
        this.target = uri;
        this.primary = source;
        this.secondary = referrer;
        this.holder = callbacks;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // A null result sends the raw string down the content-resolver branch below, so
                // only non-null paths can be assets or plain files.
                String filepath = TrackStateKt.normalizePath((String) primary);
                String path = filepath != null ? filepath : (String) primary;
                Promise promise = (Promise) target;
                int len;
                byte[] byteArray;
                try {
                    if (filepath != null && filepath.startsWith("bundle-assets://")) {
                        String assetPath = path.replace("bundle-assets://", "");
                        try (InputStream ins = NativeModuleHost.reactContext.getAssets().open(assetPath)) {
                            // available() serves as the asset size; if a single read returns fewer
                            // bytes, the length check below rejects the promise.
                            len = ins.available();
                            byteArray = new byte[len];
                            int bytesRead = ins.read(byteArray, 0, len);
                            len = bytesRead;
                        }
                    } else if (filepath == null) {
                        try (InputStream ins = NativeModuleHost.reactContext.getContentResolver().openInputStream(Uri.parse(path))) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            // Streams of unknown length are copied in 8 KB chunks until read()
                            // returns -1, so the resulting length is always the full stream.
                            byte[] chunk = new byte[8192];
                            int n;
                            while ((n = ins.read(chunk)) != -1)
                                out.write(chunk, 0, n);
                            byteArray = out.toByteArray();
                            len = byteArray.length;
                        }
                    } else {
                        File file = new File(path);
                        // Files over Integer.MAX_VALUE bytes overflow this cast.
                        len = (int) file.length();
                        byteArray = new byte[len];
                        try (FileInputStream ins = new FileInputStream(file)) {
                            len = ins.read(byteArray);
                        }
                    }
                    // Rejects partial reads, for example a 100-byte file where read() returned 60
                    // gives "Read only 60 bytes of 100".
                    if (len < byteArray.length) {
                        promise.reject("EUNSPECIFIED", "Read only " + len + " bytes of " + byteArray.length);
                        break;
                    }
                    if (!flag) {
                        // Lower-casing with Locale.ROOT lets "UTF8" or "Base64" match, independent
                        // of the device locale.
                        String encoding = ((String) secondary).toLowerCase(Locale.ROOT);
                        switch (encoding) {
                            case "utf8":
                                // new String(byte[]) decodes with the platform default charset,
                                // which the unknown-encoding branch also uses.
                                promise.resolve(new String(byteArray));
                                break;
                            case "ascii":
                                WritableArray arrayData = Arguments.createArray();
                                for (byte byteElement : byteArray)
                                    arrayData.pushInt(byteElement);
                                promise.resolve(arrayData);
                                break;
                            case "base64":
                                // NO_WRAP yields a single line with no inserted newlines.
                                promise.resolve(Base64.encodeToString(byteArray, Base64.NO_WRAP));
                                break;
                            default:
                                promise.resolve(new String(byteArray));
                                break;
                        }
                    } else {
                        throw new IllegalStateException("Read file with transform was specified but the shared file transformer is not set");
                    }
                } catch (FileNotFoundException fnf) {
                    String message = fnf.getLocalizedMessage();
                    // A directory path surfaces as FileNotFoundException, told apart only by
                    // "EISDIR" in its message.
                    if (message.contains("EISDIR")) {
                        promise.reject("EISDIR", androidx.emoji2.text.flatbuffer.a_2.t("Expecting a file but '", path, "' is a directory; ", message));
                    } else {
                        promise.reject("ENOENT", androidx.emoji2.text.flatbuffer.a_2.t("No such file '", path, "'; ", message));
                    }
                } catch (Exception e) {
                    promise.reject("EUNSPECIFIED", e.getLocalizedMessage());
                }
                break;

            case 1:
                String filePath = (String) primary;
                ReadableArray data = (ReadableArray) secondary;
                boolean append = flag;
                Promise writePromise = (Promise) target;
                try {
                    File file = new File(filePath);
                    File directory = file.getParentFile();
                    // Missing parents are created before the file; if mkdirs() fails but the
                    // directory now exists, another thread created it, and the write continues.
                    if (!file.exists()) {
                        if (directory != null && !directory.exists()) {
                            if (!directory.mkdirs() && !directory.exists()) {
                                writePromise.reject("ENOTDIR", "Failed to create parent directory of '" + filePath + "'");
                                break;
                            }
                        }
                        if (!file.createNewFile()) {
                            writePromise.reject("ENOENT", "File '" + filePath + "' does not exist and could not be created");
                            break;
                        }
                    }

                    // With append false the stream truncates the file, so existing content is
                    // replaced.
                    FileOutputStream outputStream = new FileOutputStream(file, append);
                    try {
                        byte[] bytes = new byte[data.size()];
                        for (int i = 0; i < data.size(); i++)
                            bytes[i] = (byte) data.getInt(i);
                        outputStream.write(bytes);
                    } finally {
                        outputStream.close();
                    }
                    // Resolves with the number of elements written, which equals the byte count.
                    writePromise.resolve(data.size());
                } catch (FileNotFoundException fnf) {
                    writePromise.reject("ENOENT", "File '" + filePath + "' does not exist and could not be created");
                } catch (Exception e) {
                    writePromise.reject("EUNSPECIFIED", e.getLocalizedMessage());
                }
                break;

            case 2:
                FirebaseInstanceIdReceiver cloudMessagingReceiver = (FirebaseInstanceIdReceiver) primary;
                Intent intent = (Intent) secondary;
                Context context = (Context) target;
                boolean isOrderedBroadcast = flag;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) holder;

                try {
                    // A wrapped intent takes a separate path and skips the acknowledgement and
                    // forwarding steps below.
                    Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
                    Intent intent2 = parcelableExtra instanceof Intent ? (Intent) parcelableExtra : null;
                    int resultCode;
                    if (intent2 != null) {
                        resultCode = FirebaseInstanceIdReceiver.b(intent2);
                    } else {
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            // An intent with no extras gets 500 and is neither acknowledged nor
                            // forwarded.
                            resultCode = 500;
                        } else {
                            messaging.IntentMessage parsedIntent = new messaging.IntentMessage(intent);
                            CountDownLatch latch = new CountDownLatch(1);
                            Executor executorService = null;
                            // The executor is shared across receivers through a SoftReference
                            // under the class lock, so the garbage collector may reclaim it and
                            // the next broadcast then builds a new one; the single core thread may
                            // time out after 60 seconds idle.
                            synchronized (FirebaseInstanceIdReceiver.class) {
                                SoftReference softReference = FirebaseInstanceIdReceiver.b;
                                if (softReference != null) {
                                    executorService = (Executor) softReference.get();
                                }
                                if (executorService == null) {
                                    threads.PrefixedThreadFactory threadFactory = new threads.PrefixedThreadFactory("pscm-ack-executor", 1);
                                    ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                                    threadPool.allowCoreThreadTimeOut(true);
                                    executorService = Executors.unconfigurableExecutorService(threadPool);
                                    FirebaseInstanceIdReceiver.b = new SoftReference(executorService);
                                }
                            }
                            executorService.execute(new android.support.v4.media.h_2(context, parsedIntent, latch, 16));
                            try {
                                // Blocks until forwarding completes; failure or interruption maps
                                // to 500 and the wait below still happens.
                                resultCode = ((Integer) b6_2.a(new IntentForwarder(context).forward(intent))).intValue();
                            } catch (ExecutionException | InterruptedException e) {
                                Log.e("FirebaseMessaging", "Failed to send message to service.", e);
                                resultCode = 500;
                            }
                            try {
                                // Waits at most one second for the latch passed to the submitted
                                // task, then carries on with only a warning.
                                if (!latch.await(TimeUnit.SECONDS.toMillis(1L), TimeUnit.MILLISECONDS))
                                    Log.w("CloudMessagingReceiver", "Message ack timed out");
                            } catch (InterruptedException e2) {
                                Log.w("CloudMessagingReceiver", "Message ack failed: ".concat(e2.toString()));
                            }
                        }
                    }
                    // Only ordered broadcasts carry a result code back to the sender.
                    if (isOrderedBroadcast && pendingResult != null)
                        pendingResult.setResultCode(resultCode);
                } finally {
                    // finish() runs in finally so the broadcast is released even if parsing or
                    // forwarding throws.
                    if (pendingResult != null)
                        pendingResult.finish();
                }
                break;

            case 3:
                ValueCallback<String> valueCallback = (ValueCallback<String>) primary;
                WebView webView = (WebView) target;
                // With JavaScript disabled the callback is never invoked.
                if(!webView.getSettings().getJavaScriptEnabled()){
                    return;
                }

                try {
                    // The script returns an object holding the page body's visible text, delivered
                    // to the callback as a JSON string.
                    webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", valueCallback);
                } catch (Throwable error) {
                    // If evaluation throws, the callback still receives an empty string.
                    valueCallback.onReceiveValue("");
                }
                break;

            case 4:
                w0_2 listener = (w0_2) target;
                String scope = (String) primary;
                String filter = (String) secondary;
                boolean isIncoming = flag;

                ServiceClient client = ((AppMeasurementDynamiteService) holder).x.getServiceClient();
                // Both checks run before metadata is built, so the request is only created in a
                // valid state.
                client.checkThread();
                client.checkInitialized();
                ClientMetadata metadata = client.createMetadata(false);

                client.runOnService(new sq1(client, scope, filter, metadata, isIncoming, listener));
                break;

            default:
                com.google.ads.interactivemedia.v3.impl.c callbacks = (com.google.ads.interactivemedia.v3.impl.c) holder;
                MeasurementHost host = (MeasurementHost) callbacks.y;

                boolean handleIntent = flag;
                Uri uri = (Uri) target;
                String source = (String) primary;
                String referrer = (String) secondary;

                // Must run on the measurement worker thread; any RuntimeException below is logged
                // and not propagated.
                host.checkOnWorkerThread();
                try {
                    MeasurementUtils utils = host.getUtils();
                    w8_2.a();
                    // The gbraid key only counts as a campaign parameter when this flag is
                    // enabled, both here and in the intent parsing below.
                    boolean isPermissionsReferrersEnabled = host.getConfig().isEnabled(null, FeatureFlags.GBRAID_REFERRERS);
                    boolean referrerIsEmpty = TextUtils.isEmpty(referrer);
                    Bundle bundle = null;
                    if (!referrerIsEmpty) {
                        // A referrer is parsed only if it contains at least one known campaign
                        // key; otherwise bundle stays null and a verbose note is logged.
                        if (referrer.contains("gclid") || isPermissionsReferrersEnabled && referrer.contains("gbraid") || referrer.contains("utm_campaign") || referrer.contains("utm_source") || referrer.contains("utm_medium") || referrer.contains("utm_id") || referrer.contains("dclid") || referrer.contains("srsltid") || referrer.contains("sfmc_id")) {
                            bundle = utils.parseCampaignParams(Uri.parse("https://google.com/search?".concat(referrer)), isPermissionsReferrersEnabled);
                            if (bundle != null) {
                                // "_cis" marks where the parameters came from, "referrer" here and
                                // "intent" for URI parameters.
                                bundle.putString("_cis", "referrer");
                            }
                        } else {
                            utils.getLog().verbose.log("Activity created with data 'referrer' without required params");
                            bundle = null;
                        }
                    }
                    if (handleIntent) {
                        MeasurementUtils intentUtils = host.getUtils();
                        w8_2.a();
                        Bundle intentParams = intentUtils.parseCampaignParams(uri, host.getConfig().isEnabled(null, FeatureFlags.GBRAID_REFERRERS));
                        if (intentParams != null) {
                            intentParams.putString("_cis", "intent");
                            // When the intent URI lacks a gclid but the referrer has one, it is
                            // attached as "_cer", for example "gclid=abc".
                            if (!intentParams.containsKey("gclid")) {
                                if (bundle != null && bundle.containsKey("gclid")) {
                                    intentParams.putString("_cer", String.format("gclid=%s", bundle.getString("gclid")));
                                }
                            }
                            // Intent parameters are logged as a campaign event and passed to the
                            // tracker before any referrer event.
                            host.logEvent(source, "_cmp", intentParams);
                            host.campaignTracker.track(intentParams, source);
                        }
                    }

                    if (!TextUtils.isEmpty(referrer)) {
                        host.getLog().verbose.logWithArg(referrer, "Activity created with referrer");
                        // With referrer campaign events enabled, the parsed referrer is logged the
                        // same way and the "_ldl" property is cleared by setting it to null.
                        if (host.getConfig().isEnabled(null, FeatureFlags.REFERRER_CAMPAIGN_EVENTS)) {
                            if (bundle != null) {
                                host.logEvent(source, "_cmp", bundle);
                                host.campaignTracker.track(bundle, source);
                            } else {
                                host.getLog().verbose.logWithArg(referrer, "Referrer does not contain valid parameters");
                            }
                            host.setUserProperty("auto", "_ldl", null, true);
                        } else {
                            // Without that flag, the raw referrer is stored in "_ldl" only if it
                            // has a gclid together with at least one utm key.
                            boolean isGclidReferrer = referrer.contains("gclid") && (referrer.contains("utm_campaign") || referrer.contains("utm_source") || referrer.contains("utm_medium") || referrer.contains("utm_term") || referrer.contains("utm_content"));
                            if (isGclidReferrer) {
                                if (!TextUtils.isEmpty(referrer)) {
                                    host.setUserProperty("auto", "_ldl", referrer, true);
                                }
                            } else {
                                host.getLog().verbose.log("Activity created with data 'referrer' without required params");
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    host.getLog().error.logWithArg(e, "Throwable caught in handleReferrerForOnActivityCreated");
                }
        }
    }
}
