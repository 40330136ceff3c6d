/*
 * Holds several unrelated callback implementations in one class, and the int field type picks the
 * branch in its switch-based methods: the ID-token claim messages and createFetcher. Most
 * frame-cache and callback methods do nothing and return null or false, so this object stores no
 * frames and reacts to no bitmap or release events. The other methods read their arguments and
 * static state but not type: URI truncation, lazy creation of the static b_2.c value, byte
 * weighing of pooled images, and pointing media readers at a ParcelFileDescriptor.
 */
package imageload;

import app.cache.Weigher;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import image.SizedImage;

import java.io.IOException;

import transition.BitmapTransition;

import pool.PooledValue;

import frames.FrameCache;

import q6.CloseableReference;

import loading.SourceHandle;
import loading.PreConversationRegularBinding;
import loading.ConversationViewModel2;
import loading.State;
import loading.DefaultState;

import media.MediaInitializer;
import media.SessionAction;

import requests.RequestCallback;

public final class ImageFetcher implements FrameCache, SourceHandle, SessionAction, MediaInitializer, RequestCallback, Weigher {
    public static ImageFetcher instance;
    public int type;

    /**
     * Keeps kind only when it is 23, 24, 3 to 12, or 26 to 29; anything else becomes 2, and the
     * second argument is never read. For example kind 10 stays 10 and kind 25 becomes 2. Type 16
     * cannot come through here, so the DefaultState branch of createFetcher needs the one-argument
     * constructor.
     */
    public ImageFetcher(int kind, int ignored) {
        // Unsupported kinds fall back to 2
        this((kind == 23 || kind == 24 || (kind >= 3 && kind <= 12) || (kind >= 26 && kind <= 29)) ? kind : 2);
    }

    /**
     * With type 0, buildClaimError and buildClaimMismatch give their default messages and
     * createFetcher builds a ConversationViewModel2.
     */
    public ImageFetcher() {
        this.type = 0;
    }

    public ImageFetcher(int i) {
        this.type = i;
    }

    /**
     * Strings of 30 characters or fewer come back unchanged; longer ones keep the first 30
     * characters plus "...", so a 45-character URI becomes 33 characters. A null uri fails at
     * toString with a NullPointerException.
     */
    public static final String truncateUri(Uri uri) {
        String string = uri.toString();
        String str = "...";
        Intrinsics.checkNotNullExpressionValue(string, "uri.toString()");
        if (string.length() > 30) {
            String substring = string.substring(0, 30);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            string = substring.concat(str);
        }
        return string;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, BitmapTransition transition) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void clear() {
    }

    /**
     * Returns the static b_2.c when it is already set without taking a lock. Otherwise it
     * re-checks under a lock on this object, so a caller that loses the race reuses the value the
     * other caller stored.
     */
    public final com.auth0.android.request.internal.b_2 getRequestClient() {
        if (com.auth0.android.request.internal.b_2.c != null) {
            com.auth0.android.request.internal.b_2 client = com.auth0.android.request.internal.b_2.c;
            Intrinsics.checkNotNull(client);
            return client;
        }
        synchronized (this) {
            if (com.auth0.android.request.internal.b_2.c == null) {
                com.auth0.android.request.internal.b_2.c = new com.auth0.android.request.internal.b_2(new com.auth0.android.request.internal.d());
            }
        }
        com.auth0.android.request.internal.b_2 client = com.auth0.android.request.internal.b_2.c;
        Intrinsics.checkNotNull(client);
        return client;
    }

    /**
     * Type 4 gives the auth_time message and every other type gives the exp message. For example j
     * = 1000 and threshold = 900 give "...current time (1000) is after expiration time (900)". A
     * null threshold is appended as the text "null".
     */
    public final String buildClaimError(long j, Long threshold) {
        String string;
        switch (this.type) {
            case 4:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Authentication Time (auth_time) claim in the ID token indicates that too much time has passed since the last end-user authentication. Current time (");
                sb2.append(j);
                sb2.append(") is after last auth at (");
                sb2.append(threshold);
                sb2.append(")");
                string = sb2.toString();
                break;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Expiration Time (exp) claim error in the ID token; current time (");
                sb.append(j);
                sb.append(") is after expiration time (");
                sb.append(threshold);
                sb.append(")");
                string = sb.toString();
                break;
        }
        return string;
    }

    @Override
    public final void onError(Throwable th) {
        // Wraps the failure in an unchecked exception, so it reaches the calling thread and is not
        // swallowed.
        throw new RuntimeException("Request threw uncaught throwable", th);
    }

    /**
     * Type 7 reports an iss mismatch and every other type reports org_name; str is the expected
     * value and str2 the one found, each put in quotes.
     */
    public final String buildClaimMismatch(String str, String str2) {
        String string;
        StringBuilder sb;
        switch (this.type) {
            case 7:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Issuer (iss) claim mismatch in the ID token, expected \"");
                sb2.append(str);
                sb2.append("\", found \"");
                sb2.append(str2);
                sb2.append("\"");
                string = sb2.toString();
                break;
            default:
                sb = new StringBuilder();
                sb.append("Organization Name (org_name) claim mismatch in the ID token; expected \"");
                sb.append(str);
                sb.append("\", found \"");
                sb.append(str2);
                sb.append("\"");
                string = sb.toString();
                break;
        }
        return string;
    }

    @Override
    public final boolean isEnabled(int i) {
        // Reports false for every index.
        return false;
    }

    @Override
    public final void put(int i, CloseableReference reference) {
    }

    @Override
    public final CloseableReference poll() {
        return null;
    }

    @Override
    public final int sizeOf(Object obj) {
        // The argument must be a PooledValue that is also a SizedImage; any other object throws
        // ClassCastException, and null fails when getSizeInBytes is called.
        return ((SizedImage) ((PooledValue) obj)).getSizeInBytes();
    }

    @Override
    public final CloseableReference peek() {
        return null;
    }

    @Override
    public final void set(int i, CloseableReference reference) {
    }

    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ParcelFileDescriptor; only its file descriptor reaches the extractor, and
        // the caller keeps ownership of the descriptor.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final CloseableReference get(int i) {
        return null;
    }

    @Override
    public final State createFetcher(PreConversationRegularBinding lorraZoRegularBinding) {
        // Type 16 gives a fixed DefaultState(0). Every other type builds a
        // Uri-to-ParcelFileDescriptor loader from the binding and wraps it in a
        // ConversationViewModel2.
        switch (this.type) {
            case 16:
                return new DefaultState(0);
            default:
                ConversationViewModel2 viewModel = new ConversationViewModel2(lorraZoRegularBinding.build(Uri.class, ParcelFileDescriptor.class), 0);
                return viewModel;
        }
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Same cast rule as setExtractorSource: obj must be a ParcelFileDescriptor, or a
        // ClassCastException follows.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }
}
