/*
 * processInput consumes the inputFrames interleaved frames in inputBuffer and appends its results
 * to outputBuffer, advancing outputFrames. Step one runs while a full overlapLength window remains
 * past the read position. It picks a pitch period with findPitchPeriod, on downsampled data where
 * needed, then crossfades, copies or repeats whole periods to reach the ratio speed/pitch, and
 * moves unused frames to the head of inputBuffer. Step two takes the frames just produced and
 * linearly interpolates them at ratio rateRatio*pitch. Period history, pending skips and the
 * resampling clock persist in fields between calls, so calls must follow the stream's order.
 */
package audio.timestretch;

import com.bitmovin.media3.common.util.Assertions;

import java.util.Arrays;

/**
 * Time-stretches interleaved 16-bit PCM audio by pitch-period overlap-add and shifts its pitch by
 * linear resampling.
 */
public final class TimeStretcher {
    public final float speed;
    public final float pitch;
    /**
     * Input rate over output rate: 48000 Hz in and 44100 Hz out gives about 1.088. Step two
     * multiplies this by pitch.
     */
    public final float rateRatio;

    public final int channels;
    /**
     * Longest and shortest period searched, in frames: sampleRate/65 and sampleRate/400, so at
     * 44100 Hz the search spans 110 to 678 frames.
     */
    public final int maxPitchPeriod;
    public final int minPitchPeriod;
    public final int sampleRate;
    /**
     * Twice maxPitchPeriod, 1356 frames at 44100 Hz. A period search reads up to 2*maxPeriod
     * frames past its start, so step one runs only while this many frames remain.
     */
    public final int overlapLength;

    /**
     * One mono value per entry; downsample writes overlapLength/factor time-and-channel averages
     * here for the period search.
     */
    public final short[] downsampled;

    /**
     * Scores from the latest findPitchPeriod, as integer quotients: bestRatio is the smallest
     * difference sum per period frame, secondRatio the largest.
     */
    public int bestRatio;
    public int secondRatio;
    /**
     * Smoothing history: lastPeriod is the previous raw period found and prevBestRatio its score;
     * zero means none yet.
     */
    public int lastPeriod;
    public int prevBestRatio;

    /**
     * Interleaved buffers, each grown by ensureCapacity; inputFrames, outputFrames and
     * resampleFrames count the whole frames held in the matching buffer.
     */
    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] resampleBuffer;
    public int inputFrames;
    public int outputFrames;
    /**
     * Frames still to copy unchanged after a crossfade; a remainder carries into the next call
     * when the window runs out.
     */
    public int skipRemaining;
    public int resampleFrames;
    /**
     * Resampling clock: resamplePos counts input frames and resampleCount output frames since the
     * last wrap at frameStride.
     */
    public int resamplePos;
    public int resampleCount;


    /**
     * Writes samplesPerFrame frames to dst, fading linearly from a into b channel by channel; all
     * offsets are in frames and are multiplied by channels. With samplesPerFrame 4, a's weights
     * run 4/4, 3/4, 2/4, 1/4 while b's rise from 0/4. With 0, nothing is written.
     */
    public static void crossfade(
            int samplesPerFrame, int channels, short[] dst, int dstOff, short[] a, int aOff, short[] b, int bOff
    ) {
        for (int channelIndex = 0; channelIndex < channels; channelIndex = channelIndex + 1) {
            int offsetIntoDst = dstOff * channels + channelIndex;
            int offsetIntoB = bOff * channels + channelIndex;
            int offsetIntoA = aOff * channels + channelIndex;
            for (int sampleOfChannel = 0; sampleOfChannel < samplesPerFrame; sampleOfChannel++) {
                // The weights sum to samplesPerFrame, so the quotient lies between the two
                // samples; integer division truncates toward zero.
                dst[offsetIntoDst] = (short) (((samplesPerFrame - sampleOfChannel) * a[offsetIntoA] + sampleOfChannel * b[offsetIntoB]) / samplesPerFrame);
                offsetIntoDst += channels;
                offsetIntoB += channels;
                offsetIntoA += channels;
            }
        }
    }

    public TimeStretcher(float speed, float pitch, int sampleRate, int channels, int outSampleRateHz) {

        this.sampleRate = sampleRate;
        this.channels = channels;
        this.speed = speed;
        this.pitch = pitch;
        this.rateRatio = ((float) this.sampleRate) / outSampleRateHz;
        this.minPitchPeriod = this.sampleRate / 400;
        this.maxPitchPeriod = this.sampleRate / 65;
        this.overlapLength = this.maxPitchPeriod * 2; // 2 maxPeriod windows
        this.downsampled = new short[this.overlapLength];
        this.inputBuffer = new short[this.overlapLength * this.channels];
        this.outputBuffer = new short[this.overlapLength * this.channels];
        this.resampleBuffer = new short[this.overlapLength * this.channels];

    }


    /**
     * Averages factor consecutive frames across all channels into one value each. With factor 11
     * and stereo, each entry is the mean of 22 samples. in must hold overlapLength frames from
     * posIn onward. Factor 1 only mixes the channels to mono.
     */
    public final void downsample(short[] in, int posIn, int factor) {
        int outputLength = this.overlapLength / factor;
        int downChannels = factor * this.channels;
        posIn *= this.channels;
        for (int i = 0; i < outputLength; i++) {
            int sum = 0;
            for (int ch = 0; ch < downChannels; ch++) {
                int sampleIndex = i * downChannels + posIn + ch;
                sum += in[sampleIndex];
            }
            this.downsampled[i] = (short) (sum / downChannels);
        }
    }

    /**
     * Returns buffer itself when currentFrames+additionalFrames fit, else a longer copy with the
     * old content in place, so callers must keep the result. With 1356 frames of capacity and 1366
     * needed, the new capacity is 1356*3/2+10 = 2044 frames.
     */
    public final short[] ensureCapacity(short[] buffer, int currentFrames, int additionalFrames) {
        int bufferFrameCap = buffer.length / this.channels;
        if (currentFrames + additionalFrames <= bufferFrameCap) {
            return buffer;
        }

        int newFrameCap = bufferFrameCap * 3 / 2 + additionalFrames;
        return Arrays.copyOf(buffer, newFrameCap * this.channels);
    }

    /**
     * Average-magnitude-difference search: for each candidate period i it sums |x[j]-x[j+i]| over
     * i samples and tracks the smallest and largest sum per frame. Samples are read contiguously
     * from position*channels, so callers pass mono data: a mono inputBuffer, or downsampled at
     * position 0. minPeriod must be at least 1 and at most maxPeriod for bestPeriod to be set.
     */
    public final int findPitchPeriod(short[] in, int position, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        int minDiff = 1;
        int maxDiff = 0;

        position *= this.channels;
        for (int i = minPeriod; i <= maxPeriod; i++) {
            int diff = 0;
            for (int j = 0; j < i; j++) {
                int idx1 = position + j;
                int idx2 = position + j + i;
                diff += Math.abs(in[idx1] - in[idx2]);
            }
            // Compares diff/i with minDiff/bestPeriod by cross-multiplying, so no division is
            // needed. The start values make the first candidate always win, since diff*0 < 1*i for
            // any i above 0.
            if (diff * bestPeriod < minDiff * i) {
                minDiff = diff;
                bestPeriod = i;
            }
            // Same cross-multiplied test for the worst match; with maxDiff 0, the first candidate
            // with a nonzero diff wins.
            if (diff * worstPeriod > maxDiff * i) {
                maxDiff = diff;
                worstPeriod = i;
            }
        }
        // Integer quotients: minDiff 950 over period 100 gives bestRatio 9.
        this.bestRatio = minDiff / bestPeriod;
        this.secondRatio = maxDiff / worstPeriod;
        return bestPeriod;
    }

    /**
     * Call after appending frames to inputBuffer and raising inputFrames; this call's output
     * starts at the outputFrames value on entry.
     */
    public final void processInput() {
        int originalFrames = this.outputFrames;
        // speed/pitch is the input consumed per output frame in step one, and rateRatio*pitch is
        // step two's resampling ratio. With speed 1.5, pitch 1 and equal rates, only step one
        // changes the audio.
        float timeStretchRatio = this.speed / this.pitch;
        float finalRatio = this.rateRatio * this.pitch;
        int frameStride = this.sampleRate;
        int channelCount = this.channels;

        // Step 1: Time stretching

        if (timeStretchRatio > 1.00001 || timeStretchRatio < 0.99999) {
            // Ratios within 0.00001 of 1 take the pass-through branch. Otherwise nothing happens
            // until a full window is buffered, and the frames wait for a later call.
            if (this.inputFrames >= this.overlapLength) {
                int position = 0;
                do {
                    // copy over frames until were done skipping/inserting
                    if (this.skipRemaining > 0) {
                        // Copies at most one window at a time. The continue jumps to the loop
                        // condition, so copying pauses once less than a window remains after
                        // position.
                        int copyCount = Math.min(this.overlapLength, this.skipRemaining);

                        int inputOffset = position * channelCount;
                        int outputOffset = this.outputFrames * channelCount;

                        this.outputBuffer =
                                ensureCapacity(this.outputBuffer, this.outputFrames, copyCount);
                        System.arraycopy(
                                this.inputBuffer,
                                inputOffset,
                                this.outputBuffer,
                                outputOffset,
                                copyCount * channelCount
                        );

                        this.outputFrames += copyCount;
                        this.skipRemaining -= copyCount;
                        position += copyCount;

                        continue;
                    }
                    int bestPeriod;
                    short[] buffer = this.inputBuffer;
                    // At 44100 Hz the factor is 11, so the coarse search runs on about 4 kHz data;
                    // any rate below 8000 Hz gives factor 1 and a full-rate search.
                    int downsampleFactor = (frameStride > 4000) ? (frameStride / 4000) : 1;
                    int maxPeriod = this.maxPitchPeriod;
                    int minPeriod = this.minPitchPeriod;
                    int searchStart;
                    int searchEnd;


                    // Mono data at factor 1 is searched in place; every other case first averages
                    // into downsampled.
                    if (channelCount == 1 && downsampleFactor == 1) {
                        bestPeriod = findPitchPeriod(buffer, position, minPeriod, maxPeriod);
                    } else {
                        downsample(buffer, position, downsampleFactor);

                        // Search range reduced and scaled to downsampled rate
                        searchStart = minPeriod / downsampleFactor;
                        // At factor 11 and 44100 Hz, the coarse range 110..678 becomes 10..61.
                        searchEnd = maxPeriod / downsampleFactor;
                        bestPeriod = findPitchPeriod(
                                this.downsampled, 0, searchStart, searchEnd);

                        // Refine at original rate around candidate period
                        if (downsampleFactor != 1) {
                            // Refines within four coarse steps on either side, clamped to the full
                            // range: a coarse period of 20 at factor 11 gives 220±44, so 176..264.
                            searchStart = bestPeriod * downsampleFactor - downsampleFactor * 4;
                            searchEnd = bestPeriod * downsampleFactor + downsampleFactor * 4;
                            searchStart = Math.max(searchStart, minPeriod);
                            searchEnd = Math.min(searchEnd, maxPeriod);
                            if (channelCount == 1) {
                                bestPeriod = findPitchPeriod(
                                        buffer,
                                        position,
                                        searchStart,
                                        searchEnd);
                            } else {
                                // Downsample only for search:
                                // channel averaging required for multi-channel
                                downsample(buffer, position, 1);
                                bestPeriod = findPitchPeriod(
                                        this.downsampled,
                                        0,
                                        searchStart,
                                        searchEnd);
                            }
                        }
                    }

                    // Keeps the previous period when the new match is weak: the worst score is
                    // within three times the best, and the best score rose past 1.5 times the last
                    // one. For example, bestRatio 10, secondRatio 25 and prevBestRatio 6 reuse
                    // lastPeriod.
                    int newBestPeriod = bestPeriod;
                    if (this.bestRatio != 0 && this.lastPeriod != 0 &&
                            this.secondRatio <= this.bestRatio * 3 &&
                            this.bestRatio * 2 > this.prevBestRatio * 3) {
                        newBestPeriod = this.lastPeriod;
                    }
                    this.prevBestRatio = this.bestRatio;
                    // History stores the period just found, not the one reused above.
                    this.lastPeriod = bestPeriod;

                    // Speeding up: each pass writes unchangedNumPeriods crossfaded frames and
                    // consumes newBestPeriod+unchangedNumPeriods input frames.
                    if (timeStretchRatio > 1.0) {
                        buffer = this.inputBuffer;
                        int unchangedNumPeriods;

                        // At ratio 3 and period 200, 100 frames are written for 300 consumed.
                        if (timeStretchRatio >= 2.0f) {
                            unchangedNumPeriods = (int) (newBestPeriod / (timeStretchRatio - 1.0f));
                        } else {
                            // Below ratio 2, one period is crossfaded and skipRemaining frames are
                            // then copied straight. At ratio 1.5 and period 200 that copy is 200
                            // frames, so 600 frames in yield 400 out.
                            unchangedNumPeriods = newBestPeriod;

                            // not enough period to drop entirely or part.
                            this.skipRemaining = (int) (newBestPeriod
                                    * (2.0f - timeStretchRatio) /
                                    (timeStretchRatio - 1.0f));
                        }

                        this.outputBuffer =
                                ensureCapacity(
                                        this.outputBuffer,
                                        this.outputFrames,
                                        unchangedNumPeriods
                                );
                        // Fades from the period at position into the next one, so two periods of
                        // input become one without a jump at the join.
                        crossfade(
                                unchangedNumPeriods,
                                channelCount,
                                this.outputBuffer,
                                this.outputFrames,
                                buffer,
                                position,
                                buffer,
                                position + newBestPeriod
                        );

                        this.outputFrames += unchangedNumPeriods;
                        position += newBestPeriod + unchangedNumPeriods;
                    } else {
                        // Slowing down: one period is copied, then crossfaded frames follow, while
                        // position advances only by unchangedNumPeriods, so audio is repeated.
                        buffer = this.inputBuffer;
                        int unchangedNumPeriods;
                        int fadeOutOffset;

                        // At ratio 0.75 and period 200, skipRemaining is 400: 200+200+400 = 800
                        // frames out for 200+400 = 600 consumed.
                        if (timeStretchRatio >= 0.5f) {
                            unchangedNumPeriods = newBestPeriod;
                            this.skipRemaining =
                                    (int) (newBestPeriod * (2.0f * timeStretchRatio - 1.0f) /
                                            (1.0f - timeStretchRatio));
                        } else {
                            // Below 0.5 no skip is set: at ratio 0.25 and period 300,
                            // unchangedNumPeriods is 100, giving 400 frames out per 100 consumed.
                            unchangedNumPeriods =
                                    (int) (newBestPeriod * timeStretchRatio /
                                            (1.0f - timeStretchRatio));
                        }
                        fadeOutOffset = newBestPeriod + unchangedNumPeriods;

                        this.outputBuffer =
                                ensureCapacity(
                                        this.outputBuffer,
                                        this.outputFrames,
                                        fadeOutOffset
                                );
                        System.arraycopy(
                                buffer,
                                position * channelCount,
                                this.outputBuffer,
                                this.outputFrames * channelCount,
                                newBestPeriod * channelCount
                        );

                        // The fade starts on the frames that follow the copied period and ends on
                        // those just before the new position, so both joins in the output are
                        // continuous.
                        crossfade(
                                unchangedNumPeriods,
                                channelCount,
                                this.outputBuffer,
                                this.outputFrames + newBestPeriod,
                                buffer,
                                position + newBestPeriod,
                                buffer,
                                position
                        );

                        this.outputFrames += fadeOutOffset;
                        position += unchangedNumPeriods;
                    }
                } while (position + this.overlapLength <= this.inputFrames);
                // Moves the unconsumed tail to the front of inputBuffer and shrinks inputFrames by
                // the frames consumed.
                int inputOffset = position * channelCount;
                int inputLength = this.inputFrames;
                inputLength -= position;
                this.inputFrames = inputLength;
                System.arraycopy(this.inputBuffer, inputOffset, this.inputBuffer, 0, inputLength * channelCount);
            }
        } else {
            // Speed equals pitch: input frames pass through unchanged
            this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, this.inputFrames);
            System.arraycopy(
                    this.inputBuffer,
                    0,
                    this.outputBuffer,
                    this.outputFrames * channelCount,
                    this.inputFrames * channelCount
            );
            this.outputFrames += this.inputFrames;
            this.inputFrames = 0;
        }


        // Step 2: Pitch shifting via resampling

        if (finalRatio != 1.0f && this.outputFrames != originalFrames) {
            // Runs only when the ratio is not exactly 1 and this call produced frames.
            // newSampleRate is the output count per frameStride input frames: at 44100 Hz and
            // ratio 0.5 it is 88200.
            int newSampleRate = (int) (frameStride / finalRatio);

            // Halves both numbers, keeping their ratio roughly, until each is at most 16384: 88200
            // and 44100 become 11025 and 5512. Each interpolation weight is then at most 16384, so
            // a weight times a 16-bit sample stays well inside int range.
            while (newSampleRate > 0x4000 || frameStride > 0x4000) {
                newSampleRate /= 2;
                frameStride /= 2;
            }
            // Only the frames appended since entry are resampled. They move behind the frame
            // carried over from the last call, and outputFrames is rolled back so the resampled
            // frames replace them.
            int originalRemaining = this.outputFrames - originalFrames;

            this.resampleBuffer = ensureCapacity(
                    this.resampleBuffer,
                    this.resampleFrames,
                    originalRemaining
            );

            System.arraycopy(
                    this.outputBuffer,
                    originalFrames * channelCount,
                    this.resampleBuffer,
                    this.resampleFrames * channelCount,
                    originalRemaining * channelCount
            );
            this.outputFrames = originalFrames;
            this.resampleFrames += originalRemaining;

            // Each pair of neighbouring frames brackets the outputs that fall between them; the
            // last frame has no right neighbour yet.
            for (int position = 0; position < this.resampleFrames - 1; position++) {
                // Emits output frame resampleCount while its time,
                // resampleCount*frameStride/newSampleRate in input frames, is before
                // resamplePos+1.
                while ((this.resamplePos + 1) * newSampleRate > this.resampleCount * frameStride) {
                    this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, 1);
                    for (int channelIndex = 0; channelIndex < channelCount; channelIndex++) {
                        int leftSample = this.resampleBuffer[position * channelCount + channelIndex];
                        int rightSample =
                                this.resampleBuffer[(position + 1) * channelCount + channelIndex];
                        // Linear interpolation: the two weights sum to newSampleRate, and the
                        // right sample's weight grows as the output time moves past resamplePos.
                        int interpolatedValue =
                                (this.resampleCount * frameStride
                                        - this.resamplePos * newSampleRate) * rightSample +
                                        ((this.resamplePos + 1) * newSampleRate -
                                                this.resampleCount * frameStride) * leftSample;
                        this.outputBuffer[this.outputFrames * channelCount + channelIndex] =
                                (short) (interpolatedValue / newSampleRate);
                    }
                    this.resampleCount++;
                    this.outputFrames++;
                }
                this.resamplePos++;
                // After frameStride input frames, exactly newSampleRate outputs have been made, so
                // both counters restart at zero and their products stay small.
                if (this.resamplePos == frameStride) {
                    this.resamplePos = 0;
                    Assertions.g(this.resampleCount == newSampleRate);
                    this.resampleCount = 0;
                }
            }

            // Keeps only the final frame as the left neighbour for the next call; when it is the
            // only frame, nothing moves.
            int remainingSamples = this.resampleFrames - 1;
            if (remainingSamples == 0) {
                return;
            }
            System.arraycopy(
                    this.resampleBuffer,
                    remainingSamples * channelCount,
                    this.resampleBuffer,
                    0,
                    (this.resampleFrames - remainingSamples) * channelCount);
            this.resampleFrames -= remainingSamples;
        }
    }
}
