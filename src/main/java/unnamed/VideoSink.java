/*
 * Declares the operations of a video output stage. They cover configuring input formats, effects,
 * scaling, speed, stream offsets and the output surface, handing frames in and rendering them up
 * to a release time, and the enable, prepare, flush, reset and stop lifecycle. Implementations
 * report readiness, pending frames and initialization through the boolean queries.
 */
package unnamed;

import android.view.Surface;

import com.google.android.gms.internal.ads.zzafc;

import java.util.List;

public interface VideoSink {

    boolean offerFrame(long presentationTimeUs, VideoFrameHandler frame);
    /**
     * Takes a release time in nanoseconds and a presentation time in microseconds, and may throw
     * zzafc.
     */
    void renderOutput(long releaseTimeNs, long presentationTimeUs) throws zzafc;
    void registerInput(VideoFormat inputFormat, long offsetUs, int rendererIndex, List effects);
    void setPlaybackSpeed(float speed);
    void setFrameMetadataListener(FrameMetadataListener frameMetadataListener);
    void setListener(VideoSinkListener listener);
    boolean isReady(VideoFormat format);
    void setScalingMode(int scalingMode);
    void setEffects(List effects);
    void setOutputSurface(Surface outputSurface, SurfaceSize size);
    void setStreamOffset(long streamOffsetUs);
    void flush();
    void reset();
    boolean hasPendingFrames();
    void enable();
    void setMuted(boolean muted);
    boolean requestFrame(boolean waitForRenderOutput);
    void signalEndOfStream();
    boolean isInitialized();
    Surface getSurface();
    void prepare();
    void stop();
    void setAllowFrameDrop(boolean allowFrameDrop);
    void clearFrameState();
}
