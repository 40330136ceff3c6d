/*
 * Packs many unrelated two-argument functions into one Lambda class, chosen by the variant code,
 * and the companion holds one shared instance for each code from 0 to 23. invoke casts both
 * arguments to the types its variant expects, so wrong argument types throw ClassCastException.
 * Several variants share a helper that branches on variant again, so paired codes such as 0 and 1,
 * 5 and 6, 13 and 14, or 15 and 16 behave differently. The functions cover launching a modal,
 * folding coroutine contexts, looking up serializers, matching URIs and small mappings of view
 * state.
 */
package app.embed

import android.content.Context
import android.content.Intent

import app.parsing.ModelParser

import com.urbanairship.android.layout.ui.ModalActivity

import media.session.ExperimentState

import kotlinx.coroutines.ThreadContextElement as ThreadBoundElement

import context.CombinedContext
import kotlin.coroutines.ContinuationInterceptor as ContextInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

import adapters.DisplayArguments as DisplayArgs
import adapters.ArgsLoaderHandle as DisplayArgsLoader

import java.util.UUID

import kotlin.Pair as ConversationEntry

import lock.LockState

import nullability.NullableSerializers

import ag.Preconditions2 as ObjectUtils

import options.PrimaryOption
import options.SecondaryOption

import presentation.LayoutPresenter

import kotlin.jvm.internal.ClassReference

import results.SelectionResult

import selection.ActiveSelection
import selection.Selection

import serializer.Serializer
import serialmodule.ModuleDefaults

import tabmetadata.TabMetadataHandler
import textutil.StringMatcher

import threadstate.ThreadState
import kotlinx.coroutines.ThreadContextElement as UpdatingElement

import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config

import typelambda.TypeArgumentLambda

import kotlin.jvm.internal.Lambda

import callback.MetadataCallback

class ConfigurableLambda(@JvmField val variant: Int) : Lambda<Any?>(2), MetadataCallback {
    /**
     * Every code outside 0 to 22, including 23, falls into the else branch and builds a pair.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> { launchModal(p1 as Context, p2 as DisplayArgs) }
        1 -> { launchModal(p1 as Context, p2 as DisplayArgs) }
        // True when both experiment states have equal identifiers; their other fields are not
        // compared.
        2 -> { (p1 as ExperimentState).identifier == (p2 as ExperimentState).identifier }
        // True only when the state is UNLOCKED and the flag is true. Because && short-circuits, a
        // locked state returns false without casting the flag.
        3 -> { p1 as LockState == LockState.UNLOCKED && p2 as Boolean }
        4 -> {
            // Acts as a fold step that joins elements into text. Starting from "", elements A and
            // then B give "A" and then "A, B", so no separator comes before the first element.
            val acc = p1 as String
            val element = p2 as Element
            if (acc.length == 0) element.toString() else acc + ", " + element
        }
        5 -> {
            val acc = p1 as CoroutineContext
            combineContexts(p2 as Element, acc)
        }
        6 -> {
            val acc = p1 as CoroutineContext
            combineContexts(p2 as Element, acc)
        }
        // Returns the first argument and ignores the second.
        7 -> { p1 as Boolean }
        8 -> { p1 == p2 }
        // Adds one to the count, so 3 gives 4. A Long or Double input is truncated to Int first.
        9 -> { (p1 as Number).toInt() + 1 }
        10 -> {
            // Counts thread-bound elements in a fold that starts from 0. The first one found is
            // returned as itself; later ones then see a non-Int accumulator, which counts as 1. So
            // zero, one, two and three elements give 0, the element, 2 and 3. Any other element
            // leaves the accumulator as it is.
            if (p2 !is ThreadBoundElement<*>) p1 else {
                val i = if (p1 is Int) p1 else 1
                if (i == 0) p2 else i + 1
            }
        }
        11 -> {
            // Keeps the first thread-bound element seen. Once p1 is set it is returned unchanged,
            // and elements that are not thread-bound leave the result null.
            if (p1 != null) p1 as ThreadBoundElement<*> else {
                if (p2 !is ThreadBoundElement<*>) null else p2
            }
        }
        12 -> {
            val state = p1 as ThreadState
            val element = p2 as Element
            // Stores the element's previous value and the element at the next free index.
            if (element is ThreadBoundElement<*>) {
                val updater = element as UpdatingElement<Any?>
                // updateThreadContext installs the element for the current thread and returns the
                // old state, which restoreThreadContext later expects. values and elements must
                // have a free slot for each thread-bound element in the context.
                val previous = updater.updateThreadContext(state.context)
                val index = state.index
                state.values[index] = previous
                // index is read once before it is advanced, so values[index] and elements[index]
                // always describe the same element.
                state.index = index + 1
                state.elements[index] = updater
            }
            state
        }
        13 -> { resolveSerializer(p1 as ClassReference, p2 as List<*>) }
        14 -> { resolveSerializer(p1 as ClassReference, p2 as List<*>) }
        15 -> { matchMetadata(p1 as String, p2 as String) }
        16 -> { matchMetadata(p1 as String, p2 as String) }
        17 -> {
            // Returns the info only when the flag is exactly true; false or null yields null.
            val info = p1 as CreateCommentInfo?
            if (p2 as Boolean? == true) info else null
        }
        18 -> {
            // Formats a used/maximum counter: max 500 with "abc" gives "3/500", a null text gives
            // "0/500", and a null max gives null.
            val max = p1 as Int?
            val length = p2 as String?
            if (max != null) "${length?.length ?: 0}/${max}" else null
        }
        19 -> {
            ObjectUtils.checkNotNull(p1)
            val config = p2 as Config?
            config?.mobileSdk
            false
        }
        20 -> {
            val commentLabelsConfig = p1 as CommentLabelsConfig?
            val isAdmin = p2 as Boolean?
            commentLabelsConfig != null && isAdmin == false
        }
        21 -> {
            val str = p1 as String?
            val currentUser = p2 as Selection?
            if (str.isNullOrEmpty() || currentUser == null) PrimaryOption.None else (currentUser as ActiveSelection).primaryOption
        }
        22 -> {
            val str = p1 as String?
            val currentUser = p2 as Selection?
            val secondary = if (str.isNullOrEmpty() || currentUser == null) SecondaryOption.None else (currentUser as ActiveSelection).secondaryOption
            // The original string, which may be null or empty, is carried along with the resolved
            // secondary option.
            SelectionResult(str, secondary)
        }
        else -> {
            val user = p1 as User
            val conversation = p2 as Conversation
            ConversationEntry(user, conversation)
        }
    }

    /**
     * Variant 0 starts ModalActivity through an intent, while variant 1 presents in place through
     * LayoutPresenter. For variant 0, the arguments go into the shared registry under a random
     * UUID. Only a loader holding that key is put into the intent extras, not the arguments
     * themselves.
     */
    fun launchModal(context: Context, args: DisplayArgs) {
        if (variant != 0) {
            LayoutPresenter(context, args).present()
        } else {
            val intent = Intent(context, ModalActivity::class.java).setFlags(0x10000000)
            val str = UUID.randomUUID().toString()
            DisplayArgsLoader.registry[str] = args
            val intent2 = intent.putExtra("com.urbanairship.android.layout.ui.EXTRA_DISPLAY_ARGS_LOADER", DisplayArgsLoader(str))
            context.startActivity(intent2)
        }
    }

    // Adds the element to the accumulated context, keeping the interceptor outermost.
    fun combineContexts(element: Element, acc: CoroutineContext): CoroutineContext = when (variant) {
        5 -> {
            val minusKey = acc.minusKey(element.key)
            // When acc held nothing apart from this element's key, the element alone is the
            // result.
            if (minusKey === EmptyCoroutineContext) {
                element
            } else {
                val interceptorKey = ContextInterceptor.Key
                val interceptor = minusKey.get(interceptorKey) as ContextInterceptor?
                if (interceptor == null) CombinedContext(element, minusKey) else {
                    val rest = minusKey.minusKey(interceptorKey)
                    if (rest === EmptyCoroutineContext) {
                        CombinedContext(interceptor, element)
                    } else {
                        CombinedContext(interceptor, CombinedContext(element, rest))
                    }
                }
            }
        }
        else -> acc.plus(element)
    }

    /**
     * Both variants build the list of argument serializers from the default module with the flag
     * true and force it non-null, so a null there throws NullPointerException. Variant 13 returns
     * the serializer it finds as is. Variant 14 wraps a found serializer as nullable, and a failed
     * lookup stays null.
     */
    fun resolveSerializer(clazz: ClassReference, types: List<*>): Serializer? = when (variant) {
        13 -> {
            val arrayList = kotlin.jvm.internal.i_2.F(ModuleDefaults.module, types, true)!!
            kotlin.jvm.internal.i_2.y(clazz, arrayList, TypeArgumentLambda(types, 2))
        }
        else -> {
            val arrayList = kotlin.jvm.internal.i_2.F(ModuleDefaults.module, types, true)!!
            val type = kotlin.jvm.internal.i_2.y(clazz, arrayList, TypeArgumentLambda(types, 3))
            type?.let { NullableSerializers.nullable(it) }
        }
    }

    /**
     * Only variant 15 can return a handler, and only for URIs that match the tab metadata pattern;
     * variant 16 always returns null.
     */
    fun matchMetadata(uri: String, value: String): TabMetadataHandler? = when (variant) {
        15 -> if (StringMatcher.matches(uri, "conversation/tab/metadata", false)) TabMetadataHandler() else null
        else -> null
    }

    /**
     * Each instance holds only its fixed code, so one shared instance per code serves every
     * caller.
     */
    companion object {
        @JvmField val modalLauncher: ConfigurableLambda = ConfigurableLambda(0)
        @JvmField val modalLauncherCopy: ConfigurableLambda = ConfigurableLambda(1)
        @JvmField val sameLayoutComparator: ConfigurableLambda = ConfigurableLambda(2)
        @JvmField val unlockedChecker: ConfigurableLambda = ConfigurableLambda(3)
        @JvmField val joinerFolder: ConfigurableLambda = ConfigurableLambda(4)
        @JvmField val contextFolder: ConfigurableLambda = ConfigurableLambda(5)
        @JvmField val contextFolderAlt: ConfigurableLambda = ConfigurableLambda(6)
        @JvmField val booleanCombiner: ConfigurableLambda = ConfigurableLambda(7)
        @JvmField val equalityChecker: ConfigurableLambda = ConfigurableLambda(8)
        @JvmField val counterIncrementer: ConfigurableLambda = ConfigurableLambda(9)
        @JvmField val contextCountMerger: ConfigurableLambda = ConfigurableLambda(10)
        @JvmField val elementFinder: ConfigurableLambda = ConfigurableLambda(11)
        @JvmField val elementCollector: ConfigurableLambda = ConfigurableLambda(12)
        @JvmField val typeFactory: ConfigurableLambda = ConfigurableLambda(13)
        @JvmField val typeFactoryAlt: ConfigurableLambda = ConfigurableLambda(14)
        @JvmField val uriMetadataMatcher: ConfigurableLambda = ConfigurableLambda(15)
        @JvmField val uriMetadataMatcherAlt: ConfigurableLambda = ConfigurableLambda(16)
        @JvmField val commentInfoSelector: ConfigurableLambda = ConfigurableLambda(17)
        @JvmField val commentCountLabeler: ConfigurableLambda = ConfigurableLambda(18)
        @JvmField val mobileSdkLogger: ConfigurableLambda = ConfigurableLambda(19)
        @JvmField val labelsEnabledChecker: ConfigurableLambda = ConfigurableLambda(20)
        @JvmField val sortOrderResolver: ConfigurableLambda = ConfigurableLambda(21)
        @JvmField val sortArgsResolver: ConfigurableLambda = ConfigurableLambda(22)
        @JvmField val conversationPairFactory: ConfigurableLambda = ConfigurableLambda(23)
    }
}
