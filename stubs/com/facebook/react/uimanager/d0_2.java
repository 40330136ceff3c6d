// Stand-in for the merged helper the code calls as com.facebook.react.uimanager.d0_2 (an invented name,
// not React Native): only the called members. E is kotlinx.coroutines' launch with its defaults mask.
package com.facebook.react.uimanager;

import channel.TagGroupsEditorImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import model.TagGroupOperation;

public final class d0_2 {
    private d0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job E(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start == null ? CoroutineStart.DEFAULT : start, block);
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
