/*
 * Tracks how far an AudioTrack has played, in frames and microseconds. getHeadPosition reads the
 * track's 32-bit playback head at most once per 5 ms, extends it past wraparound into a 64-bit
 * count and holds the last value through zero readings on older platforms. getCurrentPositionUs
 * instead extrapolates from a stored base and the system clock. getPositionUs chooses between
 * these by stateIndex, subtracts positionOffset and clamps the result. The value
 * -9223372036854775807 marks unset time fields.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioPositionTracker {
    public final AudioTimestampWatcher audioPositionWatcher;
    public final AudioTrack audioTrack;
    public final PlaybackClock clock;
    /**
     * Stays null when AudioTrack has no public no-argument getLatency, so any use must check it
     * first.
     */
    public Method getLatencyMethod;
    public long startTimestampUs;
    public final boolean isRawEncoding;
    public final int sampleRate;
    public final long bufferDurationUs;
    public long pendingTimestampUs;
    public long lastTimestampUs;
    public long pendingPauseTimeMs;
    public long lastPlaybackTimeMs;
    /**
     * Always 1.0 here, so the speed branch in maybeNotifyPlaybackStart is skipped.
     */
    public final float playbackSpeed;

    public AudioPositionTracker(MoveAction moveAction, PlaybackClock clock, AudioTrack audioTrack, int exoAudioEncoding, int framesPerEncodedSample, int minBufferSize) {
        this.playerHolder = moveAction;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            // A missing method is swallowed and leaves getLatencyMethod null.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException unused) {
            // Method not available on this platform
        }
        this.latencyHistory = new long[10];
        this.startTimestampUs = -9223372036854775807L;
        this.pendingTimestampUs = -9223372036854775807L;
        this.audioPositionWatcher = new AudioTimestampWatcher(audioTrack, moveAction);
        this.sampleRate = audioTrack.getSampleRate();

        // bufferDurationUs is only computed for raw encodings: minBufferSize divided by
        // framesPerEncodedSample gives a frame count, which is converted at the track's sample
        // rate. Other encodings keep the unset marker.
        boolean isRawEncoding = AudioUtils.isRawEncoding(exoAudioEncoding);
        this.isRawEncoding = isRawEncoding;
        long durationUs = -9223372036854775807L;
        if (isRawEncoding) {
            durationUs = AudioUtils.framesToDurationUs(this.sampleRate, minBufferSize / framesPerEncodedSample);
        }
        this.bufferDurationUs = durationUs;
        this.lastHeadPosition = 0L;
        this.wrapCount = 0L;
        this.lastSampleTimeUs = -9223372036854775807L;
        this.stallStartMs = -9223372036854775807L;
        this.pendingLatencyUs = 0L;
        this.positionOffset = 0L;
        this.playbackSpeed = 1.0f;
        this.pendingPauseTimeMs = -9223372036854775807L;
    }

    public final MoveAction playerHolder;
    public int stateIndex;
    public int stateCount;
    public long basePositionUs;
    public long startOffsetUs;
    public long positionOffset;
    public long wrapCount;
    public final long[] latencyHistory;
    public long lastHeadPosition;
    public long lastSampleTimeUs;
    public long latestPositionFrames;
    public long stallStartMs;
    public long pendingLatencyUs;

    /**
     * Despite the name, this returns a frame count. While the track is paused (play state 2) it
     * returns basePositionUs unchanged. Otherwise it takes the microseconds since
     * lastSampleTimeUs, scales them by playbackSpeed and converts them to frames at sampleRate,
     * rounding up. For example, 10000 us at 48000 Hz adds 480 frames. Both callers shown only call
     * it once lastSampleTimeUs is set.
     */
    public final long getCurrentPositionUs() {
        if (this.audioTrack.getPlayState() == 2) {
            return this.basePositionUs;
        } else {
            // This only null-checks the clock; the time comes straight from SystemClock.
            this.clock.getClass();
            long elapsedUs = AudioUtils.scaleByPlaybackSpeed(AudioUtils.msToUs(SystemClock.elapsedRealtime()) - this.lastSampleTimeUs, this.playbackSpeed);
            long frames = AudioUtils.scaleValue(elapsedUs, this.sampleRate, 1000000L, RoundingMode.UP);
            return this.basePositionUs + frames;
        }
    }

    /**
     * While extrapolating, the estimate is capped at latestPositionFrames. Otherwise the hardware
     * head is sampled and extended by the wrap count.
     */
    public final long getHeadPosition() {
        if (this.lastSampleTimeUs != -9223372036854775807L) {
            long currentPosition = this.getCurrentPositionUs();
            return Math.min(this.latestPositionFrames, currentPosition);
        } else {
            this.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The head is read at most once per 5 ms; between reads the cached value is returned.
            if (elapsedRealtime - this.lastPlaybackTimeMs >= 5L) {
                int playState = this.audioTrack.getPlayState();
                updateHead:
                if (playState != 1) {
                    // getPlaybackHeadPosition returns a signed int. The mask reads it as unsigned,
                    // from 0 to 4294967295, before it wraps.
                    long playbackHeadPosition = this.audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
                    if (Build.VERSION.SDK_INT <= 29) {
                        // On API 29 and below, a zero reading while playing (state 3) after a
                        // nonzero one is treated as a stall, not a wrap. Without this check the
                        // wrap test below would count a false wraparound.
                        if (playbackHeadPosition == 0 && this.lastHeadPosition > 0 && playState == 3) {
                            // Head reads 0 while playing: remember when the stall began and keep the old position
                            if (this.stallStartMs == -9223372036854775807L) {
                                this.stallStartMs = elapsedRealtime;
                            }
                            break updateHead;
                        }
                        // Any other reading ends a stall.
                        this.stallStartMs = -9223372036854775807L;
                    }
                    // Example: with lastHeadPosition at 4294967000, a new reading of 200 raises
                    // wrapCount to 1, and the method returns 200 + 4294967296.
                    if (this.lastHeadPosition > playbackHeadPosition) {
                        // The value must have wrapped around.
                        this.wrapCount++;
                    }
                    this.lastHeadPosition = playbackHeadPosition;
                }
                this.lastPlaybackTimeMs = elapsedRealtime;
            }
            return lastHeadPosition + (wrapCount << 32);
        }
    }

    /**
     * Fires only once: only when pendingPauseTimeMs is set and timeUs has reached it. It then
     * clears the field, so later calls do nothing until it is set again.
     */
    public final void maybeNotifyPlaybackStart(long timeUs) {
        long pendingTimeUs = this.pendingPauseTimeMs;
        if (pendingTimeUs != -9223372036854775807L && timeUs >= pendingTimeUs) {
            long elapsed = timeUs - pendingTimeUs;
            String tag = AudioUtils.TAG;
            float speed = this.playbackSpeed;
            if (speed != 1.0F) {
                elapsed = Math.round((double) elapsed / speed);
            }

            elapsed = AudioUtils.usToMs(elapsed);
            this.clock.getClass();
            // The wall-clock moment the pending point was crossed is the current time minus the
            // elapsed amount.
            long startTimeMs = System.currentTimeMillis() - elapsed;
            this.pendingPauseTimeMs = -9223372036854775807L;
            MessageLooper looper = ((PlaybackEventSource) this.playerHolder.sink).looper;
            looper.getClass();
            // The message is only sent and dispatched on the looper's own thread. On any other
            // thread the timestamp is dropped, while the pending value is already cleared.
            if (Thread.currentThread() == looper.thread) {
                MessageData msgData = new MessageData();
                msgData.timestampMs = startTimeMs;
                looper.sendMessage(-1, msgData);
                looper.dispatch();
            }
        }

    }

    public final long getPositionUs(long timeUs) {
        int stateIndex = this.stateIndex;
        int sampleRate = this.sampleRate;
        long positionUs;
        // With stateIndex 0 the position comes from the track's frames, extrapolated or read from
        // the head. Any other state uses timeUs plus startOffsetUs, scaled by speed.
        if (stateIndex == 0) {
            if (this.lastSampleTimeUs != -9223372036854775807L) {
                positionUs = AudioUtils.framesToDurationUs(sampleRate, this.getCurrentPositionUs());
            } else {
                positionUs = AudioUtils.framesToDurationUs(sampleRate, this.getHeadPosition());
            }
        } else {
            positionUs = AudioUtils.scaleByPlaybackSpeed(timeUs + this.startOffsetUs, this.playbackSpeed);
        }

        // The result is shifted back by positionOffset and never goes negative; for example, 5000
        // us against an offset of 8000 gives 0.
        timeUs = Math.max(0L, positionUs - this.positionOffset);
        // While extrapolating, the result is capped at the duration of latestPositionFrames so it
        // never runs ahead of the written data.
        if (this.lastSampleTimeUs != -9223372036854775807L) {
            return Math.min(AudioUtils.framesToDurationUs(sampleRate, this.latestPositionFrames), timeUs);
        }

        return timeUs;
    }
}
