// Stand-in for the Cast SDK's MediaLoadRequestData.Builder under the invented name the code calls (not served).
package playback;

public class LoadRequestBuilder {
    public com.google.android.gms.cast.MediaInfo mediaInfo;
    public long currentTime;
    public Object queueData;
    public double playbackRate;
    public long[] activeTrackIds;
    public org.json.JSONObject customData;

    public MutableStore build() {
        return new MutableStore(this);
    }
}
