package gyro;

import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * The base viewing direction of a VR orientation controller, with the velocity that setBaseVector
 * asks for and how long it has been applied. Its caller:
 * orientation/VrOrientationController.
 */
public final class ViewingDirectionState {
    public ViewingDirection direction;
    public Vector3 velocity;
    public double elapsed;

    public ViewingDirectionState(ViewingDirection direction) {
        this.direction = direction;
    }
}
