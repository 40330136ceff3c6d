// Stand-in for Sentry's ViewHierarchyEventProcessor (Sentry is not used here): a view and its children as nodes.
package io.sentry.android.core;

import android.view.View;
import android.view.ViewGroup;
import io.sentry.protocol.ViewHierarchyNode;
import java.util.List;

public final class ViewHierarchyEventProcessor {
    private ViewHierarchyEventProcessor() {
    }

    public static ViewHierarchyNode viewToNode(View view) {
        ViewHierarchyNode node = new ViewHierarchyNode();
        node.type = view.getClass().getName();
        return node;
    }

    /** The exporters (third argument) are not used here. */
    public static void addChildren(View view, ViewHierarchyNode parent, List<?> exporters) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ViewHierarchyNode child = viewToNode(group.getChildAt(i));
            parent.children.add(child);
            addChildren(group.getChildAt(i), child, exporters);
        }
    }
}
