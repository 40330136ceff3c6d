// Stand-in for Fresco's ImageTranscodeResult under the name the app's ImageTranscoder returns (Fresco is not served):
// the status of one transcode (0 transcoded, 1 no transform needed, 2 error).
package source;

public final class SourceHandle {
    public final int transcodeStatus;

    public SourceHandle(int transcodeStatus) {
        this.transcodeStatus = transcodeStatus;
    }
}
