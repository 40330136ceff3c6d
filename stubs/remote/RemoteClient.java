// Stand-in for a Play services client under the invented name the code calls (not served): holds its service proxy.
package remote;

public class RemoteClient extends base.BaseClient {
    public final RemoteServiceProxy service;

    /** As the Cast SDK's remote media client: its log, the session state asked for, the media and the position. */
    public static final logging.DebugLogger log = new logging.DebugLogger("RemoteMediaClient");
    public tasks.PendingResult pendingSessionState;
    public com.google.android.gms.cast.MediaInfo mediaInfo;
    public playback.PlaybackStatus mediaStatus;
    public long streamPosition;

    public RemoteClient(RemoteServiceProxy service) {
        this.service = service;
    }

    public boolean hasMediaSession() {
        return mediaStatus != null;
    }

    public boolean isSessionReady() {
        return service != null;
    }

    public com.google.android.gms.cast.MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public playback.PlaybackStatus getMediaStatus() {
        return mediaStatus;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    @Override
    public Object getService() {
        return service;
    }
}
