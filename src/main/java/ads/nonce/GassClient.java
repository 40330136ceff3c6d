/*
 * Serves two separate roles depending on the constructor, storing differently typed objects in the
 * same Object fields. The first constructor starts a handler thread and connects a p01 client. Its
 * connection callbacks issue one binder request and put exactly one u01 response into
 * responseQueue, each reporting a latency event code. The second constructor fills the fields for
 * then, a task continuation. then merges parameter maps and encrypts the resulting query string
 * with a keyset's AEAD. It enforces a length limit, reports timings and returns a NonceLoaderTask
 * carrying the nonce. The casts in each method only work for fields filled by the matching
 * constructor.
 */
package ads.nonce;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;

import com.google.ads.interactivemedia.pal.NonceLoaderException;
import com.google.android.gms.internal.ads.h11;
import com.google.android.gms.internal.ads.p01;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.s01;
import com.google.android.gms.internal.ads.t01;
import com.google.android.gms.internal.ads.u01;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.ads.vz0;
import com.google.android.gms.internal.ads.xc_2;
import com.google.android.gms.internal.pal.be_2;
import com.google.android.gms.internal.pal.ie_2;
import com.google.android.gms.internal.pal.r9_2;
import com.google.android.gms.internal.pal.xd_2;

import gmsclient.BaseClient;
import gmsclient.ConnectionCallbacks;
import gmsclient.ConnectionFailedListener;
import gmscommon.ConnectionResult;
import image.transcode.AdOverlayLauncher;
import reporting.EventReporter;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskImpl;
import ui.lifecycle.AnimatedViewState;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements Continuation, ConnectionCallbacks, ConnectionFailedListener {
    /**
     * Holds a p01 client in the first constructor and the NonceSession in the second.
     */
    public final Object gmsClient;
    /**
     * In the first constructor this is the creation time; in the second it is the request start,
     * used for nonceRequestTime.
     */
    public final long startTime;
    public final String clientName;
    public final Object handlerThread;
    public final Object nonceConfig;
    public final Object signalType;
    public final Object responseQueue;
    public final Object requestConfig;

    public GassClient(Context context, rc_2 requestConfig, String clientName, String signalType, vz0 eventLogger) {
        this.clientName = clientName;
        this.requestConfig = requestConfig;
        this.signalType = signalType;
        this.nonceConfig = eventLogger;
        // The thread is started before getLooper is called, because a HandlerThread has no looper
        // until it runs.
        HandlerThread handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.startTime = System.currentTimeMillis();
        this.gmsClient = new p01(context, handlerThread.getLooper(), this, this, 19621000);
        // The queue is created before connect so that callbacks arriving on the handler thread can
        // put into it.
        this.responseQueue = new LinkedBlockingQueue();
        ((BaseClient) this.gmsClient).connect();
    }

    public GassClient(NonceSession nonceSession, com.facebook.imageformat.d paramBuilder, Task paramsTask, TaskImpl extraParamsTask, Task keysetTask, NonceConfig nonceConfig, String clientName, long startTime) {
        this.gmsClient = nonceSession;
        this.signalType = paramBuilder;
        this.requestConfig = paramsTask;
        this.responseQueue = extraParamsTask;
        this.handlerThread = keysetTask;
        this.nonceConfig = nonceConfig;
        this.clientName = clientName;
        this.startTime = startTime;
    }

    /**
     * Disconnects only when the client reports it is connected or e() is true.
     */
    public final void disconnectClient() {
        Object client = this.gmsClient;
        if (client != null && (((BaseClient) client).isConnected() || ((p01) this.gmsClient).e())) {
            ((p01) this.gmsClient).k();
        }
    }

    /**
     * Reports the elapsed milliseconds since the given start to vz0.c, with the event code and an
     * optional exception.
     */
    public final void reportLatency(int eventCode, long startTime, Exception exception) {
        long currentTime = System.currentTimeMillis();
        ((vz0) this.nonceConfig).c(eventCode, currentTime - startTime, exception);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        long startTime = this.startTime;
        vc_2 service = null;
        // If y() throws DeadObjectException or IllegalStateException, service stays null. The
        // method then returns without queuing a response, disconnecting or quitting the thread.
        try {
            service = (s01) ((p01) this.gmsClient).y();
        } catch (DeadObjectException deadObjectException) {
        } catch (IllegalStateException illegalStateException) {
        }
        if (service != null) {
            try {
                // The request carries clientName, signalType and requestConfig.x.
                t01 adRequest = new t01(this.clientName, 1, (String) (this.signalType), 1, ((rc_2) this.requestConfig).x);
                Parcel parcel = service.J2();
                xc_2.c(parcel, adRequest);
                // Sends the parcel through c5 and decodes the reply as a u01 via its CREATOR.
                Parcel responseParcel = service.c5(parcel, 3);
                u01 adResponse = (u01) xc_2.a(responseParcel, u01.CREATOR);
                responseParcel.recycle();
                // Code 5011 marks a successful call; the response is queued only after the latency
                // is reported.
                this.reportLatency((int) 5011, startTime, null);
                ((LinkedBlockingQueue) this.responseQueue).put(adResponse);
            } catch (Throwable error) {
                // Any Throwable, including an interrupted put, is reported as code 2010.
                this.reportLatency((int) 2010, startTime, new Exception(error));
            } finally {
                // The client is disconnected and the thread quit whether the call succeeded or
                // failed.
                this.disconnectClient();
                ((HandlerThread) this.handlerThread).quit();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            // A suspension reports 4011 and queues u01(1, 1, null), so the queue still gets one
            // response. The handler thread is not quit here.
            this.reportLatency((int) 4011, this.startTime, null);
            ((LinkedBlockingQueue) this.responseQueue).put(new u01((int) 1, (int) 1, null));
        } catch (InterruptedException interruptedException) {
        }
    }

    /**
     * Quits the thread first, then reports 4012 and queues the same u01(1, 1, null) as a
     * suspension does.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((HandlerThread) this.handlerThread).quit();
        try {
            this.reportLatency((int) 4012, this.startTime, null);
            ((LinkedBlockingQueue) this.responseQueue).put(new u01((int) 1, (int) 1, null));
        } catch (InterruptedException interruptedException) {
        }
    }

    /**
     * Throws NonceLoaderException 204 when encryption fails and 104 when the nonce is too long.
     * Throws IllegalStateException when required timings are null.
     */
    @Override
    public final Object then(Task task) throws NonceLoaderException {
        NonceSession nonceSession = (NonceSession) this.gmsClient;
        com.facebook.imageformat.d paramBuilder = (com.facebook.imageformat.d) this.signalType;
        Task paramsTask = (Task) this.requestConfig;
        Task extraParamsTask = (Task) this.responseQueue;
        Task keysetTask = (Task) this.handlerThread;
        NonceConfig nonceConfig = (NonceConfig) this.nonceConfig;
        // The base parameters are merged first. The extra parameters are merged only if their task
        // succeeded, so a failed extra task does not fail the nonce.
        Map map = (Map) paramsTask.getResult();
        paramBuilder.s(map);
        if (extraParamsTask.isSuccessful()) {
            Map map2 = (Map) extraParamsTask.getResult();
            paramBuilder.s(map2);
        }
        // The keyset task's result yields the r9_2 whose a field performs the encryption.
        r9_2 aead = (r9_2) ((xd_2) keysetTask.getResult()).b();
        ie_2 mutableMap = paramBuilder.u();
        StringBuilder sb = new StringBuilder();
        be_2 iter = mutableMap.entrySet().m();
        // Joins entries as key=value pairs separated by "&", skipping null or empty values, with
        // no URL encoding. For example, {a=1, b=, c=x} becomes "a=1&c=x".
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (entry.getValue() == null || ((String) entry.getValue()).length() == 0)
                continue;

            // The separator is added only after the first pair, so the string never starts with
            // "&".
            if (sb.length() > 0)
                sb.append("&");

            sb.append((String) entry.getKey()).append("=").append((String) entry.getValue());
        }
        String plainText = sb.toString();
        String str;
        try {
            // Encrypts the UTF-8 bytes with empty associated data. Flag 10 is Base64.URL_SAFE |
            // Base64.NO_WRAP, giving a single URL-safe line.
            str = Base64.encodeToString(aead.a.a(plainText.getBytes("UTF-8"), new byte[0]), 10);
        } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException ex) {
            Exception exception = ex;
            Log.e("NonceGenerator", "Failed to encrypt the string.", exception);
            throw new NonceLoaderException(exception, 204);
        }
        // A null maxNonceLength means no limit. With a limit of 100, a 120-character nonce throws
        // code 104.
        Integer maxNonceLength = nonceConfig.maxNonceLength;
        if (maxNonceLength != null && str.length() > maxNonceLength) {
            Log.e("NonceGenerator", "Nonce length limit crossed.");
            throw new NonceLoaderException(new Exception(), 104);
        }
        int length = str.length();
        NonceLoaderTimingsBuilder nonceLoaderTimingsBuilder = new NonceLoaderTimingsBuilder();
        // The loader init time and the resource fetch start time both take v0_2.b.
        v0_2 zeroTime = nonceLoaderTimingsBuilder.nonceLoaderInitTime = v0_2.b;
        long initTime = nonceSession.initTime;
        // All times are relative to the session's initTime. With initTime 1000, startTime 1200 and
        // now 1500, nonreq is 200 and nonload is 500.
        nonceLoaderTimingsBuilder.nonceRequestTime = new v0_2(this.startTime - initTime);
        long currentTime = System.currentTimeMillis() - initTime;
        nonceLoaderTimingsBuilder.nonceLoadedTime = new v0_2(currentTime);
        nonceLoaderTimingsBuilder.resourceFetchStartTime = zeroTime;
        long fetchEndTime = nonceSession.fetchEndTime - initTime;
        nonceLoaderTimingsBuilder.resourceFetchEndTime = new v0_2(fetchEndTime);
        // nonceLength is set to 1 only so the missing-property check does not flag it; the real
        // nonce length is reported under "length".
        nonceLoaderTimingsBuilder.nonceLength = (byte) 1;
        v0_2 loaderInitTime = nonceLoaderTimingsBuilder.nonceLoaderInitTime;
        // The nonce is returned only when both times are non-null; otherwise control falls through
        // to the missing-properties error.
        if (loaderInitTime != null) {
            v0_2 nonceRequestTime = nonceLoaderTimingsBuilder.nonceRequestTime;
            if (nonceRequestTime != null) {
                AnimatedViewState condition = nonceSession.logger;
                // Timings are reported under "1" only when the logger is enabled; srvcstrt is
                // always "0".
                if (condition.enabled) {
                    com.facebook.imageformat.d timings = new com.facebook.imageformat.d(8, 0);
                    String denominator = String.valueOf((Integer) condition.denominator);
                    timings.r("denom", denominator);
                    String loaderInit = String.valueOf(loaderInitTime.a);
                    timings.r("loaderinit", loaderInit);
                    String nonceRequest = String.valueOf(nonceRequestTime.a);
                    timings.r("nonreq", nonceRequest);
                    String nonceLoad = String.valueOf(currentTime);
                    timings.r("nonload", nonceLoad);
                    String serviceStart = String.valueOf(0L);
                    timings.r("srvcstrt", serviceStart);
                    String serviceEnd = String.valueOf(fetchEndTime);
                    timings.r("srvcend", serviceEnd);
                    String lengthValue = String.valueOf(length);
                    timings.r("length", lengthValue);
                    ConsentSettings consentSettings = (ConsentSettings) nonceSession.consentSettings;
                    String storageFlag = AnimatedViewState.flag(consentSettings.allowStorage);
                    timings.r("cts", storageFlag);
                    String cookiesFlag = AnimatedViewState.flag(consentSettings.enableCookiesFor3pServerSideAdInsertion);
                    timings.r("ctc", cookiesFlag);
                    String childFlag = AnimatedViewState.flag(consentSettings.directedForChildOrUnknownAge);
                    timings.r("idc", childFlag);
                    String tvFlag = AnimatedViewState.flag(nonceSession.tvDevice);
                    timings.r("tv", tvFlag);
                    int sdkVersion = Build.VERSION.SDK_INT;
                    String sdkValue = String.valueOf(sdkVersion);
                    timings.r("bv", sdkValue);
                    // psc records whether the nonce config has a signal collector.
                    String collectorFlag = AnimatedViewState.flag(nonceConfig.signalCollector != null);
                    timings.r("psc", collectorFlag);
                    Map params = timings.u();
                    ((EventReporter) condition.reporter).report("1", params);
                }
                // Releases the session handle whether or not timings were logged. It then returns
                // a NonceLoaderTask with the main-thread handler, a new single-thread executor and
                // the encrypted nonce.
                NonceSession.release(nonceSession.handle);
                h11 uiThread = AdOverlayLauncher.createMainHandler();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                NonceLoaderTask nonceLoaderTask = new NonceLoaderTask(uiThread, executor, str);
                return nonceLoaderTask;
            }
        }
        // Lists every null timing field, plus nonceLength if it is 0, before throwing.
        StringBuilder missingProperties = new StringBuilder();
        if (nonceLoaderTimingsBuilder.nonceLoaderInitTime == null) {
            missingProperties.append(" nonceLoaderInitTime");
        }
        if (nonceLoaderTimingsBuilder.nonceRequestTime == null) {
            missingProperties.append(" nonceRequestTime");
        }
        if (nonceLoaderTimingsBuilder.nonceLoadedTime == null) {
            missingProperties.append(" nonceLoadedTime");
        }
        if (nonceLoaderTimingsBuilder.resourceFetchStartTime == null) {
            missingProperties.append(" resourceFetchStartTime");
        }
        if (nonceLoaderTimingsBuilder.resourceFetchEndTime == null) {
            missingProperties.append(" resourceFetchEndTime");
        }
        if (nonceLoaderTimingsBuilder.nonceLength == 0) {
            missingProperties.append(" nonceLength");
        }
        throw new IllegalStateException("Missing required properties:" + missingProperties.toString());
    }

}
