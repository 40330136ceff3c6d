package gyro;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * The device's rotation as a viewing direction, relative to the rotation it had when tracking
 * started. Its caller, orientation/VrOrientationController,
 * registers and unregisters the listener itself.
 */
public final class GyroscopeTracker {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public final SensorEventListener listener;
    public boolean isRunning;
    /** False until the first reading after a start, which becomes the reference rotation. */
    public boolean initialized;
    public ViewingDirection orientation = new ViewingDirection(0.0, 0.0, 0.0);

    private final float[] rotation = new float[9];
    private final float[] angles = new float[3];
    private final float[] reference = new float[3];

    /** Throws UnsupportedOperationException when the device has no rotation sensor. */
    public GyroscopeTracker(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor found = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
        if (found == null) {
            throw new UnsupportedOperationException("No rotation sensor");
        }
        this.sensor = found;
        this.listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                SensorManager.getRotationMatrixFromVector(rotation, event.values);
                SensorManager.getOrientation(rotation, angles);
                if (!initialized) {
                    System.arraycopy(angles, 0, reference, 0, 3);
                    initialized = true;
                }
                // getOrientation gives azimuth (yaw), pitch and roll in radians.
                orientation = new ViewingDirection(
                        Math.toDegrees(angles[1] - reference[1]),
                        Math.toDegrees(angles[2] - reference[2]),
                        Math.toDegrees(angles[0] - reference[0]));
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }
}
