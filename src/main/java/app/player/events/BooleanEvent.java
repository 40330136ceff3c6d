/*
 * Serves two roles over the same fields. As a ListenerSet event, it casts payload to an EventTime
 * and forwards it with flag to one of four AnalyticsListener methods. As a task continuation, it
 * casts payload to a TokenStore and builds a token result. An instance must be called only through
 * the role its payload was built for, or the cast fails.
 */
package app.player.events;

import appcheck.TokenResult;
import appcheck.TokenStore;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.firebase.FirebaseException;

import tasks.TaskContinuation;
import tasks.TaskResult;

public final class BooleanEvent implements ListenerSet.Event, TaskContinuation {
    public final int eventType;
    public final Object payload;
    public final boolean flag;

    public BooleanEvent(Object flagSource, boolean enabled, int i) {
        this.eventType = i;
        this.payload = flagSource;
        this.flag = enabled;
    }

    @Override
    public final void invoke(Object target) {
        int i = this.eventType;
        boolean z = this.flag;
        Object obj = this.payload;
        // eventType 0, 1 and 2 select F, h and Q; every other value selects f.
        switch (i) {
            case 0:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) obj;
                ((AnalyticsListener) target).F(eventTime, z);
                break;
            case 1:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) obj;
                ((AnalyticsListener) target).h(eventTime2, z);
                break;
            case 2:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) obj;
                AnalyticsListener listener = (AnalyticsListener) target;
                listener.getClass();
                listener.Q(eventTime3, z);
                break;
            default:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) obj;
                ((AnalyticsListener) target).f(eventTime4, z);
                break;
        }
    }

    @Override
    public final Object then(TaskResult task) {
        TokenStore tokenStore = (TokenStore) this.payload;
        // The cached token is returned only when flag is false and the store reports a valid
        // token. Any other case falls through to the error result.
        if (!this.flag) {
            if (tokenStore.hasValidToken()) {
                return b6_2.r(TokenResult.fromToken(tokenStore.cachedToken));
            }
        } else {
            // With flag set, the store is only null-checked through getClass before the error
            // result is built.
            tokenStore.getClass();
        }
        FirebaseException exception = new FirebaseException("No AppCheckProvider installed.");
        // The error result pairs a constant token string with the exception and is wrapped by the
        // same b6_2.r call as the success path.
        return b6_2.r(new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", exception));
    }
}
