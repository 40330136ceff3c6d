package com.bitmovin.player.core.tracking;

/**
 * A tracking pixel of an ad: the URL to ping and the moment it belongs to.
 */
public abstract class AdTrackingEvent {
    public final String url;

    AdTrackingEvent(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + url + ")";
    }

    public static final class Mute extends AdTrackingEvent {
        public Mute(String url) {
            super(url);
        }
    }

    public static final class Unmute extends AdTrackingEvent {
        public Unmute(String url) {
            super(url);
        }
    }

    public static final class Pause extends AdTrackingEvent {
        public Pause(String url) {
            super(url);
        }
    }

    public static final class Resume extends AdTrackingEvent {
        public Resume(String url) {
            super(url);
        }
    }

    public static final class Rewind extends AdTrackingEvent {
        public Rewind(String url) {
            super(url);
        }
    }

    public static final class Skip extends AdTrackingEvent {
        public Skip(String url) {
            super(url);
        }
    }

    public static final class Start extends AdTrackingEvent {
        public Start(String url) {
            super(url);
        }
    }

    public static final class FirstQuartile extends AdTrackingEvent {
        public FirstQuartile(String url) {
            super(url);
        }
    }

    public static final class Midpoint extends AdTrackingEvent {
        public Midpoint(String url) {
            super(url);
        }
    }

    public static final class ThirdQuartile extends AdTrackingEvent {
        public ThirdQuartile(String url) {
            super(url);
        }
    }

    public static final class Complete extends AdTrackingEvent {
        public Complete(String url) {
            super(url);
        }
    }

    public static final class AcceptInvitationLinear extends AdTrackingEvent {
        public AcceptInvitationLinear(String url) {
            super(url);
        }
    }

    public static final class TimeSpentViewing extends AdTrackingEvent {
        public TimeSpentViewing(String url) {
            super(url);
        }
    }

    public static final class OtherAdInteraction extends AdTrackingEvent {
        public OtherAdInteraction(String url) {
            super(url);
        }
    }

    public static final class Error extends AdTrackingEvent {
        public Error(String url) {
            super(url);
        }
    }

    /** Pinged when playback passes the offset. */
    public static final class Progress extends AdTrackingEvent {
        public final PlaybackOffset offset;

        public Progress(String url, PlaybackOffset offset) {
            super(url);
            this.offset = offset;
        }
    }

    public static final class Impression2 extends AdTrackingEvent {
        public final String id;

        public Impression2(String url, String id) {
            super(url);
            this.id = id;
        }
    }

    /** viewable: TRUE viewable, FALSE not viewable, null undetermined. */
    public static final class ViewableImpression2 extends AdTrackingEvent {
        public final Boolean viewable;
        public final String id;

        public ViewableImpression2(Boolean viewable, String url, String id) {
            super(url);
            this.viewable = viewable;
            this.id = id;
        }
    }

    public static final class Click extends AdTrackingEvent {
        public final String id;

        public Click(String url, String id) {
            super(url);
            this.id = id;
        }
    }

    public static final class CustomClick2 extends AdTrackingEvent {
        public final String id;

        public CustomClick2(String url, String id) {
            super(url);
            this.id = id;
        }
    }
}
