// Stand-in for Sentry's protocol ViewHierarchyNode (Sentry is not used here): a view's type and its child nodes.
package io.sentry.protocol;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchyNode {
    public String type;
    public final List<ViewHierarchyNode> children = new ArrayList<>();
}
