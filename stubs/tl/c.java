// Stand-in for Glide's UnitTranscoder (com.bumptech.glide.load.resource.transcode.UnitTranscoder, not served) under the renamed name: only the called constructor.
package tl;

public class c {
}
