/*
 * Feeds 88200 frames, two seconds of a 440 Hz sine sampled at 44100 Hz, into TimeStretcher with 2f
 * as its first argument. It checks that about half as many frames come out.
 */
package audio.timestretch;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeStretcherTest {

    /** Two seconds of a 440 Hz tone at double speed come out as about one second. */
    @Test
    public void doubleSpeedHalvesTheFrames() {
        TimeStretcher stretcher = new TimeStretcher(2f, 1f, 44100, 1, 44100);
        int frames = 88200;
        // Grows inputBuffer to hold all frames before they are written into it directly.
        stretcher.inputBuffer = stretcher.ensureCapacity(stretcher.inputBuffer, 0, frames);
        for (int i = 0; i < frames; i++) {
            stretcher.inputBuffer[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100.0));
        }
        stretcher.inputFrames = frames;
        stretcher.processInput();
        int out = stretcher.outputFrames;
        // Allows a slack of 2 * overlapLength frames around 88200 / 2 = 44100.
        assertTrue("frames out: " + out, Math.abs(out - frames / 2) <= 2 * stretcher.overlapLength);
    }
}
