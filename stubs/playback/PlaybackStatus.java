// Stand-in for the Cast SDK's MediaStatus under the invented name the code calls (not served): the fields a session snapshot takes.
package playback;

public class PlaybackStatus {
    public Object queueData;
    public double playbackRate = 1.0;
    public long[] activeTrackIds;
    public org.json.JSONObject customData;
}
