// Stand-in for the Cast SDK's MediaLiveSeekableRange under the renamed name nc.l: x = start, y = end, Y = the flag
// the player reads on it.
package nc;

public class l {
    public long x;
    public long y;
    public boolean Y;
}
