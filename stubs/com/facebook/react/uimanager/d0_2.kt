// Stand-in for the merged helper the code calls as com.facebook.react.uimanager.d0_2 (not React Native): only the
// called members: B checks a held permission (Sentry Android), n checks preference center conditions, E hands on to kotlinx.coroutines' launch$default, S to withContext, i and j to delay, a puts an Airship tag group operation
// into its editor; Q is the comments SDK's mapping of an ad config. The class is also the base of the comment
// creation screen's actions (CommentCreationViewModel.onAction).
package com.facebook.react.uimanager

import kotlinx.coroutines.launch

import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.AdTagComponent

abstract class d0_2 {
    companion object {
        /** Firebase Messaging's preferences (the proxy notification flags). */
        @JvmStatic
        fun x(context: android.content.Context): android.content.SharedPreferences =
            context.getSharedPreferences("com.google.firebase.messaging", android.content.Context.MODE_PRIVATE)

        /** The Sentry Android SDK's permission check: true when the app holds the permission. */
        @JvmStatic
        fun B(context: android.content.Context, permission: String): Boolean =
            androidx.core.content.ContextCompat.checkSelfPermission(context, permission) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

        /** The Sentry SDK's hint of a typed check (the hint object itself). */
        @JvmStatic
        fun h(hint: Any): Any = hint

        /** The Airship preference center's condition check: every condition holds in the state. */
        @JvmStatic
        fun n(conditions: List<prefcenter.Condition>, state: prefcenter.ConditionState): Boolean =
            conditions.all { it.evaluate(state) }

        /** kotlin.io's readText of a reader (the whole text; the caller closes the reader). */
        @JvmStatic
        fun H(reader: java.io.Reader): String = reader.readText()

        /** kotlinx.coroutines' launch$default: null context and start take the defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun E(
            scope: kotlinx.coroutines.CoroutineScope,
            context: kotlin.coroutines.CoroutineContext?,
            start: kotlinx.coroutines.CoroutineStart?,
            block: Function2<*, *, *>,
            defaultsMask: Int,
        ): kotlinx.coroutines.Job = scope.launch(
            context ?: kotlin.coroutines.EmptyCoroutineContext,
            start ?: kotlinx.coroutines.CoroutineStart.DEFAULT,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        )

        /** kotlinx.coroutines' withContext(context, block). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun S(block: Function2<*, *, *>, context: kotlin.coroutines.CoroutineContext): Any? =
            kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

        /** kotlinx.coroutines' runBlocking (no checked exception on the Java side). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun I(context: kotlin.coroutines.CoroutineContext, block: Function2<*, *, *>): Any? =
            kotlinx.coroutines.runBlocking(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

        /** kotlinx.coroutines' runBlocking with the default (empty) context. */
        @JvmStatic
        fun J(block: Function2<*, *, *>): Any? = I(kotlin.coroutines.EmptyCoroutineContext, block)

        /** kotlinx.coroutines.delay */
        @JvmStatic
        suspend fun i(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        /** kotlinx.coroutines' delay(timeMillis), as the preference center's contact channel flags call it. */
        @JvmStatic
        suspend fun j(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        /** Puts one Airship tag group operation into its editor. */
        @JvmStatic
        fun a(operation: model.TagGroupOperation, editor: channel.TagGroupsEditorImpl) {
            when (operation.action) {
                model.TagGroupOperation.Action.ADD -> editor.addTags(operation.group, operation.tags)
                model.TagGroupOperation.Action.REMOVE -> editor.removeTags(operation.group, operation.tags)
                else -> editor.setTags(operation.group, operation.tags)
            }
        }

        /** The comments SDK's ad config as the backend sends it, mapped to AdConfig; sizes are whole pixels. */
        @JvmStatic
        fun Q(remote: AdConfigRemote): AdConfig = AdConfig(
            remote.geo,
            remote.monetizationId,
            remote.tags.orEmpty().map { tag ->
                AdConfig.AdTag(
                    tag.id, tag.name, AdTagComponent.values().firstOrNull { it.component == tag.component }, tag.code,
                    tag.server, tag.type, tag.size?.width?.toIntOrNull(), tag.size?.height?.toIntOrNull(),
                )
            },
        )
    }
}
