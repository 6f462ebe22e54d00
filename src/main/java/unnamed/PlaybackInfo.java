package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzjn;

import java.util.List;

public final class PlaybackInfo {
    public static final z89 DUMMY_MEDIA_PERIOD_ID =
            new z89(new Object(), -1L);

    public final boolean isLoading;
    public final fb9 trackGroups;
    public final hb5 trackSelectorResult;
    public final List staticMetadata;
    public final z89 loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final dt5 playbackParameters;

    public final oz5 timeline;
    public final z89 periodId;
    public final long requestedContentPositionUs;
    public final long positionUs;
    public final int playbackState;
    public final zzjn playbackError;

    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long currentPositionUs;
    public volatile long resumePositionUs;

    public PlaybackInfo(oz5 timeline,
                        z89 periodId, long requestedContentPositionUs, long positionUs, int playbackState,
                        zzjn playbackError, boolean isLoading, fb9 trackGroups, hb5 trackSelectorResult,
                        List staticMetadata, z89 loadingMediaPeriodId, boolean playWhenReady,
                        int playWhenReadyChangeReason, int playbackSuppressionReason, dt5 playbackParameters,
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

    public static PlaybackInfo createDummy(hb5 emptyTrackSelectorResult) {
        return new PlaybackInfo(
                oz5.a,
                DUMMY_MEDIA_PERIOD_ID,
                /* requestedContentPositionUs= */ -9223372036854775807L,
                /* positionUs= */ 0,
                /* playbackState= */ 1,
                /* playbackError= */ null,
                /* isLoading= */ false,
                fb9.d,
                emptyTrackSelectorResult,
                EmptyLists.e,
                DUMMY_MEDIA_PERIOD_ID,
                /* playWhenReady= */ false,
                /* playWhenReadyChangeReason= */ 1,
                /* playbackSuppressionReason= */ 0,
                dt5.d,
                /* bufferedPositionUs= */ 0,
                /* totalBufferedDurationUs= */ 0,
                /* currentPositionUs= */ 0,
                /* resumePositionUs= */ 0);
    }

    public final PlaybackInfo copyWithNewPosition(z89 periodId, long currentPositionUs,
                                                  long requestedContentPositionUs, long positionUs, long totalBufferedDurationUs,
                                                  fb9 trackGroups, hb5 trackSelectorResult, List staticMetadata) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs,
                /* currentPositionUs= */ currentPositionUs,
                /* resumePositionUs= */ SystemClock.elapsedRealtime());
    }

    public final PlaybackInfo copyWithTimeline(oz5 timeline) {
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

    public final PlaybackInfo copyWithPlaybackError(zzjn playbackError) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

    public final PlaybackInfo copyWithIsLoading(boolean isLoading) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

    public final PlaybackInfo copyWithLoadingMediaPeriodId(z89 loadingMediaPeriodId) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, positionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs,
                resumePositionUs);
    }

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
