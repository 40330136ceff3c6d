/*
 * Computes the VR viewing direction on each update by adding the base state, the gyroscope reading
 * and an optional external provider, then clamping pitch and yaw to the source's viewing window.
 * The base direction can be set outright or moved for a short time by a velocity vector. Throttled
 * change and changed events are emitted on the EventEmitter2 given to the constructor. The
 * gyroscope may be missing, and every method then treats the sensor as absent instead of failing.
 */
package com.bitmovin.player.core.orientation;

import ag.c1;

import android.content.Context;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.vr.ViewingDirectionKt;
import com.bitmovin.player.core.playback.SourceProvider;

import gyro.GyroscopeTracker;
import gyro.ViewingDirectionState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VrOrientationController implements VrOrientation {
    public static final Logger logger;

    public final EventEmitter2 eventEmitter;

    public SourceProvider source;

    public OrientationProvider orientationProvider;

    public ViewingDirectionState sensorState;

    public GyroscopeTracker sensor;

    /**
     * Minimum accumulatedTime that must pass, while a change is in progress, before the next event
     * can be emitted.
     */
    public double threshold = 0.25;
    /**
     * Sum of update deltas since the last emitted event.
     */
    public double accumulatedTime = 0.0;
    /**
     * Angle limit above which the direction counts as moved; setSource overwrites both this value
     * and threshold from the VR config.
     */
    public double maxDifference = 5.0;

    public ViewingDirection currentDirection;

    public ViewingDirection filteredDirection;

    /**
     * Direction at the last emitted event; movement is always measured against this value, not
     * against the previous update.
     */
    public ViewingDirection lastDirection;
    /**
     * True between a change event and the matching changed event.
     */
    public boolean directionChanging = false;

    static {
        logger = LoggerFactory.getLogger(VrOrientationController.class);
    }

    public VrOrientationController(Context context, EventEmitter2 eventEmitter) {
        this.eventEmitter = eventEmitter;

        ViewingDirection viewingDirection = new ViewingDirection(0.0, 0.0, 0.0);

        SourceProvider sourceProvider = this.source;
        if (sourceProvider != null) {

            Source secondary = sourceProvider.getSecondarySource();
            if (secondary != null) {
                VrConfig vrConfig = secondary.getConfig().vrConfig;
                viewingDirection = new ViewingDirection(0.0, 0.0, vrConfig.startPosition);
                this.threshold = vrConfig.viewingDirectionChangeEventInterval;
                this.maxDifference = vrConfig.viewingDirectionChangeThreshold;

            }
        }

        // Holds the base direction and any pending velocity that update integrates.
        this.sensorState = new ViewingDirectionState(viewingDirection);
        GyroscopeTracker previous = this.sensor;
        boolean wasRunning =  previous != null ? previous.isRunning : false;
        try {
            // When the device has no usable gyroscope, the exception below leaves sensor null;
            // isActive then returns false, start and stop do nothing, and update skips the
            // gyroscope term.
            this.sensor = new GyroscopeTracker(context);
            if (wasRunning) {
                GyroscopeTracker tracker = this.sensor;
                if (!tracker.isRunning) {
                    tracker.initialized = false;
                     tracker.sensorManager.registerListener(tracker.listener,tracker.sensor,1);
                    tracker.isRunning = true;
                }
            }
        } catch (UnsupportedOperationException e) {
            String message = "Gyroscopic orientation controlling is not supported.";
            logger.error(message);
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.General, message));
        }

        this.currentDirection = ViewingDirectionKt.copy(viewingDirection);
        this.lastDirection = ViewingDirectionKt.copy(viewingDirection);
        // Starts at zero and is rebuilt from the base state on every update.
        this.filteredDirection = new ViewingDirection(0.0, 0.0, 0.0);

    }

    @Override
    public final void setOrientationProvider(OrientationProvider orientationProvider) {
        this.orientationProvider = orientationProvider;
    }

    @Override
    public final ViewingDirection getCurrentDirection() {
        return this.currentDirection;
    }

    @Override
    public final void setSource(SourceProvider sourceProvider) {
        this.source = sourceProvider;
        // With no source or no secondary source, the current direction and tuning values stay
        // unchanged.
        if (sourceProvider != null) {
            Source secondary = sourceProvider.getSecondarySource();
            if (secondary != null) {
                VrConfig vrConfig = secondary.getConfig().vrConfig;
                // The configured start position becomes the yaw, with pitch and roll at zero.
                ViewingDirection viewingDirection = new ViewingDirection(0.0, 0.0, vrConfig.startPosition);
                this.threshold = vrConfig.viewingDirectionChangeEventInterval;
                this.maxDifference = vrConfig.viewingDirectionChangeThreshold;
                setBaseDirection(viewingDirection);
                this.currentDirection = ViewingDirectionKt.copy(viewingDirection);
                this.lastDirection = ViewingDirectionKt.copy(viewingDirection);
            }
        }
    }

    @Override
    public final boolean isActive() {
        GyroscopeTracker tracker = this.sensor;
        boolean active = false;
        if (tracker != null) {
            active = tracker.isRunning;
        }
        return active;
    }

    @Override
    public final double getThreshold() {
        return this.threshold;
    }

    @Override
    public final void start() {
        GyroscopeTracker tracker = this.sensor;
        if (tracker != null) {
            if (!tracker.isRunning) {
                // Clears initialized before the listener is registered again.
                tracker.initialized = false;
                 tracker.sensorManager.registerListener(tracker.listener,tracker.sensor,1);
                tracker.isRunning = true;
            }
        }
    }

    @Override
    public final void stop() {
        GyroscopeTracker tracker = this.sensor;
        if (tracker != null) {
            if (tracker.isRunning) {
                tracker.sensorManager.unregisterListener(tracker.listener);
                tracker.isRunning = false;
                // Zeroing the orientation means a stopped sensor adds nothing in update.
                tracker.orientation = new ViewingDirection(0.0, 0.0, 0.0);

            }
        }
    }

    @Override
    public final void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    @Override
    public final double getMaxDifference() {
        return this.maxDifference;
    }

    @Override
    public final void setMaxDifference(double maxDifference) {
        this.maxDifference = maxDifference;
    }

    @Override
    public final void setBaseDirection(ViewingDirection viewingDirection) {
        ViewingDirectionState state = this.sensorState;
        state.elapsed = 0.0;
        // Clearing velocity cancels any motion still pending from setBaseVector.
        state.velocity = null;
        state.direction = ViewingDirectionKt.copy(viewingDirection);
    }

    @Override
    public final void setBaseVector(Vector3 vector3) {
        ViewingDirectionState state = this.sensorState;
        state.elapsed = 0.0;
        // The direction itself is not changed here; update moves it using this vector.
        state.velocity = new Vector3(vector3.x, vector3.y, vector3.z);

    }

    @Override
    public final void update(double delta) {
        ViewingDirectionState state = this.sensorState;
        Vector3 velocity = state.velocity;
        // A pending velocity moves the base direction until it has been applied for more than 0.1
        if (velocity != null) {
            // Example with velocity (0, 90, 0) and deltas of 0.05: the first two updates add 4.5
            // to yaw with elapsed 0.05 and 0.1 (not above 0.1), and the third adds 4.5 more with
            // elapsed 0.15 before clearing, so yaw moves 13.5 in total.
            state.elapsed += delta;

            ViewingDirection base = state.direction;
            c1.u(base, "<this>");
            // Velocity z drives pitch, x drives roll and y drives yaw.
            state.direction =
                    new ViewingDirection(
                            base.pitch + velocity.z * delta,
                            base.roll + velocity.x * delta,
                            base.yaw + velocity.y * delta);
            if (state.elapsed > 0.1D) {

                state.velocity = null;
                state.elapsed = 0.0;

            }
        }
        this.accumulatedTime += delta;

        this.filteredDirection = ViewingDirectionKt.copy(this.sensorState.direction);
        GyroscopeTracker tracker = this.sensor;
        if (tracker != null) {
            ViewingDirection filtered = this.filteredDirection;
            // The gyroscope reading is an offset added to the base direction.
            this.filteredDirection = ViewingDirectionKt.plus(filtered, tracker.orientation);

        }

        OrientationProvider orientationProvider = this.orientationProvider;
        if (orientationProvider != null) {
            ViewingDirection filtered = this.filteredDirection;
            this.filteredDirection = ViewingDirectionKt.plus(filtered, orientationProvider.getViewingDirection());

        }

        ViewingDirection current = this.filteredDirection;
        ViewingDirection last = this.lastDirection;
        double limit = this.maxDifference;
        double yawDelta = Math.abs(current.yaw - last.yaw);
        double pitchDelta = Math.abs(current.pitch - last.pitch);

        double rollDelta = Math.abs(current.roll - last.roll);
        // Pitch and yaw are combined as a Euclidean distance, while roll is checked on its own.
        // With limit 5 and last (0, 0, 0), pitch 3 and yaw 4 give exactly 5, which is not a move;
        // yaw 4.1 is.
        boolean directionMoved = Math.sqrt(pitchDelta * pitchDelta + yawDelta * yawDelta) > limit;
        boolean rollMoved = rollDelta > limit;
        boolean moved = directionMoved || rollMoved;

        boolean intervalElapsed = this.accumulatedTime >= this.threshold;

        // Events are throttled by the interval, except for the first change after a rest
        if (intervalElapsed || !this.directionChanging) {

            if (!moved) {

                // A change in progress ends with a changed event once the interval has passed and
                // the direction has stayed within the limit; when already at rest nothing happens
                // and accumulatedTime keeps growing.
                if (this.directionChanging) {

                    this.eventEmitter.emit(new PlayerEvent.VrViewingDirectionChanged());
                    this.accumulatedTime = 0.0;
                    this.lastDirection = ViewingDirectionKt.copy(this.filteredDirection);

                    this.directionChanging = false;

                }

            } else {

                // Reached at once on the first move from rest, and otherwise at most once per
                // threshold interval while moving continues. Each event resets the timer and moves
                // lastDirection to the current value.
                this.eventEmitter.emit(new PlayerEvent.VrViewingDirectionChange());
                this.accumulatedTime = 0.0;
                this.lastDirection = ViewingDirectionKt.copy(this.filteredDirection);

                this.directionChanging = true;
            }
        }

        // Event detection above used the unclamped sum, so lastDirection may lie outside the
        // viewing window.
        ViewingDirection clamped = this.filteredDirection;
        SourceProvider sourceProvider = this.source;

        if (sourceProvider != null) {

            Source secondary = sourceProvider.getSecondarySource();
            if (secondary != null) {

                VrConfig vrConfig = secondary.getConfig().vrConfig;
                VrViewingWindowConfig vrViewingWindowConfig = vrConfig.viewingWindow;

                // Keep the direction inside the configured viewing window
                clamped =
                        new ViewingDirection(
                                Math.max(
                                        vrViewingWindowConfig.minPitch,
                                        Math.min(clamped.pitch, vrViewingWindowConfig.maxPitch)),
                                clamped.roll,
                                Math.max(
                                        vrViewingWindowConfig.minYaw,
                                        Math.min(clamped.yaw, vrViewingWindowConfig.maxYaw)));

            }
        }
        this.filteredDirection = clamped;
        this.currentDirection = ViewingDirectionKt.copy(this.filteredDirection);

    }
}
