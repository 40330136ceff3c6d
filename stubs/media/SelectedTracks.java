// Stand-in for an outside selection under the invented name the code calls: the group and the chosen indices.
package media;

public final class SelectedTracks {
    public final Group group;
    public final int[] indices;

    public SelectedTracks(Group group, int[] indices) {
        this.group = group;
        this.indices = indices;
    }

    public interface Group {
        int count();

        int limit();
    }
}
