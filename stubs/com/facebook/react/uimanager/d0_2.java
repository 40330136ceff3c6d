// Stand-in for kotlinx.coroutines' launch$default under the renamed name com.facebook.react.uimanager.d0_2.E
// (not React Native); hands on to kotlinx.coroutines. a(op, editor) puts an Airship tag group operation
// into its editor. Q maps the comments SDK's ad config as the backend sends it to AdConfig.
package com.facebook.react.uimanager;

import channel.TagGroupsEditorImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import model.TagGroupOperation;

public final class d0_2 {
    private d0_2() {
    }

    public static Job E(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaultsMask) {
        return BuildersKt.launch(scope, context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    /** Puts one tag group operation into the editor. */
    public static void a(TagGroupOperation operation, TagGroupsEditorImpl editor) {
        switch (operation.action) {
            case ADD: editor.addTags(operation.group, operation.tags); break;
            case REMOVE: editor.removeTags(operation.group, operation.tags); break;
            default: editor.setTags(operation.group, operation.tags);
        }
    }

    /** The comments SDK's ad config as the backend sends it, mapped to AdConfig; sizes are whole pixels. */
    public static landaZo.core.domain.model.AdConfig Q(landaZo.core.data.remote.model.AdConfigRemote remote) {
        java.util.List<landaZo.core.domain.model.AdConfig.AdTag> tags = new java.util.ArrayList<>();
        if (remote.getTags() != null) {
            for (landaZo.core.data.remote.model.AdTagRemote tag : remote.getTags()) {
                landaZo.core.domain.model.AdTagComponent component = null;
                for (landaZo.core.domain.model.AdTagComponent candidate : landaZo.core.domain.model.AdTagComponent.values()) {
                    if (candidate.getComponent().equals(tag.getComponent())) {
                        component = candidate;
                    }
                }
                tags.add(new landaZo.core.domain.model.AdConfig.AdTag(tag.getId(), tag.getName(), component, tag.getCode(),
                        tag.getServer(), tag.getType(), tag.getSize() == null ? null : pixels(tag.getSize().getWidth()),
                        tag.getSize() == null ? null : pixels(tag.getSize().getHeight())));
            }
        }
        return new landaZo.core.domain.model.AdConfig(remote.getGeo(), remote.getMonetizationId(), tags);
    }

    private static Integer pixels(String size) {
        try {
            return size == null ? null : Integer.valueOf(size);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
