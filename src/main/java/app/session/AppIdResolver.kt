/*
 * Builds merged spec lists for a name or app id from up to four sources: stored entries in
 * rawEntries, an optional module lookup, an optional id resolver, and a fallback id provider.
 * Callers set the nullable function fields before resolving, and any field left null is simply
 * skipped. In each list, matching stored entries come first, then the module spec, then the
 * resolver's spec, and an empty list comes back as null. A separate counter state flow lets
 * collectors observe changes through increment.
 */
package app.session

import app.delay.Clock2
import app.flow.DrmConfigSerializer
import app.flow.EntryKind
import app.state.ChangeCounter
import app.sync.MuteUserContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppIdResolver {

    /**
     * Looked up by the requested name, and only in resolve.
     */
    var moduleSource: ((String) -> PartialSpec?)? = null
    /**
     * Called only when the caller supplies no name or id.
     */
    var fallbackIdSource: (suspend () -> String?)? = null
    /**
     * Called with the resolved id, never with the raw name when they differ.
     */
    var nameResolver: ((String) -> FullSpec?)? = null
    /**
     * Both resolve methods scan these key/value entries and merge the values whose key matches.
     */
    val rawEntries = com.google.android.gms.internal.measurement.c(Clock2)
    val stateFlow = MutableStateFlow(ChangeCounter(0))
    /**
     * Read-only view of stateFlow for collectors, who see each new counter value.
     */
    val flowView = stateFlow.asStateFlow()

    // Keeps only the APP entries, mapped to app infos.
    fun toAppInfos(entries: List<DrmConfigSerializer>): ArrayList<MuteUserContinuation> {
        val arrayList = ArrayList<MuteUserContinuation>()
        for (t in entries) {
            // Input order is kept; for kinds [APP, other, APP] two infos come out.
            val muteUserContinuation: MuteUserContinuation? = if (t.kind == EntryKind.APP) {
                MuteUserContinuation(t.first, t.second, t.third)
            } else {
                null
            }
            if (muteUserContinuation != null) arrayList.add(muteUserContinuation)
        }
        return arrayList
    }

    suspend fun resolve(name: String, fallbackId: String?): PartialSpec {
        // An explicit fallbackId wins, and with no id at all nameResolver is never invoked.
        val resolvedId: String? = fallbackId ?: fallbackIdSource?.invoke()
        val moduleSpec: PartialSpec? = moduleSource?.invoke(name)
        val resolvedSpec: FullSpec? = if (resolvedId != null) nameResolver?.invoke(resolvedId) else null
        val firstItems = ArrayList<Any>()
        val eventItems = ArrayList<Any>()
        val appItems = ArrayList<Any>()

        // Partial values match the name and full values match the resolved id, so one scan can
        // feed from both kinds; duplicates are kept.
        for (entry in rawEntries.p()) {
            val entryValue = entry.value
            if (entryValue is PartialSpec) {
                if (entry.key == name) {
                    val partial: PartialSpec = entryValue
                    partial.first?.toCollection(firstItems)
                    partial.second?.toCollection(eventItems)
                    partial.third?.toCollection(appItems)
                }
            } else if (entryValue is FullSpec) {
                if (entry.key == resolvedId) {
                    val full: FullSpec = entryValue
                    full.first?.toCollection(firstItems)
                    full.second?.toCollection(eventItems)
                    // The full spec's third list is filtered to APP entries before joining
                    // appItems.
                    full.third?.let { toAppInfos(it).toCollection(appItems) }
                }
            }
        }

        // Module items are added after the stored ones, and the resolver items after those.
        if (moduleSpec != null) {
            moduleSpec.first?.toCollection(firstItems)
        }
        if (moduleSpec != null) {
            moduleSpec.second?.toCollection(eventItems)
        }
        if (moduleSpec != null) {
            moduleSpec.third?.toCollection(appItems)
        }

        if (resolvedSpec != null) {
            resolvedSpec.first?.toCollection(firstItems)
        }
        if (resolvedSpec != null) {
            resolvedSpec.second?.toCollection(eventItems)
        }
        if (resolvedSpec != null) {
            resolvedSpec.third?.let { toAppInfos(it).toCollection(appItems) }
        }

        // An empty list becomes null, so a call where nothing matches returns PartialSpec(null,
        // null, null).
        val firstList: ArrayList<Any>? = if (firstItems.isEmpty()) null else firstItems
        val eventList: ArrayList<Any>? = if (eventItems.isEmpty()) null else eventItems
        val appList: ArrayList<Any>? = if (appItems.isNotEmpty()) appItems else null
        // Generic casts are erased and not checked here, so the element types are not verified.
        @Suppress("UNCHECKED_CAST")
        return PartialSpec(firstList as List<String>?, eventList as List<String>?, appList as List<String>?)
    }

    suspend fun resolveRecord(name: String?): FullSpec {
        // With neither a name nor a fallback id, the method returns an all-null record without
        // scanning entries or calling the resolver.
        val s = name ?: fallbackIdSource?.invoke() ?: return FullSpec(null, null, null, null)
        val resolvedSpec = nameResolver?.invoke(s)
        val firstItems = ArrayList<Any>()
        val eventItems = ArrayList<Any>()
        val appItems = ArrayList<Any>()
        val extraItems = ArrayList<Any>()
        for (entry in rawEntries.p()) {
            // Only full values count here, and partial values are ignored even when their key
            // matches.
            if (entry.value is FullSpec) {
                if (entry.key == s) {
                    val full = entry.value as FullSpec
                    full.first?.toCollection(firstItems)
                    full.second?.toCollection(eventItems)
                    // Unlike resolve, the third list is copied as is without APP filtering.
                    full.third?.toCollection(appItems)
                    full.fourth?.toCollection(extraItems)
                }
            }
        }
        if (resolvedSpec != null) {
            resolvedSpec.first?.toCollection(firstItems)
        }
        if (resolvedSpec != null) {
            resolvedSpec.second?.toCollection(eventItems)
        }
        if (resolvedSpec != null) {
            resolvedSpec.third?.toCollection(appItems)
        }
        if (resolvedSpec != null) {
            resolvedSpec.fourth?.toCollection(extraItems)
        }
        val firstList: ArrayList<Any>? = if (firstItems.isEmpty()) null else firstItems
        val eventList: ArrayList<Any>? = if (eventItems.isEmpty()) null else eventItems
        val appList: ArrayList<Any>? = if (appItems.isEmpty()) null else appItems
        val fourthList: ArrayList<Any>? = if (extraItems.isNotEmpty()) extraItems else null
        return FullSpec(firstList, eventList, appList, fourthList)
    }

    // Atomically bumps the change counter so collectors see a new value.
    fun increment() {
        // Retries until compareAndSet succeeds, so racing callers don't lose a bump: two callers
        // read 4, one writes 5, and the other fails, rereads 5 and writes 6.
        while (true) {
            val value = stateFlow.value
            val nextCount = value.count + 1
            val value2 = ChangeCounter(nextCount)
            if (stateFlow.compareAndSet(value, value2)) {
                return
            }
        }
    }
}
