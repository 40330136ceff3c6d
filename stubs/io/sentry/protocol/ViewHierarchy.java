// Stand-in for Sentry's protocol ViewHierarchy (Sentry is not used here): the rendering system and the root nodes.
package io.sentry.protocol;

import java.util.List;

public final class ViewHierarchy {
    public final String renderingSystem;
    public final List<ViewHierarchyNode> windows;

    public ViewHierarchy(String renderingSystem, List<ViewHierarchyNode> windows) {
        this.renderingSystem = renderingSystem;
        this.windows = windows;
    }
}
