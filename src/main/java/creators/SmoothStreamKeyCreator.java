package creators;

import com.bitmovin.player.core.download3.Track2;
import com.bitmovin.player.core.streamkeys.SmoothStreamKey;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads a stored SmoothStreamKey back (the project's own class, matching SmoothStreamKey.writeTo and
 * TrackEntry.read): after the version and the "smooth" tag, the ints y, X, qualityLevelIndex, in write order.
 */
public final class SmoothStreamKeyCreator extends Track2.TrackDeserializer {
    public SmoothStreamKeyCreator() {
        super("smooth", 1);
    }

    @Override
    public Track2 deserialize(int version, DataInputStream in) throws IOException {
        return new SmoothStreamKey(in.readInt(), in.readInt(), in.readInt());
    }
}
