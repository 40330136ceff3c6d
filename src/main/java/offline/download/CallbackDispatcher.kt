/*
 * Picks one of three unrelated behaviours per instance from the fixed kind, then casts target and
 * the untyped arguments to the types that branch needs. A wrong type throws ClassCastException
 * rather than being skipped. Only kind 1 yields a value; the other branches act by side effect.
 */
package offline.download

import android.content.Intent
import bindings.ConversationBinding
import analytics.dispatch.BranchLambda
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.core.errors.DeficiencyMessages as e_2
import com.bitmovin.player.offline.service.BitmovinDownloadService as b_2
import conversation.realtime.ConversationStore
import kotlinx.coroutines.sync.Mutex as BranchHolder
import kotlin.jvm.internal.Lambda
import owners.BindingOwner
import landaZo.core.data.remote.model.OWConversationSortSettings
import landaZo.core.domain.model.Conversation
import targets.BindingTarget

/**
 * One three-argument function shared by several callbacks; [kind] selects which one runs:
 * 0 broadcasts an error of the download service as an intent, 1 builds a callback through
 * [createCallback], any other kind posts the message count of a conversation.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) :
    Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 1 binds the third argument and the target as owner; every other kind wraps the target
     * as a mutex together with the second argument.
     */
    fun createCallback(bindingTarget: BindingTarget, second: Any?, third: Any?): Function1<*, *> =
        when (kind) {
            1 -> ConversationBinding(1, third, target as BindingOwner, bindingTarget)
            else -> BranchLambda(17, target as BranchHolder, second)
        }

    /**
     * The cast targets depend on kind, so callers must pass arguments matching the kind fixed at
     * construction.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val contentId = p1 as String
                val errorCode = p2 as ErrorCode
                @Suppress("UNCHECKED_CAST")
                val replacements = p3 as Array<String>
                val service = target as b_2
                // Replacements are spread as varargs, so an empty array resolves the message with
                // no substitutions.
                val message = e_2.resolveMessage(service, errorCode, *replacements)
                val intent = Intent("com.bitmovin.player.callback.error")
                intent.putExtra("callback_source", contentId)
                // The numeric value is stored, not the enum, so receivers read a plain extra.
                intent.putExtra("error_code", errorCode.getValue())
                intent.putExtra("error_message", message)
                service.sendBroadcast(intent)
            }
            1 -> return createCallback(p1 as BindingTarget, p2, p3)
            else -> {
                val conversationId = p1 as String
                // A null pair means no data yet, so nothing is posted.
                val current = p3 as Pair<*, *>?
                val store = target as ConversationStore
                if (current != null) {
                    val sortSettings = current.first as OWConversationSortSettings?
                    if (sortSettings != null) {
                        // The second element must be a non-null Conversation once sort settings
                        // exist.
                        val messagesCount = (current.second as Conversation).messagesCount
                        // Storage is keyed by both conversation id and sort settings.
                        store.messagesCountLiveData(conversationId, sortSettings).postValue(messagesCount)
                    }
                }
            }
        }
        // Kinds 0 and other return Unit; kind 1 returned earlier.
        return Unit
    }
}
