/*
 * Turns one object and an integer index into one of many unrelated results: log text, side effects
 * on screens and view models, inflated bindings, colors, flows, serializer descriptors,
 * certificate lists, preferences or parcelable arguments. invoke is the only method with a case
 * for each index. It either computes the result inline or forwards to format, commit, bind or
 * asColor, and each of these handles only some indices and sends every other index to its else
 * branch. Each case casts instance to the type its index expects, so a mismatched pair fails with
 * ClassCastException when invoked, not when constructed.
 */
package app.sync

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.android.gms.ads.identifier.AdvertisingIdClient as AdIdClient
import app.ads.AdIdProvider
import app.ui.binding.CommentTextBinding
import report.ReportReasonsArgs
import app.bridge.CertificateHolder
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.channel.TransformingChannelFlow
import comment.creation.CommentCreationArguments as CommentCreationArgs
import comment.creation.CreateCommentViewModel
import app.comments.report.OnErrorDialogPositiveButtonClicked
import app.comments.report.ReportReasonsSubmitViewModel
import app.report.state.SubmitState as ReportReason
import app.report.holders.RadioHolder
import app.comments.text.MediaContentHolder
import app.comments.text.PreviewLinkHolder
import app.comments.ui2.CommentViewHolder
import app.comments.ui2.LoadMoreViewHolder
import app.comments.ui2.ReplyLinesViewHolder
import app.descriptors.ContextualDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import app.descriptors.DescriptorImpl
import kotlinx.serialization.descriptors.PolymorphicKind as DescriptorKinds
import util.AnimationUtils2
import app.fetch.EventRecord
import app.flow.ConversationCollector
import app.flow.ConversationMapper
import app.flow.ConversationSource
import app.flow2.MappedFlow as SharedFlowHolder
import app.flowcore.FlowDefaults
import openweb.utils.OpenWebHelper
import kotlinx.serialization.PolymorphicSerializer as PolymorphicHolder
import app.lorrazo.ConversationViewModel
import app.lorrazo.OnBlitzViewClicked
import landazo.core.preferences.SharedPreferencesManager
import landazo.core.preferences.StorageMode
import app.sharing.SharingPolicies
import app.steps.CombineStep
import app.ui.SingleUseHolder
import app.util2.CommonUtils
import com.cellit.cellitnews.wrgb.R
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.cert.X509Certificate
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.BufferOverflow
import resource.AssociationRequest
import landaZo.core.domain.model.Comment
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment
import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity
import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment

/**
 * Shared body for several small callbacks; [index] selects which one runs against [instance].
 */
class DispatchLambda(
        instance: Any,
        index: Int
)
    : Lambda<Any?>(0), () -> Any? {

    /**
     * Chooses the branch in invoke and in the helper it calls. Indices 0 to 28 have explicit cases
     * in invoke, and any larger or negative value ends in asColor's RadioHolder branch.
     */
    val index: Int = index
    /**
     * Held as Any and cast again on each call, so its type is not checked until invoke runs.
     */
    val instance: Any = instance

        /**
         * Produces a string for the indices that invoke sends here: 0, 1, 2, 4 to 7, 12 and 14.
         * Index 14 has no case of its own and is served by the else branch, so calling format
         * directly with any other unlisted index also casts instance to BaseMvvmActivity.
         */
        fun format(): String? {
            val f = when (index) {
                0 -> {
                    // Index 0 returns the channel's own identifier, not a formatted message.
                    val channel = instance as ChannelState
                    channel.identifier()
                }

                1 -> {
                    // Indices 1, 2 and 4 to 7 only put the instance's string form into fixed text.
                    // The cast still fails for a wrong type, even though only toString is used.
                    val request = instance as AssociationRequest
                    "Attempting SMS validation: $request"
                }

                2 -> {
                    val payload = instance as ChannelPayload
                    "Creating channel with payload: $payload"
                }

                4 -> {
                    val uri = instance as Uri
                    "Failed to resolve deferred: $uri"
                }

                5 -> {
                    val event = instance as EventRecord
                    "Failed to record event $event"
                }

                6 -> {
                    val file = instance as File
                    "Failed to set cache behavior group! $file"
                }

                7 -> {
                    val view = instance as com.urbanairship.iam.view.a_2
                    "Start top: ${view.a}"
                }

                // Index 12 asks Google Play services for the advertising id through the provider's
                // application context. getAdvertisingIdInfo blocks until that lookup finishes.
                12 -> {
                var uniqueId: String? = null
                try {
                    val adInfo = AdIdClient.getAdvertisingIdInfo((instance as AdIdProvider).context.applicationContext)

                    // When the user has limited ad tracking, the real id is dropped, and every
                    // such user gets the same fixed UUID.
                    uniqueId = if (adInfo.isLimitAdTrackingEnabled) {
                        UUID(0L, 0L).toString()
                    } else {
                        adInfo.id
                    }

                } catch (e: GooglePlayServicesNotAvailableException) {
                    // The id stays null when it cannot be read.
                } catch (e: GooglePlayServicesRepairableException) {
                } catch (e: IOException) {
                }

                // Only the three exception types above are caught. Any other exception propagates
                // out of format and invoke.
                uniqueId
                }

                else -> {
                    // Index 14, and any other index without a case here, reads the post_id string
                    // extra from the activity's launch intent. getStringExtra gives null when that
                    // extra is absent.
                    val activity = instance as BaseMvvmActivity<*>
                    activity.intent.getStringExtra("post_id")
                }
            }
            // Null is possible from index 12 and from the intent lookup.
            return f
        }

        /**
         * Runs the side effect for indices 16, 17, 22, 25, 27 and 28, so invoke returns Unit for
         * them. Index 28, and any unlisted index passed directly, reaches the else branch.
         */
        fun commit() {
            when(index){
                16 -> {
                    val viewModel = instance as CreateCommentViewModel
                    // postValue hands the value to the main thread. When called on that thread,
                    // observers see it only after this method returns. The cached content is saved
                    // before the screen closes.
                    viewModel.discardLiveData.postValue(SingleUseHolder<Unit>(Unit))
                    viewModel.saveCachedContent()
                    viewModel.onCloseRequested()
                }
                17 -> {
                    val recyclerView = instance as RecyclerView
                    // Index 17 hides the list. GONE, unlike INVISIBLE, also frees the space the
                    // list took in the layout.
                    recyclerView.visibility = View.GONE
                }
                22 -> {
                    val comment = instance as Comment
                    // Index 22 changes the Comment object itself, so every other holder of the
                    // same instance sees the flag cleared.
                    comment.isNewBlitzComment = false
                }
                25 -> {
                    // Index 25 passes a blitz-view click to the conversation view model's event
                    // handler. The fragment's viewModel must be a ConversationViewModel, or the
                    // cast fails.
                    val fragment = instance as LorraZoFragment
                    val descriptor = LorraZoFragment.k0
                    (fragment.viewModel as ConversationViewModel).eventHandler.handleEvent(OnBlitzViewClicked.INSTANCE)
                }
                27 -> {
                    val fragment = instance as ReportReasonsAdditionalInformationFragment
                    // Index 27 applies the TryAgain submit state again, together with the report
                    // screen state taken from the fragment's args.
                    val reason = ReportReason.TryAgain
                    ReportReasonsAdditionalInformationFragment.applySubmitState(fragment, reason, fragment.args.reportScreenState)
                }
                else -> {
                    // Index 28, and any unlisted index, sends the error dialog's positive-button
                    // action to the submit view model.
                    val fragment = instance as ReportReasonsSubmitFragment
                    val viewModel = ReportReasonsSubmitFragment.viewModelOf(fragment) as ReportReasonsSubmitViewModel
                    viewModel.viewModel.onAction(OnErrorDialogPositiveButtonClicked.instance)
                }
            }

        }

        /**
         * Inflates a new CommentTextBinding on each call for indices 18 to 20, using an inflater
         * from the holder's item view context. Indices 18 and 19 expect a MediaContentHolder and
         * run the same code. Index 20 falls to the else branch and expects a PreviewLinkHolder.
         */
        fun bind(): CommentTextBinding {
            return when(index){
                18 ->  {
                    val holder = instance as MediaContentHolder
                    CommentTextBinding.inflate(LayoutInflater.from(holder.itemView.getContext()))
                }
                19 ->  {
                    val holder = instance as MediaContentHolder
                    CommentTextBinding.inflate(LayoutInflater.from(holder.itemView.getContext()))
                }
                else ->{
                    val holder = instance as PreviewLinkHolder
                    CommentTextBinding.inflate(LayoutInflater.from(holder.itemView.getContext()))
                }
            }
        }

        /**
         * Returns an Int for indices 10, 21, 23 and 24 and for every index that reaches else. The
         * result is not always a color: index 10 returns the value of CommonUtils.computeTypeHash
         * for the descriptor and its type parameters.
         */
        fun asColor():Int{
            return when(index){
                10 ->{
                    val descriptor = instance as DescriptorImpl
                    CommonUtils.computeTypeHash(descriptor, descriptor.typeParams)
                }

                21 ->{
                    val holder = instance as CommentViewHolder
                    // Indices 21, 23 and 24 resolve the same brand color. They differ only in the
                    // holder type and in where the Context comes from, either holder.context or
                    // itemView.
                    ContextCompat.getColor(holder.context,R.color.landazo_core_brand_color)
                }

                23 ->{
                    val holder = instance as LoadMoreViewHolder
                    ContextCompat.getColor(holder.itemView.getContext(),R.color.landazo_core_brand_color)
                }

                24 ->{
                    val holder = instance as ReplyLinesViewHolder
                    ContextCompat.getColor(holder.context,R.color.landazo_core_brand_color)
                }

                else -> {
                    val holder = instance as RadioHolder

                    val colorStateList = ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.landazo_core_radio_button_color)

                    // Returns 0 when the color state list cannot be loaded. getColorForState also
                    // returns its default of 0 when no entry matches the unchecked state set.
                    colorStateList?.getColorForState(intArrayOf(-android.R.attr.state_checked), 0) ?: 0
                }
            }
        }

        /**
         * The result type depends on the index: String? from format, Unit from commit, a binding
         * from bind, an Int from asColor, or one of the values built inline below.
         */
        override fun invoke():Any?{
            return when(index){
                0 ->{ format() }
                1 ->{ format() }
                2 ->{ format()  }
                3 ->{
                    // Starts with a null element. The same Ref is handed to ConversationCollector,
                    // so a value stored in it can persist across emissions of this one flow.
                    val lastValue = Ref.ObjectRef<Any?>()
                    val source = instance as ConversationSource
                    val state = source.state
                    val mapped = SharedFlowHolder(state, 22)
                    val step = CombineStep(3, null)
                    val combined = com.bumptech.glide.d.x(mapped, source.updates, step)
                    val collector = ConversationCollector(null, source, lastValue)
                    FlowDefaults.defaultValue
                    // The collector runs over the combined flow of the mapped state and
                    // source.updates, with no extra coroutine context. BufferOverflow.SUSPEND
                    // makes producers wait when the buffer is full, instead of dropping values.
                    val channelFlow = TransformingChannelFlow(collector, combined, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                    // Index 3 returns whatever the next call returns, built from channelFlow,
                    // source.scope and this policy. Each invoke builds a new flow chain, so
                    // repeated calls never share one.
                    val started = SharingPolicies.create(100L, 2)
                    com.bumptech.glide.d.f0(channelFlow, source.scope, started, 1)
                }

                4 ->{ format()  }
                5 ->{ format()  }
                6 ->{ format()  }
                7 ->{ format()  }
                8 ->{
                    // Unchecked cast: any array of objects passes, but a primitive array such as
                    // IntArray fails here.
                    val array = instance as Array<Any?>
                    CommonUtils.wrapArray(array)
                }

                9 ->{
                    val holder = instance as PolymorphicHolder<*>
                    // Index 9 builds an OPEN polymorphic descriptor with no type-parameter
                    // descriptors. ConversationMapper(holder, 23) is the builder block that adds
                    // its elements, and the result is wrapped together with holder.baseClass.
                    val descriptor = buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic",
                            DescriptorKinds.OPEN,
                            *arrayOf<Descriptor>(),
                            builder = ConversationMapper(holder, 23))

                    ContextualDescriptor(descriptor, holder.baseClass)
                }

                10 -> {
                    asColor()
                }

                11 ->{
                    // Index 11 throws NullPointerException when sessionInfo is null, and
                    // ClassCastException when any peer certificate is not an X509Certificate.
                    // Otherwise the list keeps the peer certificates in their original order.
                    val sessionInfo = (instance as CertificateHolder).sessionInfo!!
                    sessionInfo.peerCertificates.map { it as X509Certificate }
                }

                12 ->{ format() }
                13 ->{
                    val manager = instance as SharedPreferencesManager
                    val prefsVariety = manager.encryptionMode
                    val context = manager.context

                    // In LOCAL_ENCRYPTION mode the manager's default preferences are returned as
                    // they are. Every other mode opens the encrypted preferences file.
                    if (prefsVariety == StorageMode.LOCAL_ENCRYPTION) {
                        manager.defaultPreferences
                    } else {
                        // getOrCreate returns the key alias and creates an AES-256-GCM key in the
                        // Android keystore on first use. The same alias is deleted during recovery
                        // below.
                        val masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

                        try {
                            // AES256_SIV is deterministic, so the same preference name always
                            // encrypts to the same stored key and lookups still work. Values use
                            // AES256_GCM.
                            EncryptedSharedPreferences.create(
                                    "LandaZoEncryptedSharedPrefs",
                                    masterKeys,
                                    context,
                                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
                        } catch (error: KeyStoreException) {
                            // Recover by dropping the stored file and the master key, then creating the prefs again.
                            OpenWebHelper.logError("EncryptedSharedPrefs Error - " + error.localizedMessage, null)
                            OpenWebHelper.logDebug("EncryptedSharedPrefs - try to recover from error")
                            OpenWebHelper.logDebug("EncryptedSharedPrefs - try to delete encrypted file")
                            val filesDir = context.filesDir

                            // Builds the path of the XML file that SharedPreferences keeps under
                            // the app's data directory. For example, a filesDir of
                            // /data/data/pkg/files gives
                            // /data/data/pkg/shared_prefs/LandaZoEncryptedSharedPrefs.xml.
                            val s0 = AnimationUtils2.concat(filesDir.parent ?: null,
                                    "/shared_prefs/LandaZoEncryptedSharedPrefs.xml")

                            val sharedPrefs = File(s0)
                            // A missing file is only logged, and recovery still goes on to delete
                            // the key.
                            if (sharedPrefs.exists()) {
                                OpenWebHelper.logDebug("EncryptedSharedPrefs - try to delete file, is deleted: " + sharedPrefs.delete())
                            } else {
                                OpenWebHelper.logDebug("EncryptedSharedPrefs - try to reset but file not exists")
                            }

                            OpenWebHelper.logDebug("EncryptedSharedPrefs - delete master key")
                            val keyStore = KeyStore.getInstance("AndroidKeyStore")
                            // The AndroidKeyStore must be loaded before its entries can be read or
                            // removed.
                            keyStore.load(null)
                            // Everything stored under the old key is lost together with the
                            // deleted file.
                            keyStore.deleteEntry(masterKeys)

                            OpenWebHelper.logDebug("EncryptedSharedPrefs - try to create a new one")
                            // This second attempt has no catch, so a repeated KeyStoreException,
                            // or any other failure, propagates out of invoke.
                            EncryptedSharedPreferences.create(
                                    "LandaZoEncryptedSharedPrefs",
                                    masterKeys,
                                    context,
                                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

                        }

                    }
                }
                14 -> { format()  }
                15 ->{
                    val activity = instance as CommentCreationActivity
                    CommentCreationActivity.Companion
                    // Index 15 throws IllegalArgumentException when the intent has no extras or no
                    // CommentCreationArgs under args_comment_creation. The return inside the if
                    // exits invoke directly.
                    val bundle = activity.intent.getExtras()
                    if (bundle != null) {
                        val args = with(CommonUtils) { bundle.getParcelableCompat("args_comment_creation",
                                CommentCreationArgs::class.java) }

                        if (args != null) {
                            val t=args
                            return t
                        }
                    }
                    throw IllegalArgumentException("No arguments provided")
                }

                // Indices 16, 17, 22, 25, 27 and 28 all return Unit through commit. Index 28
                // relies on commit's else branch.
                16 -> {  commit()  }
                17 -> {
                    commit()
                }
                // Indices 18 to 20 share bind, which decides the expected holder type for each.
                18 -> {    bind() }

                19 -> {    bind() }

                20 -> {
                    bind()
                }
                21 -> { asColor() }
                22 ->{
                    commit()
                }
                23 -> { asColor()}
                24 ->{ asColor() }
                25 -> { commit() }
                26 ->{
                    // Index 26 follows the same pattern as index 15, but reads ReportReasonsArgs
                    // under REPORT_REASONS_ARGS. It throws when the extras or that entry are
                    // missing.
                    val activity = instance as ReportReasonsActivity
                    ReportReasonsActivity.Companion
                    val parcelableExtra = activity.intent.getExtras()
                    if (parcelableExtra != null) {
                        val t=with(CommonUtils) { parcelableExtra.getParcelableCompat("REPORT_REASONS_ARGS",
                                ReportReasonsArgs::class.java) }
                        if (t != null) {

                            return t
                        }
                    }
                    throw IllegalArgumentException("No arguments provided")
                }
                27 ->
                {
                    commit()
                }
                28 -> {  commit()
                }
                else -> { asColor() }
            }
        }

}
