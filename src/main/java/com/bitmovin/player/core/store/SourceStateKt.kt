/*
 * Derives views of the active period from a SourceState. The period comes from thumbnailState
 * through the private period property. Five of the properties scan a map's keys for the first
 * CombinedPeriodId that UidMatcher matches against that period, then read the map at that key.
 * When no key matches, the lookup uses a null key. playbackRate instead reads the window
 * information held in sourceError.
 */
@file:JvmName("SourceStateKt")

package com.bitmovin.player.core.store

import com.bitmovin.player.core.livesync.LiveWindowInformation
import com.bitmovin.player.core.livesync.VodWindowInformation
import com.bitmovin.player.core.livesync.WindowInformation
import com.bitmovin.player.core.source.CombinedPeriodId
import com.bitmovin.player.core.source.MediaUid
import com.bitmovin.player.core.source.UidMatcher
import com.bitmovin.player.core.sources.TimeUnits
import com.bitmovin.player.core.track.AudioTrackInfo

/**
 * The source's active period (SourceAction.SetActivePeriodId writes it into thumbnailState).
 */
private val SourceState.period: ReadableState<MediaUid>
    get() = thumbnailState

/**
 * Finds the matching period in qualityState, reads the track that selectionState holds for the
 * same period, and returns the list stored under that track. The result is null when the period
 * has no quality map; a missing selection looks up a null track.
 */
public val SourceState.currentTrackEntries: List<*>?
    get() {
        val iterator = qualityState.value.keys.iterator()
        var next: CombinedPeriodId?
        do {
            // Setting next to null here stops an exhausted scan from leaving the last non-matching
            // key in next. All five loops rely on this.
            if (!iterator.hasNext()) {
                next = null
                break
            }
            next = iterator.next()
        } while (!UidMatcher.matchesUid(next, period.value))
        var list: List<*>? = null
        val map = qualityState.value[next]
        if (map != null) {
            val audioTrackInfo = selectionState.value[next]
            list = map[audioTrackInfo?.track]
        }
        return list
    }

/**
 * Uses the same period scan on qualityState and returns ko.p_2.P0 applied to that period's map
 * keys, or null when there is no map.
 */
public val SourceState.currentTrackKeys: List<*>?
    get() {
        val iterator = qualityState.value.keys.iterator()
        var next: CombinedPeriodId?
        do {
            if (!iterator.hasNext()) {
                next = null
                break
            }
            next = iterator.next()
        } while (!UidMatcher.matchesUid(next, period.value))
        var list: List<*>? = null
        val map = qualityState.value[next]
        if (map != null) {
            list = ko.p_2.P0(map.keys)
        }
        return list
    }

/**
 * This is never null: a period with no text track list falls back to ko.r_2.x. That list goes with
 * videoTrackState into F0, and the result goes with bitrateState into E0.
 */
public val SourceState.queuedItems: List<*>
    get() {
        val iterator = textTrackState.value.keys.iterator()
        var next: CombinedPeriodId?
        do {
            if (!iterator.hasNext()) {
                next = null
                break
            }
            next = iterator.next()
        } while (!UidMatcher.matchesUid(next, period.value))
        val value = videoTrackState.value
        val list = textTrackState.value[next]
        return ko.p_2.E0(ko.p_2.F0(list ?: ko.r_2.x, value), bitrateState.value)
    }

/**
 * Returns audioTrackState's entry at the matched key.
 */
public val SourceState.currentTrackItems: List<*>?
    get() {
        val iterator = audioTrackState.value.keys.iterator()
        var next: CombinedPeriodId?
        do {
            if (!iterator.hasNext()) {
                next = null
                break
            }
            next = iterator.next()
        } while (!UidMatcher.matchesUid(next, period.value))
        return audioTrackState.value[next]
    }

/**
 * Returns the AudioTrackInfo that selectionState holds at the matched key.
 */
public val SourceState.currentSourceMetadata: AudioTrackInfo?
    get() {
        val iterator = selectionState.value.keys.iterator()
        var next: CombinedPeriodId?
        do {
            if (!iterator.hasNext()) {
                next = null
                break
            }
            next = iterator.next()
        } while (!UidMatcher.matchesUid(next, period.value))
        return selectionState.value[next]
    }

/**
 * Maps the window in sourceError to a number: live gives positive infinity, VOD gives its duration
 * passed through TimeUnits.microsToSeconds, and no window gives null.
 */
public val SourceState.playbackRate: Double?
    get() {
        val windowInformation: WindowInformation? = sourceError.value
        return when (windowInformation) {
            is LiveWindowInformation -> Double.POSITIVE_INFINITY
            is VodWindowInformation -> TimeUnits.microsToSeconds(windowInformation.duration)
            null -> null
        }
    }
