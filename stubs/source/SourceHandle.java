// Stand-in (type only) for Fresco's ImageTranscodeResult under the name the app's ImageTranscoder returns (Fresco is
// not served); no member of it is called.
package source;

public interface SourceHandle {
}
