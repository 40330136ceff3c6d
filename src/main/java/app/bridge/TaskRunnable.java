/*
 * Runs one of nineteen numbered jobs, chosen by an integer kind, or a fallback media-view binding
 * for any other kind, using four untyped slots whose meaning changes from kind to kind. The jobs
 * include hashing, writing, copying and media-scanning files for a React Native bridge, showing an
 * alert dialog, building an ad stream request, loading interstitial and rewarded ads, preparing a
 * media route transfer, forwarding analytics calls to a measurement service, and fetching storage
 * metadata. A caller fills the slots for the kind it wants and hands the instance to an executor
 * or handler, which calls run. Kind 13 builds and enqueues a kind 15 job through the six-argument
 * constructor, and the storage constructor prepares a kind 18 job. Any Throwable that leaves a
 * branch is rethrown unchanged and unchecked.
 */
package app.bridge;

import util.Preconditions2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.media.MediaRouter;

import analytics.ClientInfo;
import analytics.EventDispatcher;
import analytics.EventFactory;
import analytics.EventRecord;
import analytics.MeasurementServiceApi;
import app.config.ServiceClient;
import analytics.ServiceQueryTask;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.dialog.AlertFragment;
import com.facebook.react.modules.dialog.DialogModule;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.ads.interactivemedia.v3.impl.data.zzbr;
import com.google.ads.interactivemedia.v3.impl.data.zzbv;
import com.google.ads.interactivemedia.v3.impl.data.zzby;
import com.google.ads.interactivemedia.v3.impl.data.zzcy;
import com.google.ads.interactivemedia.v3.impl.i0_2;
import com.google.ads.interactivemedia.v3.impl.j0;
import com.google.ads.interactivemedia.v3.impl.l;
import com.google.ads.interactivemedia.v3.impl.n0_2;
import com.google.ads.interactivemedia.v3.impl.x_2;
import com.google.ads.interactivemedia.v3.internal.zzdt;
import com.google.ads.interactivemedia.v3.internal.zzdy;
import com.google.ads.interactivemedia.v3.internal.zzoy;
import com.google.ads.interactivemedia.v3.internal.zzqf;
import com.google.ads.interactivemedia.v3.internal.zzqi;
import com.google.ads.interactivemedia.v3.internal.zzta;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.internal.ads.fn_2;
import com.google.android.gms.internal.ads.kf0;
import com.google.android.gms.internal.ads.qr_2;
import com.google.android.gms.internal.ads.rt_2;
import com.google.android.gms.internal.ads.xt_2;
import com.google.android.gms.internal.ads.yg0;
import com.google.android.gms.internal.atv_ads_framework.w1_2;
import com.google.android.gms.internal.cast.a2_2;
import com.google.android.gms.internal.cast.i1_2;
import com.google.android.gms.internal.cast.j1;
import com.google.android.gms.internal.cast.l1_2;
import com.google.android.gms.internal.cast.q_2;
import com.google.android.gms.internal.cast.s_2;
import com.google.android.gms.internal.cast.u4_2;
import com.google.android.gms.internal.cast.u_2;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.storage.StorageException;
import com.urbanairship.iam.view.MediaView;

import actions.ClearCommentAction;

import adcallbacks.InterstitialCallback;

import admanager.ManagerAdRequest;

import adoptions.NativeAdOptions;

import ads.AdRequest;

import app.bridge2.MediaScanner;
import app.bridge2.ScanCompletionListener;
import app.bridge2.TrackStateKt;

import auth.CredentialsProvider;

import availability.AvailabilityChecker;

import common.AnimationUtils2;

import core.InstallationStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import logging.DebugLogger;

import metadata.MetadataParser;

import nativead.NativeAd;

import network.RequestSender;

import org.json.JSONException;
import org.json.JSONObject;

import playback.LoadRequestBuilder;
import playback.MutableStore;
import playback.PlaybackStatus;
import playback.SessionSnapshot;

import remote.RemoteClient;

import requests.MetadataCall;
import requests.NetworkCall;

import sessions.SessionCallback;

import support.MeasurementUtils;

import tasks.ExecutorHolder;
import tasks.PendingResult;

import time.DefaultClock;

import transfer.TransferCallback;

import ui.BackPressedAction;
import ui.CommentInput;

import views.NativeAdViewUtils;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 through 18 each have their own case, and every other
     * value falls to the media-view binding in the default case.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object quaternary;
    /**
     * Not final because the metadata job (kind 18) overwrites it with the parsed metadata before
     * completing the pending result; the storage constructor never sets it, so a failed request
     * completes with null metadata.
     */
    public Object tertiary;

    /**
     * Stores the four slots in declared order. Each branch of run casts them to the types it
     * expects, so a wrong kind or a wrong slot type only shows up later, as a ClassCastException
     * inside run.
     */
    public TaskRunnable(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void run() {
        // The whole switch sits in one try so that checked exceptions escaping a branch, such as
        // IOException or JSONException, can leave run, which cannot declare them.
        try {
            int kind = this.kind;
            // These scratch locals are shared by several branches and start as null or zero; for
            // example, index is the loop counter in kinds 2 and 4, and buffer stays null in kind
            // 15 unless the service returns bytes.
            InputStream inputStream = null;
            com.facebook.react.modules.dialog.a_2 listener = null;
            byte[] buffer = null;
            FileOutputStream outputStream = null;
            Object extra = null;
            int index = 0;
            switch (kind) {
                case 0:
                    {
                        Object target = secondary;
                        AnimationUtils2.touch(this.primary);
                        // CancellationException is caught before Exception because it is itself an
                        // Exception subclass. In the reverse order a cancelled action would be
                        // reported as a failure. A normal return completes the handler with null.
                        try {
                            ((BindingAction) tertiary).perform((ConversationBinding) quaternary);
                            ((DelegatingHandler) target).setResult(null);
                        } catch (CancellationException e1) {
                            ((DelegatingHandler) target).cancelTask();
                        } catch (Exception e1) {
                            ((DelegatingHandler) target).setException(e1);
                        }
                        return;
                    }
                case 1:
                    {
                        String path = (String) this.primary;
                        String algorithm = (String) secondary;
                        Promise promise = (Promise) tertiary;
                        try {
                            // Maps the lowercase names sent from JavaScript to JCA algorithm
                            // names; for example, sha256 becomes SHA-256. The map is rebuilt on
                            // every call.
                            HashMap map = new HashMap<>();
                            map.put("md5", "MD5");
                            map.put("sha1", "SHA-1");
                            map.put("sha224", "SHA-224");
                            map.put("sha256", "SHA-256");
                            map.put("sha384", "SHA-384");
                            map.put("sha512", "SHA-512");
                            // An unknown name is rejected before the file is touched, so an
                            // invalid algorithm is reported as EINVAL even when the path is also
                            // wrong.
                            if (!map.containsKey(algorithm)) {
                                promise.reject("EINVAL",
                                        "Invalid algorithm '" + algorithm
                                        + "', must be one of md5, sha1, sha224, sha256, sha384, sha512");
                            } else {
                                // The path is normalized before use, so the File and every
                                // rejection message show the normalized form, not the caller's
                                // string.
                                String resolvedPath = TrackStateKt.normalizePath(path);
                                File file = new File(resolvedPath);
                                // The directory check comes before the existence check, so an
                                // existing directory gets EISDIR rather than ENOENT.
                                if (file.isDirectory()) {
                                    promise.reject("EISDIR", "Expecting a file but '" + resolvedPath + "' is a directory");
                                } else if (!file.exists()) {
                                    promise.reject("ENOENT", "No such file '" + resolvedPath + "'");
                                } else {
                                    MessageDigest digest = MessageDigest.getInstance((String) map.get(algorithm));
                                    FileInputStream input = new FileInputStream(resolvedPath);
                                    try {
                                    // Reads in 1 MiB chunks so that a large file is never held
                                    // whole in memory. A zero-length file skips the loop, and the
                                    // digest then covers no input.
                                    byte[] chunk = new byte[1048576];
                                    if (file.length() != 0L) {
                                        while (true) {
                                            int read = input.read(chunk);
                                            if (read == -1) {
                                                break;
                                            }
                                            digest.update(chunk, 0, read);
                                        }
                                    }
                                    } finally {
                                        // Closing in finally releases the file even when a read
                                        // throws; that exception then reaches the outer catch and
                                        // the promise is rejected with EUNSPECIFIED.
                                        input.close();
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    byte[] hash = digest.digest();
                                    int length = hash.length;
                                    // Each byte becomes two lowercase hex digits, and a negative
                                    // byte such as -1 formats as ff. A 32-byte SHA-256 result
                                    // therefore gives a 64-character string, and MD5's 16 bytes
                                    // give 32 characters.
                                    for (int i = 0; i < length; i++) {
                                        builder.append(String.format("%02x", Byte.valueOf(hash[i])));
                                    }
                                    promise.resolve(builder.toString());
                                }
                            }
                        } catch (Exception e1) {
                            // Any other failure, such as an unsupported algorithm from
                            // MessageDigest or an I/O error, rejects the promise with EUNSPECIFIED
                            // and the exception's localized message.
                            e1.printStackTrace();
                            promise.reject("EUNSPECIFIED", e1.getLocalizedMessage());
                        }
                        return;
                    }
                case 2:
                    {
                        String path = (String) this.primary;
                        ReadableArray array = (ReadableArray) secondary;
                        Promise promise = (Promise) tertiary;
                        try {
                            String resolved = TrackStateKt.normalizePath(path);
                            File file = new File(resolved);
                            // createNewFile returns false when the file already exists, so this
                            // job never overwrites. A missing parent directory makes it throw
                            // instead, which ends in the EUNSPECIFIED rejection.
                            if (!file.createNewFile()) {
                                promise.reject("EEXIST", "File at path `" + resolved + "` already exists");
                            } else {
                                OutputStream output = new FileOutputStream(file);
                                try {
                                // Each entry is read as an int and narrowed to its low eight bits,
                                // so 300 is stored as 44 and -1 as 0xff. Values outside a byte
                                // wrap without any error.
                                byte[] data = new byte[array.size()];
                                for (; index < array.size(); index++) {
                                    data[index] = (byte) array.getInt(index);
                                }
                                output.write(data);
                                } finally {
                                    output.close();
                                }
                                // Resolves with the normalized path, which may differ from the
                                // string that was passed in.
                                promise.resolve(resolved);
                            }
                        } catch (Exception e1) {
                            promise.reject("EUNSPECIFIED", e1.getLocalizedMessage());
                        }
                        return;
                    }
                case 3:
                    {
                        String source = (String) this.primary;
                        String destination = (String) secondary;
                        Callback callback = (Callback) tertiary;
                        // Both paths are normalized before any check, so every message sent to the
                        // callback reports the normalized forms.
                        String sourcePath = TrackStateKt.normalizePath(source);
                        String destPath = TrackStateKt.normalizePath(destination);
                        String message;
                        // The nested labeled blocks act as a hand-written try/finally. Each break
                        // records which streams are open and which error happened, then jumps to
                        // one of three exits: finish invokes the callback with the message, failed
                        // appends a close error's text to the message, and closeAndThrow closes
                        // what is open and rethrows a Throwable that is not an Exception.
                        finish: {
                            Throwable failure;
                            StringBuilder messageBuilder;
                            failed: {
                                Throwable error;
                                OutputStream errOutput;
                                Object inputHolder;
                                closeAndThrow: {
                                    Throwable openError;
                                    OutputStream outToClose;
                                    openStreams: {
                                        InputStream input;
                                        try {
                                            // A missing source is reported as a plain string
                                            // through the callback, with no stream opened.
                                            if (!MediaScanner.exists(sourcePath)) {
                                                callback.invoke("Source file at path`" + sourcePath + "` does not exist");
                                                return;
                                            }
                                            // A missing destination is created first, and the copy
                                            // is refused only if that creation returns false. An
                                            // existing destination passes this check and is
                                            // truncated when FileOutputStream opens it below.
                                            if (!new File(destPath).exists() && !new File(destPath).createNewFile()) {
                                                callback.invoke("Destination file at '" + destPath + "' already exists");
                                                return;
                                            }
                                            input = MediaScanner.openInput(sourcePath);
                                            inputHolder = input;
                                        } catch (Exception e4) {
                                            openError = e4;
                                            outToClose = null;
                                            break openStreams;
                                        } catch (Throwable e4) {
                                            inputHolder = null;
                                            error = e4;
                                            errOutput = null;
                                            break closeAndThrow;
                                        }
                                        copyFail: {
                                            Throwable copyError;
                                            copyFailFinal: {
                                                FileOutputStream output;
                                                try {
                                                    output = new FileOutputStream(destPath);
                                                } catch (Exception e5) {
                                                    openError = e5;
                                                    break copyFail;
                                                } catch (Throwable e5) {
                                                    copyError = e5;
                                                    break copyFailFinal;
                                                }
                                                try {
                                                    // Copies in 10 KiB chunks. A read of 0 or -1 ends
                                                    // the loop, so an empty source produces an empty
                                                    // destination.
                                                    byte[] chunk = new byte[10240];
                                                    while (true) {
                                                        int read = input.read(chunk);
                                                        if (read <= 0) {
                                                            break;
                                                        }
                                                        output.write(chunk, 0, read);
                                                    }
                                                } catch (Exception e5) {
                                                    openError = e5;
                                                    outputStream = output;
                                                    extra = outputStream;
                                                    break copyFail;
                                                } catch (Throwable e5) {
                                                    copyError = e5;
                                                    outputStream = output;
                                                    extra = outputStream;
                                                    break copyFailFinal;
                                                }
                                                // On success both streams are closed and the empty
                                                // message selects the no-argument callback. If a
                                                // close throws, the close error's message alone
                                                // becomes the callback's text.
                                                try {
                                                    input.close();
                                                    output.close();
                                                    message = "";
                                                    break finish;
                                                } catch (Exception e5) {
                                                    failure = e5;
                                                    messageBuilder = new StringBuilder("");
                                                    break failed;
                                                }
                                            }
                                            // A non-Exception Throwable from opening the output or
                                            // copying carries the output, which is null if it
                                            // never opened, and the input recorded when it was
                                            // opened.
                                            error = copyError;
                                            errOutput = outputStream;
                                            break closeAndThrow;
                                        }
                                        // Joins the Exception paths from opening the output and
                                        // from copying: the output (null if opening it failed) and
                                        // the input are marked for closing.
                                        outToClose = outputStream;
                                        inputStream = input;
                                        extra = inputStream;
                                    }
                                    try {
                                        // String concatenation turns a null localized message into
                                        // the text null instead of failing.
                                        message = "" + openError.getLocalizedMessage();
                                    } catch (Throwable e4) {
                                        error = e4;
                                        errOutput = outToClose;
                                        inputHolder = extra;
                                        break closeAndThrow;
                                    }
                                    // Only streams that were actually opened are closed. A close
                                    // failure here appends its own message to the original one, so
                                    // the callback receives both texts joined together.
                                    try {
                                        if (extra != null) {
                                            inputStream.close();
                                        }
                                        if (outToClose != null) {
                                            outToClose.close();
                                        }
                                        break finish;
                                    } catch (Exception e4) {
                                        failure = e4;
                                        messageBuilder = AnimationUtils2.newBuilder(message);
                                        break failed;
                                    }
                                }
                                // Close errors are swallowed during this cleanup so that the
                                // original Throwable is the one that propagates.
                                try {
                                    if (inputHolder != null) {
                                        ((InputStream) inputHolder).close();
                                    }
                                    if (errOutput != null) {
                                        errOutput.close();
                                    }
                                } catch (Exception e3) {
                                    e3.getLocalizedMessage();
                                }
                                throw error;
                            }
                            message = messageBuilder.append(failure.getLocalizedMessage()).toString();
                        }
                        // An empty message means success and the callback gets no arguments;
                        // otherwise the error text is its only argument.
                        if (message != "") {
                            callback.invoke(message);
                        } else {
                            callback.invoke();
                        }
                        return;
                    }
                case 4:
                    {
                        ReadableArray paths = (ReadableArray) this.primary;
                        int size = paths.size();
                        String[] scanPaths = new String[size];
                        String[] mimeTypes = new String[size];
                        // An entry without a path key leaves both of its slots null. An entry with
                        // a path but no mime key leaves only its MIME slot null.
                        for (; index < size; index++) {
                            ReadableMap map = paths.getMap(index);
                            if (map.hasKey("path")) {
                                scanPaths[index] = map.getString("path");
                                if (map.hasKey("mime")) {
                                    mimeTypes[index] = map.getString("mime");
                                } else {
                                    mimeTypes[index] = null;
                                }
                            }
                        }
                        ReactApplicationContext context = (ReactApplicationContext) secondary;
                        new MediaScanner(context);
                        Callback callback = (Callback) tertiary;
                        try {
                            // The scan runs asynchronously and its results reach the JavaScript
                            // callback through ScanCompletionListener. Only a failure thrown
                            // synchronously by scanFile is reported here, as the message followed
                            // by null.
                            MediaScannerConnection.scanFile(context, scanPaths, mimeTypes, new ScanCompletionListener(callback));
                        } catch (Exception e1) {
                            callback.invoke(e1.getLocalizedMessage(), null);
                        }
                        return;
                    }
                case 5:
                    {
                        com.facebook.react.modules.dialog.b_2 holder = (com.facebook.react.modules.dialog.b_2) this.primary;
                        Bundle bundle = (Bundle) secondary;
                        Callback callback = (Callback) tertiary;
                        holder.getClass();
                        // The dialog fragment is created and shown here, so this branch must run
                        // on the UI thread; the assertion fails on any other thread.
                        UiThreadUtil.assertOnUiThread();
                        holder.a();
                        DialogModule module = holder.c;
                        // Without a JavaScript callback the fragment gets a null listener, so
                        // closing it reports nothing back.
                        if (callback != null) {
                            listener = new com.facebook.react.modules.dialog.a_2(module, callback);
                            extra = listener;
                        }
                        AlertFragment fragment = new AlertFragment(listener, bundle);
                        // The fragment is shown at once only when the module check passes and the
                        // FragmentManager has not saved its state, because showing after state is
                        // saved would throw. The cancelable flag from the bundle is applied only
                        // on that path. In every other case the fragment is stored on the holder
                        // instead of being shown.
                        if (DialogModule.a(module)) {
                            FragmentManager manager = holder.a;
                            if (!manager.isStateSaved()) {
                                if (bundle.containsKey("cancelable")) {
                                    fragment.setCancelable(bundle.getBoolean("cancelable"));
                                }
                                fragment.show(manager, "com.facebook.catalyst.react.dialog.DialogModule");
                                return;
                            }
                        }
                        holder.b = fragment;
                        return;
                    }
                case 6:
                    {
                        Object[] args = new Object[3];
                        j0 viewModel = (j0) this.primary;
                        zzta streamRequest = (zzta) secondary;
                        x_2 info = (x_2) tertiary;
                        String requestId = (String) quaternary;
                        viewModel.getClass();
                        zzoy emptyOption = zzoy.e();
                        zzqf emptyList = zzqf.B();
                        zzqi emptyMap = zzqi.d();
                        // An empty default bundle (empty option, empty text, empty list and map)
                        // is passed with the stream request to j0.d. The settings, text, list and
                        // map used below are all read from what that call returns.
                        n0_2 requestBundle = (n0_2) j0.d(streamRequest, new n0_2(emptyOption, "", emptyList, emptyMap));
                        BackPressedAction action = (BackPressedAction) viewModel.k;
                        zzbv settings = (zzbv) requestBundle.a_4.c();
                        String bundleText = requestBundle.b;
                        zzqf bundleList = requestBundle.c;
                        zzqi bundleMap = requestBundle.d;
                        zzdy deviceInfo = viewModel.r;
                        deviceInfo.getClass();
                        HashMap map = deviceInfo.a();
                        args[0] = Build.VERSION.RELEASE;
                        args[1] = "3.33.0";
                        args[2] = viewModel.a_4.getPackageName();
                        // Forms a client string as android, release, SDK version and package
                        // joined by colons; with release 14 and package org.sample.app it reads
                        // android14:3.33.0:org.sample.app.
                        String userAgent = String.format("android%s:%s:%s", args);
                        zzcy platformData = viewModel.f();
                        CommentInput commentInput = viewModel.j;
                        i0_2 regular = viewModel.e();
                        Context context = viewModel.a_4;
                        TestingConfiguration testing = viewModel.q;
                        zzbr requestData = zzbr.p(info, userAgent, map, bundleList, bundleMap, platformData, commentInput, regular, zzdt.b(context, testing), zzdt.a(context, testing), bundleText,
                                settings, action);
                        JavaScriptMessage.MsgChannel adsLoader = JavaScriptMessage.MsgChannel.adsLoader;
                        JavaScriptMessage.MsgType requestStream = JavaScriptMessage.MsgType.requestStream;
                        // The request data is wrapped as a requestStream message on the adsLoader
                        // channel and tagged with requestId. The same id is recorded with the
                        // native request start event below.
                        com.google.ads.interactivemedia.v3.impl.b_2 message = new com.google.ads.interactivemedia.v3.impl.b_2(adsLoader,
                                requestStream, requestId, requestData);
                        l state = viewModel.c;
                        // The settings are handed on before the message is sent, and the start
                        // event is recorded only after sending.
                        state.n.d(settings);
                        state.a(message);
                        viewModel.p.c(zzby.EVENT_NATIVE_REQUEST_START, requestId);
                        return;
                    }
                case 7:
                    {
                        Context context = (Context) this.primary;
                        String adUnitId = (String) secondary;
                        AdRequest request = (ManagerAdRequest) tertiary;
                        com.matejdr.admanager.f_2 callback = (com.matejdr.admanager.f_2) quaternary;
                        // An IllegalStateException from the load is caught and passed on with the
                        // label AdManagerInterstitialAd.load instead of escaping run; any other
                        // exception still propagates.
                        try {
                            new fn_2(context, adUnitId).c(request.internalRequest, callback);
                        } catch (IllegalStateException e1) {
                            qr_2.a(context).b("AdManagerInterstitialAd.load", e1);
                        }
                        return;
                    }
                case 8:
                    {
                        Context context = (Context) this.primary;
                        String adUnitId = (String) secondary;
                        AdRequest request = (AdRequest) tertiary;
                        InterstitialCallback callback = (InterstitialCallback) quaternary;
                        try {
                            // Same load path as the ad-manager case, with a plain AdRequest and
                            // the label InterstitialAd.load for a caught IllegalStateException.
                            new fn_2(context, adUnitId).c(request.internalRequest, callback);
                        } catch (IllegalStateException e1) {
                            qr_2.a(context).b("InterstitialAd.load", e1);
                        }
                        return;
                    }
                case 9:
                    {
                        ClearCommentAction action = (ClearCommentAction) this.primary;
                        kf0 ad = (kf0) secondary;
                        ArrayDeque toDeque = (ArrayDeque) tertiary;
                        ArrayDeque ofDeque = (ArrayDeque) quaternary;
                        // Both queues are processed against the same ad object: the tertiary
                        // slot's queue with the tag to, then the quaternary slot's with the tag
                        // of.
                        action.handleQueue(ad, toDeque, "to");
                        action.handleQueue(ad, ofDeque, "of");
                        return;
                    }
                case 10:
                    {
                        Context context = (Context) this.primary;
                        String adUnitId = (String) secondary;
                        AdRequest request = (AdRequest) tertiary;
                        yg0 callback = (yg0) quaternary;
                        try {
                            // Uses a different loader type from the interstitial cases and reports
                            // a caught IllegalStateException under RewardedAd.load.
                            new rt_2(context, adUnitId).b(request.internalRequest, callback);
                        } catch (IllegalStateException e1) {
                            qr_2.a(context).b("RewardedAd.load", e1);
                        }
                        return;
                    }
                case 11:
                    {
                        Context context = (Context) this.primary;
                        String adUnitId = (String) secondary;
                        AdRequest request = (AdRequest) tertiary;
                        yg0 callback = (yg0) quaternary;
                        try {
                            // Mirrors the rewarded case with its own loader and the label
                            // RewardedInterstitialAd.load.
                            new xt_2(context, adUnitId).b(request.internalRequest, callback);
                        } catch (IllegalStateException e1) {
                            qr_2.a(context).b("RewardedInterstitialAd.load", e1);
                        }
                        return;
                    }
                case 12:
                    {
                        q_2 action = (q_2) this.primary;
                        MediaRouter.RouteInfo fromRoute = (MediaRouter.RouteInfo) secondary;
                        MediaRouter.RouteInfo toRoute = (MediaRouter.RouteInfo) tertiary;
                        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) quaternary;
                        u_2 transfer = action.a;
                        transfer.getClass();
                        Set<i1_2> callbacks = transfer.b;
                        // The check uses a copy of the callback set. With no callbacks there is
                        // nothing to prepare, so the future completes with null at once.
                        boolean empty = new HashSet<>(callbacks).isEmpty();
                        DebugLogger logger = u_2.i;
                        if (empty) {
                            logger.debug("No need to prepare transfer without any callback");
                            completer.set(null);
                        } else if (fromRoute.getPlaybackType() != 1) {
                            logger.debug("No need to prepare transfer when transferring from local");
                            completer.set(null);
                        } else {
                            RemoteClient client = transfer.a();
                            // Only a client with a media session has state to hand over; without
                            // one the future completes with null.
                            if (client != null && client.hasMediaSession()) {
                                logger.debug("Prepare route transfer for changing endpoint");
                                // 1: to a local route, 2: to a cast device, 3: to any other remote route
                                int transferType;
                                // Playback type 0 is MediaRouter's local type. A remote
                                // destination whose extras yield a CastDevice counts as a cast
                                // device (2); any other remote route is 3.
                                if (toRoute.getPlaybackType() == 0) {
                                    u4_2.a(l1_2.CAST_TRANSFER_TO_LOCAL_USED);
                                    transferType = 1;
                                } else if (CastDevice.A(toRoute.getExtras()) == null) {
                                    transferType = 3;
                                } else {
                                    transferType = 2;
                                }
                                // The type and the completer are stored on the transfer object. On
                                // this path the completer is not completed here but left pending.
                                transfer.e = transferType;
                                transfer.g = completer;
                                logger.debug("notify transferring with type = %d", transferType);
                                // The loop runs over a copy of the set, so a callback that changes
                                // the set while being notified does not disturb the iteration.
                                // Each callback receives the type read back from the transfer.
                                for (i1_2 transferCallback : new HashSet<>(callbacks)) {
                                    Object[] args = new Object[1];
                                    int type = transfer.e;
                                    transferCallback.getClass();
                                    DebugLogger channelLogger = j1.k;
                                    args[0] = type;
                                    channelLogger.debug("onTransferring with type = %d", args);
                                    j1 channel = transferCallback.a;
                                    channel.j = true;
                                    channel.d();
                                    a2_2 event = channel.b.b(channel.g, type);
                                    channel.a.b(event, 230);
                                }
                                transfer.h = null;
                                // The client reads below must happen on the main thread; the check
                                // throws on any other thread.
                                Preconditions2.checkMainThread("Must be called from the main thread.");
                                tasks.TaskResult task;
                                if (!client.isSessionReady()) {
                                    task = b6_2.q(new zzao());
                                } else {
                                    // A fresh pending result replaces any earlier one and is
                                    // completed immediately: with a snapshot when both media info
                                    // and status are cached, otherwise with a zzao exception.
                                    client.pendingSessionState = new PendingResult();
                                    Object[] noArgs = new Object[0];
                                    RemoteClient.log.debug("create SessionState with cached mediaInfo and mediaStatus", noArgs);
                                    MediaInfo mediaInfo = client.getMediaInfo();
                                    PlaybackStatus status = client.getMediaStatus();
                                    if (mediaInfo != null && status != null) {
                                        LoadRequestBuilder builder = new LoadRequestBuilder();
                                        builder.mediaInfo = mediaInfo;
                                        builder.currentTime = client.getStreamPosition();
                                        builder.queueData = status.queueData;
                                        double rate = status.playbackRate;
                                        // Rates above 2.0 or below 0.5 throw
                                        // IllegalArgumentException, which escapes run: 1.0 passes
                                        // and 2.5 throws. Double.compare ranks NaN above every
                                        // number, so a NaN rate is rejected too.
                                        if (Double.compare(rate, 2.0) > 0 || Double.compare(rate, 0.5) < 0) {
                                            throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
                                        }
                                        builder.playbackRate = rate;
                                        builder.activeTrackIds = status.activeTrackIds;
                                        builder.customData = status.customData;
                                        MutableStore request = builder.build();
                                        w1_2 jsonHolder = new w1_2(21);
                                        jsonHolder.y = request;
                                        JSONObject object = (JSONObject) jsonHolder.X;
                                        extra = new SessionSnapshot(request, object);
                                    }
                                    if (extra != null) {
                                        client.pendingSessionState.setResult(extra);
                                    } else {
                                        client.pendingSessionState.setException(new zzao());
                                    }
                                    task = client.pendingSessionState.task;
                                }
                                // Both listeners are attached before the timeout is posted. One
                                // runs on the default executor; the other is added without an
                                // executor.
                                TransferCallback onResult = new TransferCallback(transfer, 2);
                                task.getClass();
                                task.addListenerOnExecutor(ExecutorHolder.defaultExecutor, onResult);
                                task.addListener(new SessionCallback(transfer, 1));
                                Handler handler = transfer.c;
                                Preconditions2.checkNotNull(handler);
                                s_2 timeout = transfer.d;
                                Preconditions2.checkNotNull(timeout);
                                // The transfer's timeout runnable is posted to run after 10
                                // seconds. The null checks before it fail fast if the handler or
                                // the runnable was never created.
                                handler.postDelayed(timeout, 10000L);
                            } else {
                                logger.debug("No need to prepare transfer when there is no media session");
                                completer.set(null);
                            }
                        }
                        return;
                    }
                case 13:
                    {
                        ServiceClient client = ((AppMeasurementDynamiteService) quaternary).x.getServiceClient();
                        w0_2 receiver = (w0_2) this.primary;
                        EventRecord event = (EventRecord) secondary;
                        String packageName = (String) tertiary;
                        // Both checks run before anything is queued, so a call on the wrong thread
                        // or before initialization fails here.
                        client.checkThread();
                        client.checkInitialized();
                        MeasurementUtils utils = client.utils();
                        // A non-zero result from the availability check means the data is not
                        // bundled. The receiver still gets an answer, an empty byte array, rather
                        // than being left waiting.
                        if (AvailabilityChecker.instance.check(12451000, utils.context()) != 0) {
                            client.logger().warn.log("Not bundling data. Service unavailable or out of date");
                            client.utils().deliverBytes(receiver, new byte[0]);
                        } else {
                            // The six-argument constructor puts the client in the quaternary slot,
                            // which is where kind 15 reads it; the event, package name and
                            // receiver fill the primary, secondary and tertiary slots.
                            client.enqueue(new TaskRunnable(client, event, packageName, receiver, 15, 0));
                        }
                        return;
                    }
                case 14:
                    {
                        AtomicReference reference;
                        reference = (AtomicReference) this.primary;
                        // The service call runs while holding the reference's monitor, which
                        // notify requires. In finally, any thread waiting on the same reference is
                        // woken whether the call succeeded, threw or was skipped; in the last two
                        // cases the reference keeps its previous value.
                        synchronized (reference) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                ServiceClient client = (ServiceClient) quaternary;
                                MeasurementServiceApi service = client.service;
                                if (service != null) {
                                    Preconditions2.checkNotNull((ClientInfo) secondary);
                                    reference.set(service.getTriggerUris((Bundle) tertiary, (ClientInfo) secondary));
                                    // The completion hook runs only after a successful call, not
                                    // when the service is missing or throws.
                                    client.onServiceCallComplete();
                                } else {
                                    client.logger().error.log("Failed to get trigger URIs; not connected to service");
                                }
                            } catch (RemoteException e1) {
                                ((ServiceClient) quaternary).logger().error.logWithArg(e1, "Failed to get trigger URIs; remote exception");
                            } finally {
                                reference.notify();
                            }
                        }
                        return;
                    }
                case 15:
                    {
                        ServiceClient client = (ServiceClient) quaternary;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            MeasurementServiceApi service = client.service;
                            if (service != null) {
                                // Only a successful call sets buffer, and only then does the
                                // completion hook run.
                                buffer = service.sendEventForBundle((EventRecord) this.primary, (String) secondary);
                                client.onServiceCallComplete();
                            } else {
                                client.logger().error.log("Discarding data. Failed to send event to service to bundle");
                            }
                        } catch (RemoteException e1) {
                            client.logger().error.logWithArg(e1, "Failed to send event to the service to bundle");
                        } finally {
                            // the receiver always gets an answer, null when nothing was bundled
                            client.utils().deliverBytes((w0_2) tertiary, buffer);
                        }
                        return;
                    }
                case 16:
                    {
                        ServiceClient client = ((AppMeasurementDynamiteService) quaternary).x.getServiceClient();
                        w0_2 receiver = (w0_2) this.primary;
                        String origin = (String) secondary;
                        String name = (String) tertiary;
                        client.checkThread();
                        client.checkInitialized();
                        // Client info is built with false and travels with the origin, name and
                        // receiver in the query task, which runs later on the client's queue.
                        ClientInfo info = client.createClientInfo(false);
                        client.enqueue(new ServiceQueryTask(client, origin, name, info, receiver));
                        return;
                    }
                case 17:
                    {
                        com.google.android.gms.internal.cast.t_2 owner = (com.google.android.gms.internal.cast.t_2) quaternary;
                        EventFactory factory = ((EventDispatcher) (Object) owner.y).eventFactory();
                        String origin = (String) this.primary;
                        String eventName = (String) secondary;
                        Bundle bundle = (Bundle) tertiary;
                        ((DefaultClock) ((EventDispatcher) (Object) owner.y).clock()).getClass();
                        // The event is stamped with the current wall-clock time and given auto as
                        // its third argument. The caller's origin is used only when the event is
                        // dispatched.
                        EventRecord event = factory.createEvent(eventName, bundle, "auto", System.currentTimeMillis(), false);
                        EventDispatcher dispatcher = (EventDispatcher) (Object) owner.y;
                        Preconditions2.checkNotNull(event);
                        dispatcher.logEvent(event, origin);
                        return;
                    }
                case 18:
                    {
                        com.google.firebase.storage.l reference = (com.google.firebase.storage.l) this.primary;
                        com.google.android.gms.internal.measurement.c headers = reference.h();
                        InstallationStore app = reference.y.a_4;
                        NetworkCall request = new MetadataCall(headers, app, 1);
                        ((RequestSender) quaternary).send(request, true);
                        // On success the JSON body is parsed into the tertiary slot. A parse
                        // failure completes the pending result with a StorageException and returns
                        // without calling complete.
                        boolean success = request.isSuccessful();
                        Object result = secondary;
                        if (success) {
                            try {
                                JSONObject object = request.getResultJson();
                                tertiary = new MetadataParser(object, reference).parse();
                            } catch (JSONException e1) {
                                Log.e("GetMetadataTask", "Unable to parse resulting metadata. " + request.rawResult, e1);
                                ((PendingResult) result).setException(StorageException.b(0, e1));
                                return;
                            }
                        }
                        // A failed request leaves tertiary null, so complete receives no metadata.
                        // A null pending result means nothing is completed, although the request
                        // was still sent.
                        PendingResult pending = (PendingResult) result;
                        if (pending != null) {
                            request.complete(pending, (com.google.firebase.storage.k_2) tertiary);
                        }
                        return;
                    }
                default:
                    {
                        // The view is held only weakly, so a queued job does not keep it alive. If
                        // it has already been collected, the binding is skipped.
                        MediaView view = (MediaView) ((WeakReference) secondary).get();
                        if (view != null) {
                            NativeAdViewUtils.bindMedia(view, (NativeAd) tertiary, (NativeAdOptions) quaternary);
                        }
                        return;
                    }
            }
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    // The first argument is stored in the last slot.
    public TaskRunnable(Object quaternary, Object primary, Object secondary, Object tertiary, int kind, int extra) {
        // Kind 13 uses this overload to build its kind 15 job, whose branch in run reads the
        // client from the quaternary slot.
        this.kind = kind;
        this.quaternary = quaternary;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public TaskRunnable(com.google.firebase.storage.l storage, PendingResult result) {
        // Prepares a kind 18 metadata job: it rejects a null reference and a reference at the
        // bucket root, validates the app, and builds the request sender from the app's context,
        // the credentials provider and the configured cache size.
        kind = 18;
        Preconditions2.checkNotNull(storage);
        this.primary = storage;
        secondary = result;
        // When the two compared paths are equal, the reference is the bucket root, which has no
        // metadata; construction then fails with IllegalArgumentException instead of queuing a
        // request.
        if (storage.f().c().equals(storage.c())) {
            throw new IllegalArgumentException("getMetadata() is not supported at the root of the bucket.");
        }
        Object defaults = RequestSender.defaults;
        com.google.firebase.storage.f_2 config = storage.y;
        InstallationStore app = config.a_4;
        // The app is validated before the config is read, so an invalid app fails here rather than
        // later when the job runs.
        app.ensureValid();
        config.b();
        CredentialsProvider provider = config.a();
        long cacheSize = config.f;
        Context context = app.context;
        quaternary = new RequestSender(context, provider, cacheSize);
    }

    /**
     * Rethrows any Throwable without wrapping it: the cast to the type variable is unchecked and
     * erased, so checked exceptions pass through run unchanged. It never returns normally; its
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
