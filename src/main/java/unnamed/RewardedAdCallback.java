/*
 * Turns full-screen events for a PremiumRewardedAd into calls on its c field, and checks c for
 * null before every call. The variant only changes the cleanup after dismissal or a failed show:
 * variant 0 clears b, and any other value clears a. Impressions and openings are forwarded the
 * same way in both variants, and clicks are not forwarded.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import net.premiumads.sdk.admob.PremiumRewardedAd;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final PremiumRewardedAd rewardedAd;
    /**
     * A value of 0 selects clearing b; any other value selects clearing a.
     */
    public final byte variant;

    public RewardedAdCallback(PremiumRewardedAd premiumRewardedAd, byte b) {
        this.variant = b;
        this.rewardedAd = premiumRewardedAd;
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // c is told the ad closed before the field is cleared, and the field is cleared even when
        // c is null.
        switch (this.variant) {
            case 0:
                if (rewardedAd.c != null) {
                    rewardedAd.c.onAdClosed();
                }
            {
                if (((PremiumRewardedAd) this.rewardedAd).b != null) {
                    ((PremiumRewardedAd) this.rewardedAd).b = null;
                }
                return;
            }
            default:
                if (rewardedAd.c != null) {
                    rewardedAd.c.onAdClosed();
                }
            {
                if (((PremiumRewardedAd) this.rewardedAd).a != null) {
                    ((PremiumRewardedAd) this.rewardedAd).a = null;
                }
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // This mirrors dismissal but passes the AdError unchanged to onAdFailedToShow. It then
        // clears the same field the variant selects.
        switch (this.variant) {
            case 0:
                if (rewardedAd.c != null) {
                    rewardedAd.c.onAdFailedToShow(adError);
                }
            {
                if (((PremiumRewardedAd) this.rewardedAd).b != null) {
                    ((PremiumRewardedAd) this.rewardedAd).b = null;
                }
                return;
            }
            default:
                if (rewardedAd.c != null) {
                    rewardedAd.c.onAdFailedToShow(adError);
                }
            {
                if (((PremiumRewardedAd) this.rewardedAd).a != null) {
                    ((PremiumRewardedAd) this.rewardedAd).a = null;
                }
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        // Both branches behave the same: the impression is reported only when c is set.
        switch (this.variant) {
            case 0:
                if (rewardedAd.c != null) {
                    rewardedAd.c.reportAdImpression();
                    return;
                }
                return;
            default:
                if (rewardedAd.c != null) {
                    rewardedAd.c.reportAdImpression();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Both branches behave the same: c gets onAdOpened only when it is set.
        switch (this.variant) {
            case 0:
                if (rewardedAd.c != null) {
                    rewardedAd.c.onAdOpened();
                    return;
                }
                return;
            default:
                if (rewardedAd.c != null) {
                    rewardedAd.c.onAdOpened();
                    return;
                }
                return;
        }
    }
}
