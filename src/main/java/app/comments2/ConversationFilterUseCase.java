/*
 * Works with maps keyed by FilterTypeKey. One static helper finds the label stored for a filter's
 * type id. The other tells whether any key carries that id. Both scan the map and compare each
 * key's typeId with conversationFilter.getType().getId().
 */
package app.comments2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.comments.repository.ServiceHolder;
import filters.FilterTypeKey;
import app.ui.ResourceProvider;
import landaZo.core.domain.appenum.Tab;

public final class ConversationFilterUseCase {
    public final ServiceHolder conversationRepository;
    public final ResourceProvider resourceProvider;

    public ConversationFilterUseCase(ServiceHolder conversationRepository, ResourceProvider resourceProvider) {
        ag.c1.u(conversationRepository, "conversationRepository");
        ag.c1.u(resourceProvider, "resourceProvider");
        this.conversationRepository = conversationRepository;
        this.resourceProvider = resourceProvider;
    }

    // Label mapped to the filter's type id, or the filter's own label when none is mapped
    public static String resolveFilterLabel(Tab.ConversationFilter conversationFilter, HashMap hashMap) {
        Object next;
        // A key that is not a FilterTypeKey throws ClassCastException during the scan. An empty
        // map leaves next null and falls back to the filter's own label.
        Set entrySet = hashMap.entrySet();
        ag.c1.t(entrySet, "<get-entries>(...)");
        Iterator it = ((Iterable) entrySet).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (ag.c1.k(((FilterTypeKey) ((Map.Entry) next).getKey()).typeId, conversationFilter.getType().getId())) {
                // Stops at the first match. HashMap iteration order is unspecified, so if two keys
                // share a typeId, either value may be returned.
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        String label = entry != null ? (String) entry.getValue() : null;
        // A matched entry whose value is null also falls back to getLabel().
        if (label == null) {
            return conversationFilter.getLabel();
        }
        return label;
    }

    public static boolean hasFilter(Tab.ConversationFilter conversationFilter, HashMap hashMap) {
        Set keySet = hashMap.keySet();
        ag.c1.t(keySet, "<get-keys>(...)");
        Iterable iterable = (Iterable) keySet;
        // Copies every key's typeId into a list, duplicates included, then checks membership; an
        // empty map gives false.
        ArrayList arrayList = new ArrayList(ko.m_2.g0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((FilterTypeKey) it.next()).typeId);
        }
        return arrayList.contains(conversationFilter.getType().getId());
    }
}
