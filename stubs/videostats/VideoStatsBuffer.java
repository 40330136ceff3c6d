// Stand-in for PAL's video stats buffer under the invented name the code calls (not served): the entries.
package videostats;

public class VideoStatsBuffer {
    public java.util.List entries = java.util.Collections.emptyList();
}
