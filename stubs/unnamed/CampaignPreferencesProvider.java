package unnamed;

import com.alnolor.base.BaseApplication;

/**
 * Stands in for the Facebook SDK's provider of its campaign-id preferences file
 * ("com.facebook.sdk.CampaignIdPreferences").
 */
public final class CampaignPreferencesProvider implements Callable2 {
    public static final CampaignPreferencesProvider INSTANCE = new CampaignPreferencesProvider();

    @Override
    public Object invoke() {
        return BaseApplication.getInstance().getSharedPreferences("com.facebook.sdk.CampaignIdPreferences", 0);
    }
}
