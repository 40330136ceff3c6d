// Stand-in for the Cast SDK's MediaLoadRequestData under the invented name the code calls (not served).
package playback;

public class MutableStore {
    public final com.google.android.gms.cast.MediaInfo mediaInfo;
    public final long currentTime;
    public final Object queueData;
    public final double playbackRate;
    public final long[] activeTrackIds;
    public final org.json.JSONObject customData;

    MutableStore(LoadRequestBuilder b) {
        mediaInfo = b.mediaInfo;
        currentTime = b.currentTime;
        queueData = b.queueData;
        playbackRate = b.playbackRate;
        activeTrackIds = b.activeTrackIds;
        customData = b.customData;
    }
}
