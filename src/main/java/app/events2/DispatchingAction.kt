/*
 * Packs one of several unrelated operations into a no-argument callable: kind picks the branch,
 * and first, second and third hold its inputs, cast to whatever that branch expects. invoke
 * handles kinds 0 and 1 directly, sends 2 and 3 to describe, 7 and 8 to getCertificates, and all
 * others to dispatch. A payload of the wrong type fails with ClassCastException at its cast.
 */
package app.events2

import android.content.Context
import android.widget.FrameLayout
import com.bitmovin.analytics.BitmovinAnalytics
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.bitmovin.player.BitmovinPlayerCollector
import com.urbanairship.UALog
import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView
import com.urbanairship.reactnative.AirshipModule
import app.ads3.AvailabilityGate
import app.ads3.ChatSessionObserver
import app.channels.ChannelContext
import app.ads3.checkAdsEnabled
import com.urbanairship.contacts.ContactChannel
import com.urbanairship.push.PushManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import landaZo.core.data.remote.model.responses.LandaZoResponse
import okhttp3.Address as ChannelEvent
import okhttp3.Handshake as CertificateChain
import proxy.SdkParts.Analytics as NamedUser
import app.flow.ChannelType
import app.named.AssociatedIdentifiers
import app.named.AssociatedIdentifiersUpdate
import app.named.IdentifiersEditor
import app.push.PushHandler
import app.push.PushListener
import resource.AssociationRequest
import resource.AssociationResult
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Collections
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

class DispatchingAction(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Any? {
    override operator fun invoke() = when (kind) {
        0 -> {
            val config = first as AnalyticsConfig
            val context = second as Context
            val playerCollector = third as BitmovinPlayerCollector
            // Kind 0 builds a BitmovinAnalytics from config and context, plus the collector's f.c
            // and the fixed argument 4.
            BitmovinAnalytics(config, context, playerCollector.f.c, 4)
        }
        1 -> {
            // Kind 1 reads each StateFlow's current value once and returns the combine result;
            // later emissions are not seen.
            val combine = first as (Any?, Any?) -> Any?
            val firstState = second as StateFlow<*>
            val secondState = third as StateFlow<*>
            combine(firstState.value, secondState.value)
        }
        2, 3 -> describe()
        7, 8 -> {
            getCertificates()
        }
        else -> dispatch()
    }

    fun getCertificates() = when (kind) {
        7 -> {
            val channelContext = first as ChannelContext
            val cleaner = channelContext.chainCleaner
            // Kind 7 keeps the input list when no chainCleaner is set or clean returns null.
            val list = if (cleaner != null) {
                val cleaned = cleaner.clean(
                    second as List<Certificate>,
                    third as String
                )

                cleaned ?: (second as List<Certificate>)
            } else {
                val fallback = second as List<Certificate>
                fallback
            }
            // Each element is cast, so a non-X509 certificate throws ClassCastException instead of
            // being skipped.
            list.map { it as X509Certificate }
        }
        else -> {
            val channelContext = first as ChannelContext
            // Unlike kind 7, kind 8 requires a chainCleaner; !! throws NullPointerException
            // without one, and the address host is passed to clean.
            val cleaner = channelContext.chainCleaner!!
            val chain = second as CertificateChain
            val list = chain.peerCertificates
            val event = third as ChannelEvent
            val url = event.url

            cleaner.clean(list, url.host)
        }
    }
    
    /**
     * Kind 2 formats an association request for logging; any other kind formats a result.
     */
    fun describe() = when (kind) {
        2 -> {
            val channelId = first as String
            val type = second as ChannelType
            val request = third as AssociationRequest
            "Associating channel $channelId type $type request: $request"
        }
        else -> {
            val channelId = first as String
            val type = second as ChannelType
            val result = third as AssociationResult
            "Association channel $channelId type $type result: $result"
        }
    }
    
    fun dispatch() {
        when (kind) {
            4 -> {
                val pushManager = first as PushManager
                val listener = second as PushListener
                // Kind 4 removes the listener from u and the handler from both s and t.
                pushManager.u.remove(listener)

                val handler = third as PushHandler
                pushManager.s.remove(handler)
                pushManager.t.remove(handler)
            }
            5 -> {
                // Kind 5 forwards the input view, contact channel and change callback unchanged to
                // glide.c.i0.
                com.bumptech.glide.c.i0(
                    first as ContactChannelDialogInputView,
                    second as ContactChannel,
                    third as (newValue: String) -> Unit
                )
            }
            6 -> {
                val proxyComponent = ((first as AirshipModule).proxy).analytics
                // Kind 6 sets or clears one associated identifier: a null value clears the key,
                // otherwise it adds or replaces it; a null key fails requireNotNull first.
                val key = second as String?
                val requiredKey = requireNotNull(key)
                val value = third as String?
                val namedUser = proxyComponent.provider() as NamedUser
                val editor = IdentifiersEditor(namedUser)

                // Each path drops the key from the opposite collection, so it is never queued both
                // to add and to remove.
                if (value == null) {
                    editor.idsToAdd.remove(requiredKey)
                    editor.idsToRemove.add(requiredKey)
                } else {
                    editor.idsToRemove.remove(requiredKey)
                    editor.idsToAdd.put(requiredKey, value)
                }

                val removes = editor.idsToRemove
                val inserts = editor.idsToAdd
                // Read, merge and store happen under namedUser.lock, so code taking the same lock
                // sees no half-done update.
                synchronized(namedUser.lock) {
                    if (!namedUser.isEnabled()) {
                        UALog.w(null, LogMessages.TRACKING_DISABLED_MSG)
                    } else {
                        val current = namedUser.currentIdentifiers()
                        // Existing ids go in first, inserts overwrite them, removals win last;
                        // with current {a=1}, setting a to 2 gives {a=2} and clearing a gives {}.
                        val merged = HashMap<String, String>().apply {
                            putAll(Collections.unmodifiableMap(current.ids))
                            putAll(inserts)
                        }

                        for (removedKey in removes) {
                            merged.remove(removedKey)
                        }

                        val updated = AssociatedIdentifiers(merged)
                        val other = Collections.unmodifiableMap(updated.ids)

                        // Store and report only when the identifiers actually changed
                        if (Collections.unmodifiableMap(current.ids) == other) {
                            UALog.i(null, LogMessages.DUPLICATE_IDENTIFIERS_MSG)
                        } else {
                            // The whole merged map is stored under the fixed key, then an
                            // AssociatedIdentifiersUpdate event with the same ids is added.
                            namedUser.dataStore.put("com.urbanairship.analytics.ASSOCIATED_IDENTIFIERS", updated)
                            namedUser.addEvent(AssociatedIdentifiersUpdate(updated))
                        }
                    }
                }
            }
            9 -> {
                // Kind 9 wraps third's control check and second's consumer in an AvailabilityGate;
                // dispatch returns without waiting for the launched check.
                val scope = (first as ChatSessionObserver).getCoroutineScope()

                val consumer = second as (LandaZoResponse<*>) -> Unit
    
                val controlChecker = third as () -> Any?
    
                val gate = AvailabilityGate(controlChecker, consumer)

                // Starts the check as a coroutine in the observer's scope
                scope.launch { checkAdsEnabled(scope, gate) }
            }
            else -> {
                // Remaining kinds register the fragment's layout and scroll listeners on the
                // frame's ViewTreeObserver, then run third's callback synchronously; a null
                // observer skips only its own registration.
                val fragment = first as LorraZoFragment
                val viewGroup = second as FrameLayout
                val companionValue = LorraZoFragment.k0
                val layoutObserver = viewGroup.viewTreeObserver
                val layoutListener = fragment.onGlobalLayoutListener

                if (layoutObserver != null) {
                    layoutObserver.addOnGlobalLayoutListener(layoutListener)
                }

                val scrollObserver = viewGroup.getViewTreeObserver()
                val scrollListener = fragment.onScrollChangedListenerAd

                if (scrollObserver != null) {
                    scrollObserver.addOnScrollChangedListener(scrollListener)
                }

                val runOnStaticChat = third as () -> Unit
                
                runOnStaticChat()
            }
        }
    }
}
