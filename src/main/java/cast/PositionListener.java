/*
 * Callback that receives each new playback position as a long.
 */
package cast;

public interface PositionListener {
	void onPositionChanged(long position);
}
