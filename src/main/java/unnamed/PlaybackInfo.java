/*
 * Holds an immutable snapshot of a player's state: the timeline, the current and loading periods,
 * positions, playback state and error, the loading flag, tracks, metadata, play-when-ready details
 * and the playback rate. Changes are made through copy methods, which build a new instance with
 * the named values replaced and every other field carried over from this one. The four position
 * fields are volatile and not final, so they can be updated on an existing snapshot and read from
 * other threads. createDummy builds the starting snapshot.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzjn;

import java.util.List;

public final class PlaybackInfo {
    /**
     * A shared placeholder period id built from a fresh Object. createDummy uses it for both the
     * current and the loading period.
     */
    public static final MediaPeriodKey DUMMY_MEDIA_PERIOD_ID =
            new MediaPeriodKey(new Object(), -1L);

    public final boolean isLoading;
    public final TrackGroups trackGroups;
    public final TrackSelectionResult trackSelectorResult;
    /**
     * A raw List, so the element type is not checked here.
     */
    public final List staticMetadata;
    public final MediaPeriodKey loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final PlaybackRate playbackParameters;

    public final PlaybackTimeline timeline;
    public final MediaPeriodKey periodId;
    public final long requestedContentPositionUs;
    public final long positionUs;
    public final int playbackState;
    public final zzjn playbackError;

    /**
     * Unlike the final fields, these four can change after construction. Being volatile, a write
     * on one thread is seen by reads on others.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long currentPositionUs;
    public volatile long resumePositionUs;

    public PlaybackInfo(PlaybackTimeline timeline,
                        MediaPeriodKey periodId, long requestedContentPositionUs, long positionUs, int playbackState,
                        zzjn playbackError, boolean isLoading, TrackGroups trackGroups, TrackSelectionResult trackSelectorResult,
                        List staticMetadata, MediaPeriodKey loadingMediaPeriodId, boolean playWhenReady,
                        int playWhenReadyChangeReason, int playbackSuppressionReason, PlaybackRate playbackParameters,
                        long bufferedPositionUs, long totalBufferedDurationUs, long currentPositionUs,
                        long resumePositionUs) {
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.positionUs = positionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.currentPositionUs = currentPositionUs;
        this.resumePositionUs = resumePositionUs;
    }

    /**
     * Builds the starting snapshot. The requested content position is Long.MIN_VALUE + 1, all
     * other positions are zero, nothing is loading or asked to play, and the caller supplies the
     * empty track selection.
     */
    public static PlaybackInfo createDummy(TrackSelectionResult emptyTrackSelectorResult) {
        return new PlaybackInfo(
                PlaybackTimeline.a,
                DUMMY_MEDIA_PERIOD_ID,
                /* requestedContentPositionUs= */ -9223372036854775807L,
                /* positionUs= */ 0,
                /* playbackState= */ 1,
                /* playbackError= */ null,
                /* isLoading= */ false,
                TrackGroups.d,
                emptyTrackSelectorResult,
                EmptyLists.e,
                DUMMY_MEDIA_PERIOD_ID,
                /* playWhenReady= */ false,
                /* playWhenReadyChangeReason= */ 1,
                /* playbackSuppressionReason= */ 0,
                PlaybackRate.d,
                /* bufferedPositionUs= */ 0,
                /* totalBufferedDurationUs= */ 0,
                /* currentPositionUs= */ 0,
                /* resumePositionUs= */ 0);
    }

    /**
     * Replaces the period, positions, tracks and metadata together. bufferedPositionUs and the
     * loading period id are kept from this snapshot.
     */
    public final PlaybackInfo copyWithNewPosition(MediaPeriodKey periodId, long currentPositionUs,
                                                  long requestedContentPositionUs, long positionUs, long totalBufferedDurationUs,
                                                  TrackGroups trackGroups, TrackSelectionResult trackSelectorResult, List staticMetadata) {
        // resumePositionUs is set from SystemClock.elapsedRealtime(), which counts milliseconds
        // since boot, rather than from an argument.
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs,
                /* currentPositionUs= */ currentPositionUs,
                /* resumePositionUs= */ SystemClock.elapsedRealtime());
    }

    /**
     * Only the timeline is replaced, so the period id and positions stay as they are even if they
     * no longer fit the new timeline.
     */
    public final PlaybackInfo copyWithTimeline(PlaybackTimeline timeline) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

    public final PlaybackInfo copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

    /**
     * Passing null gives a snapshot with no error.
     */
    public final PlaybackInfo copyWithPlaybackError(zzjn playbackError) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

    /**
     * Only the loading flag changes. The loading period id is updated separately through
     * copyWithLoadingMediaPeriodId.
     */
    public final PlaybackInfo copyWithIsLoading(boolean isLoading) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

    public final PlaybackInfo copyWithLoadingMediaPeriodId(MediaPeriodKey loadingMediaPeriodId) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

    /**
     * The arguments arrive in the order reason, suppression, flag, and are placed into the
     * constructor's own order below, so take care when adding parameters.
     */
    public final PlaybackInfo copyWithPlayWhenReady(
            int playWhenReadyChangeReason, int playbackSuppressionReason, boolean playWhenReady) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

    // ready (state 3), asked to play and not suppressed
    public final boolean isPlaying() {
        return playbackState == 3
                && playWhenReady
                && playbackSuppressionReason == 0;
    }
}
