package unnamed;

public interface AdLoadCallback2
{
    void onAdLoaded(zs6 ad);
    void onAdFailed();
}
