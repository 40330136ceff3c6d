/*
 * Groups many unrelated interface implementations on one class with no instance fields. Several
 * interface methods are empty or return fixed values. Others build Tink key and parameter
 * serializations, or parse them back and reject unexpected type URLs, output prefixes or key
 * versions. Static helpers cover several jobs: parsing an identity token set from JSON, lazily
 * creating the AirshipManager singleton, and taking expired entries from the TimeoutNode queue.
 * Others build image cache keys, look up enum-like values by key, and fetch React view children in
 * z-order. The static instances share no state, so which one a caller uses matters only by
 * identity.
 */
package app.cache;

import ag.Preconditions2;
import ag.c1;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.facebook.react.views.view.ReactViewGroup;
import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.ad_2;
import com.google.android.gms.internal.ads.cg1;
import com.google.android.gms.internal.ads.ee1;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.f91;
import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.fg1;
import com.google.android.gms.internal.ads.ga1;
import com.google.android.gms.internal.ads.gg1;
import com.google.android.gms.internal.ads.hb1;
import com.google.android.gms.internal.ads.hd1;
import com.google.android.gms.internal.ads.ia1;
import com.google.android.gms.internal.ads.is_2;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ki1;
import com.google.android.gms.internal.ads.n80;
import com.google.android.gms.internal.ads.na0;
import com.google.android.gms.internal.ads.nd1;
import com.google.android.gms.internal.ads.nr_2;
import com.google.android.gms.internal.ads.oe1;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.qb1;
import com.google.android.gms.internal.ads.qc1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.ra1;
import com.google.android.gms.internal.ads.ri1;
import com.google.android.gms.internal.ads.sc1;
import com.google.android.gms.internal.ads.sg1;
import com.google.android.gms.internal.ads.t91;
import com.google.android.gms.internal.ads.ta1;
import com.google.android.gms.internal.ads.tc1;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.yc_2;
import com.google.android.gms.internal.ads.zb1;
import com.google.android.gms.internal.ads.zc1;
import com.google.android.gms.internal.ads.zc_2;
import com.google.android.gms.internal.ads.zg1;
import com.google.android.gms.internal.ads.zzhak;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.pal.dh_2;
import com.google.android.gms.internal.pal.eg_2;
import com.google.android.gms.internal.pal.eh_2;
import com.google.android.gms.internal.pal.fd_2;
import com.google.android.gms.internal.pal.fg_2;
import com.google.android.gms.internal.pal.fk_2;
import com.google.android.gms.internal.pal.g4_2;
import com.google.android.gms.internal.pal.gk_2;
import com.google.android.gms.internal.pal.id_2;
import com.google.android.gms.internal.pal.k4_2;
import com.google.android.gms.internal.pal.kf_2;
import com.google.android.gms.internal.pal.rj_2;
import com.google.android.gms.internal.pal.s6_2;
import com.google.android.gms.internal.pal.t1_2;
import com.google.android.gms.internal.pal.u3_2;
import com.google.android.gms.internal.pal.zzaqa;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.f0_2;
import io.sentry.android.ndk.NativeModuleListLoader;
import io.sentry.i4_2;
import io.sentry.p0_2;
import io.sentry.q0_2;
import io.sentry.x3_2;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads3.ChatSessionObserver;

import org.json.JSONObject;

import app.session.LorraZoRegularBinding;

import app.flow2.ContextHolder;

import app.config.ConfigHandler;

import app.actions.SessionAction;
import app.airship.AirshipManager;
import app.callbacks.CallbackHandler;
import app.crypto.AeadParametersBuilder;
import app.encoders.BatchedRequest;
import app.encoders.BatchedRequestEncoder;
import app.encoders.ClientInfoEncoder;
import app.encoders.DeviceInfoEncoder;
import app.encoders.LogEventEncoder;
import app.encoders.LogRequestEncoder;
import app.encoders.NetworkInfoEncoder;
import app.encoders.PrivacyContextEncoder;
import app.encoding.EncoderConfig;
import app.events.EventParams;
import app.identity.IdentityTokens;
import app.lifecycle.LifecycleHook;
import app.models.ClientInfo;
import app.models.DeviceInfo;
import app.models.LogEvent;
import app.models.LogRequest;
import app.models.NetworkInfo;
import app.models.PrivacyContext;
import app.parsing.CacheKey;
import app.parsing.UriCacheKey;
import app.registry.EncoderRegistry;
import app.request.ImageRequestSpec;
import app.request.RequestPostprocessor;
import app.tasks.ResultMapper;
import app.tasks.ResultSource;
import app.text.StringConversions;
import app.timeout.TimeoutNode;

public final class ServiceHub implements CacheKeyFactory, ConfigHandler, CallbackHandler, n80, LifecycleHook, na0, ResultMapper, uc1, zb1, hd1, pc1, sc1, t6_2, rj_2, fk_2, AudioRendererEventListener, i4_2, f0_2 {
    public static ServiceHub instance;
    /**
     * The 21 INSTANCE fields are each a separate object created once at class load.
     */
    public static final ServiceHub INSTANCE_Y;
    public static final ServiceHub INSTANCE_X;
    public static final ServiceHub INSTANCE_Y2;
    public static final ServiceHub INSTANCE_Z;
    public static final ServiceHub INSTANCE_C0;
    public static final ServiceHub INSTANCE_D0;
    public static final ServiceHub INSTANCE_E0;
    public static final ServiceHub INSTANCE_F0;
    public static final ServiceHub INSTANCE_G0;
    public static final ServiceHub INSTANCE_H0;
    public static final ServiceHub INSTANCE_I0;
    public static final ServiceHub INSTANCE_J0;
    public static final ServiceHub INSTANCE_K0;
    public static final ServiceHub INSTANCE_L0;
    public static final ServiceHub INSTANCE_M0;
    public static final ServiceHub INSTANCE_N0;
    public static final ServiceHub INSTANCE_O0;
    public static final ServiceHub INSTANCE_P0;
    public static final ServiceHub INSTANCE_Q0;
    public static final ServiceHub INSTANCE_R0;
    public static final ServiceHub INSTANCE_S0;

    static {
        INSTANCE_Y = new ServiceHub();
        INSTANCE_X = new ServiceHub();
        INSTANCE_Y2 = new ServiceHub();
        INSTANCE_Z = new ServiceHub();
        INSTANCE_C0 = new ServiceHub();
        INSTANCE_D0 = new ServiceHub();
        INSTANCE_E0 = new ServiceHub();
        INSTANCE_F0 = new ServiceHub();
        INSTANCE_G0 = new ServiceHub();
        INSTANCE_H0 = new ServiceHub();
        INSTANCE_I0 = new ServiceHub();
        INSTANCE_J0 = new ServiceHub();
        INSTANCE_K0 = new ServiceHub();
        INSTANCE_L0 = new ServiceHub();
        INSTANCE_M0 = new ServiceHub();
        INSTANCE_N0 = new ServiceHub();
        INSTANCE_O0 = new ServiceHub();
        INSTANCE_P0 = new ServiceHub();
        INSTANCE_Q0 = new ServiceHub();
        INSTANCE_R0 = new ServiceHub();
        INSTANCE_S0 = new ServiceHub();
    }

    public ServiceHub() {
    }

    /**
     * Only the options are checked; neither argument is kept, so the resulting object behaves like
     * one from the no-argument constructor.
     */
    public ServiceHub(SentryAndroidOptions options, NativeModuleListLoader loader) {
        Preconditions2.checkNotNull(options, "The SentryAndroidOptions is required.");
    }

    /**
     * Returns null as soon as any of the six fields is missing, or any of the three time fields
     * does not parse as a long. Otherwise all six go into IdentityTokens in a fixed order.
     */
    public static IdentityTokens parseAdvertisingToken(JSONObject advertisingTokenJson) {
        // opt returns null only for an absent key. A JSON null comes back as JSONObject.NULL and
        // so reaches toString.
        Object advertisingToken = advertisingTokenJson.opt("advertising_token");
        if (advertisingToken == null) {
            return null;
        }
        String insecureToken = advertisingToken.toString();
        if (insecureToken == null) {
            return null;
        }
        Object refreshTokenValue = advertisingTokenJson.opt("refresh_token");
        if (refreshTokenValue == null) {
            return null;
        }
        String refreshToken = refreshTokenValue.toString();
        if (refreshToken == null) {
            return null;
        }
        Object identityExpiresValue = advertisingTokenJson.opt("identity_expires");
        if (identityExpiresValue == null) {
            return null;
        }
        String identityExpires = identityExpiresValue.toString();
        if (identityExpires == null) {
            return null;
        }
        // identity_expires, refresh_from and refresh_expires must parse as longs. A value like
        // "1700000000000" passes; "soon" makes the whole result null.
        Long tokenExpirationMs = StringConversions.parseLongOrNull(identityExpires);
        if (tokenExpirationMs == null) {
            return null;
        }
        long identityExpiresMs = tokenExpirationMs.longValue();
        Object refreshFromValue = advertisingTokenJson.opt("refresh_from");
        if (refreshFromValue == null) {
            return null;
        }
        String refreshFrom = refreshFromValue.toString();
        if (refreshFrom == null) {
            return null;
        }
        Long refreshFromMs = StringConversions.parseLongOrNull(refreshFrom);
        if (refreshFromMs == null) {
            return null;
        }
        long refreshAfterMs = refreshFromMs.longValue();
        Object refreshExpiresValue = advertisingTokenJson.opt("refresh_expires");
        if (refreshExpiresValue == null) {
            return null;
        }
        String refreshExpires = refreshExpiresValue.toString();
        if (refreshExpires == null) {
            return null;
        }
        Long refreshExpiresMs = StringConversions.parseLongOrNull(refreshExpires);
        if (refreshExpiresMs == null) {
            return null;
        }
        long refreshExpiresAtMs = refreshExpiresMs.longValue();
        Object refreshResponseKeyValue = advertisingTokenJson.opt("refresh_response_key");
        if (refreshResponseKeyValue == null) {
            return null;
        }
        String refreshResponseKey = refreshResponseKeyValue.toString();
        if (refreshResponseKey == null) {
            return null;
        }
        return new IdentityTokens(insecureToken, refreshToken, identityExpiresMs, refreshAfterMs, refreshExpiresAtMs, refreshResponseKey);
    }

    /**
     * Casts the value held by ChatSessionObserver.logger, so that value must be a
     * ChatSessionObserver.
     */
    public static final ChatSessionObserver getSharedInstance() {
        return (ChatSessionObserver) ChatSessionObserver.logger.getValue();
    }

    @Override
    public void close() {
    }

    @Override
    public void f() {
    }

    /**
     * Creates the AirshipManager on the first call and returns the same one afterwards. The check
     * and creation happen under AirshipManager.lock, so concurrent first calls create one
     * instance.
     */
    public static final AirshipManager getInstance(Context context) {
        AirshipManager manager;
        c1.u(context, "context");
        synchronized (AirshipManager.lock) {
            if (AirshipManager.instance == null) {
                // The application context is stored rather than the caller's context, so an
                // Activity passed in is not kept alive by the singleton.
                Context applicationContext = context.getApplicationContext();
                c1.t(applicationContext, "getApplicationContext(...)");
                Context applicationContext2 = context.getApplicationContext();
                c1.t(applicationContext2, "getApplicationContext(...)");
                ContextHolder contextHolder = new ContextHolder(applicationContext2);
                AirshipManager.instance = new AirshipManager(applicationContext, contextHolder);
            }
            manager = AirshipManager.instance;
            c1.r(manager);
        }
        return manager;
    }

    @Override
    public List l(q0_2 frames) {
        return null;
    }

    /**
     * Must be called with the lock behind TimeoutNode.condition held, since it awaits on that
     * condition. Returns a node whose timeout has passed and unlinks it. Returns null after a
     * timed wait when nothing is due yet. Returns the head itself when the queue stayed empty for
     * the whole idle timeout.
     */
    public static final TimeoutNode pollDelayed() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        c1.r(head);
        TimeoutNode node = head.next;
        TimeoutNode none = null;
        if (node == null) {
            long nanos = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            TimeoutNode currentHead = TimeoutNode.head;
            c1.r(currentHead);
            // The head is returned only if the queue is still empty and at least idleTimeoutNanos
            // really passed; an early wakeup returns null so the caller loops.
            return currentHead.next == null && System.nanoTime() - nanos >= TimeoutNode.idleTimeoutNanos ? TimeoutNode.head : none;
        } else {
            long nanos2 = System.nanoTime();
            // Example: timeoutAt is 5000 ns after now, so this waits up to 5000 ns and returns
            // null; at zero or below the node is due.
            long waitNanos = node.timeoutAt - nanos2;
            if (waitNanos > 0L) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
                return null;
            }
            TimeoutNode headAfter = TimeoutNode.head;
            c1.r(headAfter);
            // Unlinks the first node by pointing the head past it and clearing its next link.
            headAfter.next = node.next;
            node.next = null;
            return node;
        }
    }

    /**
     * Builds a cache key from the request URI string and its resize, rotation and decode options,
     * with no postprocessor, then attaches the given data.
     */
    public RequestCacheKey buildEvent(ImageRequestSpec request, Object data) {
        RequestCacheKey event = new RequestCacheKey(request.uri.toString(), request.resizeOptions, request.rotationOptions, request.decodeOptions, null, null);
        event.data = data;
        return event;
    }

    /**
     * Uses only the URI string, so requests differing only in options or postprocessor get equal
     * keys, and mappedData is dropped.
     */
    public UriCacheKey buildUriSource(ImageRequestSpec requestBuilder, Object mappedData) {
        return new UriCacheKey(requestBuilder.uri.toString());
    }

    /**
     * Like buildEvent, but a present postprocessor adds its own cache key and class name; without
     * one both stay null.
     */
    public RequestCacheKey buildEventWithRequest(ImageRequestSpec request, Object data) {
        RequestPostprocessor loggable = request.postprocessor;
        CacheKey parameters = null;
        String providerName = null;
        if (loggable != null) {
            parameters = loggable.getCacheKey();
            providerName = loggable.getClass().getName();
        }
        RequestCacheKey event = new RequestCacheKey(request.uri.toString(), request.resizeOptions, request.rotationOptions, request.decodeOptions, parameters, providerName);
        event.data = data;
        return event;
    }

    /**
     * Scans values in declaration order and returns the first whose key the c1.k comparison
     * accepts, or null when none does.
     */
    public static final LorraZoRegularBinding fromName(String name) {
        for (LorraZoRegularBinding value: LorraZoRegularBinding.values()) {
            if (c1.k(value.key, name)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Scans SessionAction.entries for the first entry whose key the c1.k comparison accepts
     * against the event's name, returning null after a full scan with no match.
     */
    public static final SessionAction findByName(EventParams eventParams) {
        Object firstOrNull;
        String str = eventParams.getName();
        Iterator iterator = SessionAction.entries.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (c1.k(((SessionAction) next).key, str)) {
                    firstOrNull = next;
                    break;
                }
            } else {
                firstOrNull = null;
                break;
            }
        }
        return (SessionAction) firstOrNull;
    }

    /**
     * For a ReactViewGroup the index is first mapped through its z-index order, so the index
     * counts in drawing order; other groups use the index directly.
     */
    public static final View getChildAtIndex(ViewGroup parent, int index) {
        c1.u(parent, "parent");
        if (parent instanceof ReactViewGroup) {
            View childAt = parent.getChildAt(((ReactViewGroup) parent).getZIndexMappedChildIndex(index));
            c1.t(childAt, "{\n      parent.getChildA…dChildIndex(index))\n    }");
            return childAt;
        } else {
            View childAt2 = parent.getChildAt(index);
            c1.t(childAt2, "parent.getChildAt(index)");
            return childAt2;
        }
    }

    /**
     * The builder must actually be an EncoderRegistry or the cast throws. Registers a shared
     * encoder instance for each of seven model classes.
     */
    public void registerEncoders(EncoderConfig builder) {
        BatchedRequestEncoder batchedRequestEncoder = BatchedRequestEncoder.INSTANCE;
        EncoderRegistry registry = (EncoderRegistry) builder;
        registry.registerEncoder(BatchedRequest.class, batchedRequestEncoder);
        registry.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        registry.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        registry.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        registry.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        registry.registerEncoder(PrivacyContext.class, PrivacyContextEncoder.INSTANCE);
        registry.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
    }

    @Override
    public boolean a(Class type) {
        return false;
    }

    @Override
    public String b(String first, String second) {
        return null;
    }

    @Override
    public void c(Object target) {
        ((a50) target).p();
    }

    @Override
    public u6_2 d(Class type) {
        // Any call fails with IllegalStateException.
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Serializes KMS AEAD parameters into a KmsAeadKey entry, copying the key URI from the
     * parameters into an inner proto. The entry uses key material type REMOTE and output prefix
     * RAW.
     */
    @Override
    public zc1 e(is_2 key) throws GeneralSecurityException {
        ra1 parameters = (ra1) key;
        qc1 serialization = ta1.a;
        ri1 keyBuilder = sg1.A();
        ri1 innerBuilder = ug1.z();
        String keyUri = parameters.y.a_4;
        innerBuilder.f();
        ug1.E((ug1) innerBuilder.y, keyUri);
        ug1 innerKey = (ug1) innerBuilder.d();
        keyBuilder.f();
        sg1.F((sg1) keyBuilder.y, innerKey);
        return zc1.a("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((sg1) keyBuilder.d()).b(), cg1.REMOTE, zg1.RAW, null);
    }

    /**
     * Parses KmsAeadKey parameters back into an object holding the key URI. A wrong type URL
     * throws IllegalArgumentException, while a malformed format and any prefix other than RAW
     * throw GeneralSecurityException.
     */
    @Override
    public kf_2 h(com.google.android.gms.internal.pal.g_2 serialization) throws GeneralSecurityException {
        gk_2 registry = eh_2.a;
        u3_2 template = serialization.b;
        if (!template.y().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: "
                    .concat(String.valueOf(template.y())));
        }
        g4_2 format;
        try {
            // Never throws at run time; it only lets the compiler accept the catch of the checked
            // parsing exception.
            if (false) {
                throw (zzaqa) null;
            }
            format = g4_2.u(template.x(), s6_2.c);
        } catch (zzaqa exception) {
            throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", exception);
        }
        if (template.w() != k4_2.RAW) {
            throw new GeneralSecurityException(androidx.emoji2.text.flatbuffer.a_2.t("Only key templates with RAW are accepted, but got ",
                    String.valueOf(template.w()), " with format ", String.valueOf(format)));
        }
        String keyUri = format.v();
        return new dh_2(keyUri);
    }

    @Override
    public void i(p0_2 scope) {
    }

    @Override
    public Object j(IBinder binder) {
        int staticValue = zc_2.x;
        ad_2 service;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
            service = localInterface instanceof ad_2 ? (ad_2) localInterface : new yc_2(binder);
        }
        return service;
    }

    @Override
    public void k(x3_2 options) {
    }

    /**
     * Parses an AesCtrHmacAeadKey. The key, its AES-CTR part and its HMAC part must each be
     * version 0. Sizes, hash type and variant then go into parameters, and the key bytes from both
     * parts are copied into the built key.
     */
    @Override
    public Object n(com.google.android.gms.internal.pal.i_2 serialization) throws GeneralSecurityException {
        com.google.android.gms.internal.pal.f_2 keySerialization = (com.google.android.gms.internal.pal.f_2) serialization;
        gk_2 registry = fg_2.a_4;
        if (!keySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
            if (false) {
                throw (zzaqa) null;
            }
            t1_2 protoKey = t1_2.v(keySerialization.c, s6_2.c);
            if (protoKey.s() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            if (protoKey.w().s() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
            }
            if (protoKey.x().s() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
            }
            AeadParametersBuilder builder = new AeadParametersBuilder();
            builder.setAesKeySize(protoKey.w().y().l());
            builder.setHmacKeySize(protoKey.x().y().l());
            builder.setIvSize(protoKey.w().x().s());
            builder.setTagSize(protoKey.x().x().s());
            builder.hashType = fg_2.a(protoKey.x().x().t());
            // The variant comes from the serialization's prefix field, not from the proto, and the
            // serialization's ID requirement is also copied onto the key.
            builder.variant = fg_2.b(keySerialization.e);
            eg_2 parameters = builder.build();
            id_2 keyBuilder = new id_2((fd_2) null);
            keyBuilder.x = parameters;
            keyBuilder.y = com.google.android.gms.internal.atv_ads_framework.i_2.r(protoKey.w().y().L());
            keyBuilder.X = com.google.android.gms.internal.atv_ads_framework.i_2.r(protoKey.x().y().L());
            keyBuilder.Y = keySerialization.f;
            return keyBuilder.p();
        } catch (zzaqa exception) {
            // Parse failures lose their cause here; only the message is kept.
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }
    }

    @Override
    public Object map(ResultSource source) {
        return source.getResult();
    }

    @Override
    public void p(q0_2 frames) {
    }

    /**
     * Writes AES-CMAC parameters into an AesCmacKey template. Two parameter values go into the
     * nested params and format protos, and the third is converted into the template's output
     * prefix.
     */
    @Override
    public ad1 q(f91 parameters) throws GeneralSecurityException {
        nd1 cmacParameters = (nd1) (Object) parameters;
        qc1 serialization = ee1.a_4;
        fg1 templateBuilder = gg1.z();
        templateBuilder.h("type.googleapis.com/google.crypto.tink.AesCmacKey");
        ri1 formatBuilder = oe1.A();
        ri1 paramsBuilder = qe1.A();
        int size = cmacParameters.b;
        paramsBuilder.f();
        qe1.D((qe1) paramsBuilder.y, size);
        qe1 params = (qe1) paramsBuilder.d();
        formatBuilder.f();
        oe1.F((oe1) formatBuilder.y, params);
        formatBuilder.f();
        oe1.E((oe1) formatBuilder.y, cmacParameters.a_4);
        templateBuilder.i(((oe1) formatBuilder.d()).b());
        templateBuilder.g(ee1.b(cmacParameters.c));
        return ad1.b((gg1) templateBuilder.d());
    }

    @Override
    public void r(boolean enabled, Context context, f50 listener) {
    }

    /**
     * Parses an AesEaxKey template into parameters. A wrong type URL throws
     * IllegalArgumentException; a malformed format throws GeneralSecurityException with the cause
     * kept.
     */
    @Override
    public w81 t(ad1 serialization) throws GeneralSecurityException {
        qc1 registry = hb1.a_4;
        gg1 template = serialization.b;
        if (!template.F().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: "
                    .concat(String.valueOf(template.F())));
        }
        ff1 format;
        try {
            format = ff1.C(template.E(), ki1.c);
        } catch (zzhak exception) {
            throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", exception);
        }
        nr_2 builder = new nr_2();
        builder.t(format.z());
        builder.l(format.D().z());
        builder.z();
        builder.Z = hb1.a(template.D());
        return builder.J();
    }

    /**
     * Builds parameters through the same builder as t, but from fixed values and the t91.b variant
     * instead of a parsed template.
     */
    @Override
    public Object zza_2() throws GeneralSecurityException {
        nr_2 builder = new nr_2();
        builder.l(16);
        builder.t(32);
        builder.z();
        builder.Z = t91.b;
        return builder.J();
    }

    /**
     * Builds a kb1 when kb1.f currently holds a value, otherwise a qb1, both from the same two key
     * parts.
     */
    @Override
    public Object e_4(is_2 key) throws GeneralSecurityException {
        ga1 aeadKey = (ga1) key;
        tc1 serialization = ia1.a;
        return (kb1.f.get() != null ? 1 : 0) != 0 ? new kb1(aeadKey.X.u(), aeadKey.Y.b()) : new qb1(aeadKey.X.u(), aeadKey.Y.b(), 2);
    }
}
