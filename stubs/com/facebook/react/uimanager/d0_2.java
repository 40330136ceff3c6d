// Stand-in for kotlinx.coroutines' launch$default under the renamed name com.facebook.react.uimanager.d0_2.E
// (not React Native); hands on to kotlinx.coroutines. a(op, editor) puts an Airship tag group operation
// into its editor.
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
}
