package creators;

import com.bitmovin.player.core.download3.Track2;
import com.bitmovin.player.core.streamkeys.DashStreamKey;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads a stored DashStreamKey back (the project's own class, matching DashStreamKey.writeTo and
 * TrackEntry.read): after the version and the "dash" tag, the ints x, y, X, representationIndex, in write order.
 */
public final class DashStreamKeyCreator extends Track2.TrackDeserializer {
    public DashStreamKeyCreator() {
        super("dash", 1);
    }

    @Override
    public Track2 deserialize(int version, DataInputStream in) throws IOException {
        return new DashStreamKey(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }
}
