// Stand-in for the Airship SDK's tag group editor (Airship is not served): kind 0 edits the channel's groups, 1 the contact's;
// the app's TagGroupFilter decides which groups may be edited.
package channel;

import contact.Contact;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class TagGroupsEditorImpl {
    private final Map<String, java.util.Set<String>> groups;
    private final List<Runnable> edits = new ArrayList<>();
    private final app.sync.TagGroupFilter filter;

    public TagGroupsEditorImpl(Object owner, Object clock, int kind) {
        groups = kind == 0 ? ((AirshipChannel) owner).tagGroups : ((Contact) owner).tagGroups;
        filter = kind == 0 ? new app.sync.TagGroupFilter((AirshipChannel) owner, 0) : null;
    }

    public TagGroupsEditorImpl addTags(String group, Collection<String> tags) {
        if (filter != null && !filter.accept(group)) return this;
        edits.add(() -> groups.computeIfAbsent(group, g -> new LinkedHashSet<>()).addAll(tags));
        return this;
    }

    public TagGroupsEditorImpl removeTags(String group, Collection<String> tags) {
        if (filter != null && !filter.accept(group)) return this;
        edits.add(() -> { if (groups.containsKey(group)) groups.get(group).removeAll(tags); });
        return this;
    }

    public TagGroupsEditorImpl setTags(String group, Collection<String> tags) {
        if (filter != null && !filter.accept(group)) return this;
        edits.add(() -> groups.put(group, new LinkedHashSet<>(tags)));
        return this;
    }

    /**
     * This stub changes the in-memory tag groups at once, while Airship records the edits as tag
     * group mutations for upload.
     */
    public void apply() {
        synchronized (groups) {
            for (Runnable edit : edits) edit.run();
        }
    }
}
