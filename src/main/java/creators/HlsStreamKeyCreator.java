package creators;

import com.bitmovin.player.core.download3.Track2;
import com.bitmovin.player.core.streamkeys.HlsStreamKey;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads a stored HlsStreamKey back (the project's own class, matching HlsStreamKey.writeTo and
 * TrackEntry.read): after the version and the "hls" tag, the ints y, X, variantIndex, in write order.
 */
public final class HlsStreamKeyCreator extends Track2.TrackDeserializer {
    public HlsStreamKeyCreator() {
        super("hls", 1);
    }

    @Override
    public Track2 deserialize(int version, DataInputStream in) throws IOException {
        return new HlsStreamKey(in.readInt(), in.readInt(), in.readInt());
    }
}
