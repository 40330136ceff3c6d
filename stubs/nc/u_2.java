// Stand-in for the Cast SDK's MediaStatus under the renamed name nc.u_2 (a cast device's report of what it plays):
// the fields the player reads. x = media info, Z = player state (1 idle, 2 playing, 3 paused, 4 buffering),
// c0 = idle reason (1 finished), d0 = stream position, f0 = volume (0..1), g0 = muted, h0 = active track ids,
// r0 = live seekable range.
package nc;

public class u_2 {
    public com.google.android.gms.cast.MediaInfo x;
    public int Z;
    public int c0;
    public long d0;
    public double f0;
    public boolean g0;
    public long[] h0;
    public l r0;
}
