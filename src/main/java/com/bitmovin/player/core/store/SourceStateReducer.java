/*
 * Holds a set of player-wide values as state holders and changes them through dispatch, which
 * picks a holder by the action's subtype and passes it an update object. The constructor's holder
 * becomes seekState. Several public fields refer to the same holder object, so an update made
 * through one name shows through the others. Most numeric actions are checked against a bound
 * before any update, and the two buffer watermarks are checked against getSafeBufferLevel whenever
 * the forward target level changes. An action subtype dispatch does not list throws
 * NoWhenBranchMatchedException.
 */
package com.bitmovin.player.core.store;

import com.bitmovin.player.core.volume.BufferConfig2;
import com.bitmovin.player.core.remote.ConnectionState;
import kotlin.NoWhenBranchMatchedException;
import runtime.NullChecks;
import updates.PauseUpdate;
import updates.PlayUpdate;
import updates.ResetUpdate;
import updates.SeekUpdate;
import updates.StopUpdate;

public final class SourceStateReducer extends SourceStateBase {
    public static final Companion companion = new Companion(0);
    /**
     * Starts at 50.0; dispatch updates it only for SetForwardTargetBufferLevel.
     */
    public final ReadableState bufferLevel;
    public final ReadableState completionState;
    /**
     * Starts at 5.0; SetRestartThreshold updates it, and so does a forward target change that
     * brings the safe level below it.
     */
    public final ReadableState highBufferWatermark;
    /**
     * Starts at ConnectionState.Disconnected; dispatch updates it on SetRemoteConnection.
     */
    public final ReadableState loadingState;
    /**
     * Starts at 2.5; SetStartupThreshold updates it, and so does a forward target change that
     * brings the safe level below it.
     */
    public final ReadableState lowBufferWatermark;
    /**
     * Starts as false; dispatch updates it on SetAppInBackground.
     */
    public final ReadableState muted;
    /**
     * Starts at 0.0; dispatch updates it on SetBackwardTargetBufferLevel.
     */
    public final ReadableState playbackSpeed;
    /**
     * Starts as BufferConfig2(100, false); dispatch updates it on SetRemoteVolume, Stop and Reset.
     */
    public final ReadableState positionState;
    /**
     * The holder passed to the constructor, which Pause, Seek and SetLocalVolume update. Its value
     * must be a BufferConfig2, because SetLocalVolume casts it to one.
     */
    public final ReadableState seekState;
    // The names other callers read these holders by: the remote connection (loadingState), the
    // remote volume (positionState) and the local volume (seekState).
    public final ReadableState<ConnectionState> connectionState;
    public final ReadableState<ConnectionState> connectionStatus;
    public final ReadableState<BufferConfig2> remoteVolume;
    public final ReadableState<BufferConfig2> remoteState;
    public final ReadableState<BufferConfig2> localVolume;
    public final ReadableState<BufferConfig2> volume;

    public SourceStateReducer(MutableStateHolder mutableStateHolder) {
        // No source ID is passed to the base class for this holder set.
        super(null);
        MutableStateHolder stateHolderOf = new MutableStateHolder(new BufferConfig2(100, false));
        MutableStateHolder stateHolderOf2 = new MutableStateHolder(Double.valueOf(50.0d));
        MutableStateHolder stateHolderOf3 = new MutableStateHolder(Double.valueOf(0.0d));
        MutableStateHolder stateHolderOf4 = new MutableStateHolder(Double.valueOf(2.5d));
        MutableStateHolder stateHolderOf5 = new MutableStateHolder(Double.valueOf(5.0d));
        MutableStateHolder stateHolderOf6 = new MutableStateHolder(ConnectionState.Disconnected);
        Boolean bool = Boolean.FALSE;
        MutableStateHolder stateHolderOf7 = new MutableStateHolder(bool);
        MutableStateHolder stateHolderOf8 = new MutableStateHolder(bool);
        this.seekState = mutableStateHolder;
        this.positionState = stateHolderOf;
        this.bufferLevel = stateHolderOf2;
        this.playbackSpeed = stateHolderOf3;
        this.lowBufferWatermark = stateHolderOf4;
        this.highBufferWatermark = stateHolderOf5;
        this.loadingState = stateHolderOf6;
        this.muted = stateHolderOf7;
        this.completionState = stateHolderOf8;
        this.connectionState = stateHolderOf6;
        this.connectionStatus = stateHolderOf6;
        this.remoteVolume = stateHolderOf;
        this.remoteState = stateHolderOf;
        this.localVolume = mutableStateHolder;
        this.volume = mutableStateHolder;
    }

    /**
     * Has no members; the int constructor argument is ignored.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int unused) {
            this();
        }
    }

    // Buffer level minus half a second, never below zero.
    public final double getSafeBufferLevel() {
        // With the default level of 50.0 this gives 49.5, while a level of 0.3 gives -0.2, which
        // is clamped to 0.0.
        double d2 = ((Number) this.bufferLevel.getValue()).doubleValue() - 0.5d;
        if (d2 < 0.0d) {
            return 0.0d;
        }
        return d2;
    }

    public final void dispatch(SessionAction sessionAction) {
        // Checks the action against each known subtype in turn. Each branch updates one holder,
        // except SetForwardTargetBufferLevel, which can update three.
        NullChecks.requireParameter(sessionAction, "action");
        if (sessionAction instanceof SessionAction.SetLocalVolume) {
            SessionAction.SetLocalVolume setLocalVolume = (SessionAction.SetLocalVolume) sessionAction;
            // ColorMapper is used only when the stored config is enabled and the requested volume
            // is above zero; a volume of 0 or a disabled config gets ColorCopier.
            if (((BufferConfig2) this.seekState.getValue()).enabled && setLocalVolume.localVolume > 0) {
                PlayerStateKt.asMutable(this.seekState).update(new ColorMapper(setLocalVolume));
            } else {
                PlayerStateKt.asMutable(this.seekState).update(new ColorCopier(setLocalVolume));
            }
        } else if (sessionAction instanceof SessionAction.SetRemoteVolume) {
            SessionAction.SetRemoteVolume setRemoteVolume = (SessionAction.SetRemoteVolume) sessionAction;
            // Applies the same rule to positionState, choosing between ClampedRangeMapper and
            // ClampedRangeCopier.
            if (((BufferConfig2) this.positionState.getValue()).enabled && setRemoteVolume.remoteVolume > 0) {
                PlayerStateKt.asMutable(this.positionState).update(new ClampedRangeMapper(setRemoteVolume));
            } else {
                PlayerStateKt.asMutable(this.positionState).update(new ClampedRangeCopier(setRemoteVolume));
            }
        } else if (sessionAction instanceof SessionAction.Pause) {
            PlayerStateKt.asMutable(this.seekState).update(PauseUpdate.INSTANCE);
        } else if (sessionAction instanceof SessionAction.Stop) {
            PlayerStateKt.asMutable(this.positionState).update(StopUpdate.INSTANCE);
        } else if (sessionAction instanceof SessionAction.Seek) {
            PlayerStateKt.asMutable(this.seekState).update(SeekUpdate.INSTANCE);
        } else if (sessionAction instanceof SessionAction.Reset) {
            PlayerStateKt.asMutable(this.positionState).update(ResetUpdate.INSTANCE);
        } else if (sessionAction instanceof SessionAction.SetForwardTargetBufferLevel) {
            SessionAction.SetForwardTargetBufferLevel setForwardTargetBufferLevel = (SessionAction.SetForwardTargetBufferLevel) sessionAction;
            // Targets of zero or below are ignored. bufferLevel is updated first, so the two
            // comparisons read the level as it stands after that update. If it becomes 2.0, the
            // safe level is 1.5, and both default watermarks (2.5 and 5.0) exceed it and are
            // updated.
            if (setForwardTargetBufferLevel.forwardTargetBufferLevel > 0.0d) {
                PlayerStateKt.asMutable(this.bufferLevel).update(new PositionValueGetter(setForwardTargetBufferLevel));
                if (((Number) this.lowBufferWatermark.getValue()).doubleValue() > getSafeBufferLevel()) {
                    PlayerStateKt.asMutable(this.lowBufferWatermark).update(new SessionStateGetter(this));
                }
                if (((Number) this.highBufferWatermark.getValue()).doubleValue() > getSafeBufferLevel()) {
                    PlayerStateKt.asMutable(this.highBufferWatermark).update(new SessionIdGetter(this));
                }
            }
        } else if (sessionAction instanceof SessionAction.SetStartupThreshold) {
            // Both threshold actions update without any bound check; their update objects receive
            // this reducer as well as the action.
            PlayerStateKt.asMutable(this.lowBufferWatermark).update(new DoubleRangeMapper((SessionAction.SetStartupThreshold) sessionAction, this));
        } else if (sessionAction instanceof SessionAction.SetRestartThreshold) {
            PlayerStateKt.asMutable(this.highBufferWatermark).update(new DoubleValueMapper2((SessionAction.SetRestartThreshold) sessionAction, this));
        } else if (sessionAction instanceof SessionAction.SetBackwardTargetBufferLevel) {
            SessionAction.SetBackwardTargetBufferLevel setBackwardTargetBufferLevel = (SessionAction.SetBackwardTargetBufferLevel) sessionAction;
            // Unlike the forward target, zero is accepted here; only negative values are ignored.
            if (setBackwardTargetBufferLevel.backwardTargetBufferLevel >= 0.0d) {
                PlayerStateKt.asMutable(this.playbackSpeed).update(new NumberValueGetter(setBackwardTargetBufferLevel));
            }
        } else if (sessionAction instanceof SessionAction.SetAppInBackground) {
            PlayerStateKt.asMutable(this.muted).update(new BooleanValueGetter((SessionAction.SetAppInBackground) sessionAction));
        } else if (sessionAction instanceof SessionAction.SetRemoteConnection) {
            PlayerStateKt.asMutable(this.loadingState).update(new StateFieldSelector((SessionAction.SetRemoteConnection) sessionAction));
        } else if (sessionAction instanceof SessionAction.Play) {
            PlayerStateKt.asMutable(this.completionState).update(PlayUpdate.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
